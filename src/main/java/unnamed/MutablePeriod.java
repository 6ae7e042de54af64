/*
 * Implements a cloneable period whose int values follow the field order of its own field set.
 * setFrom replaces every value from another period source by matching each source field to its
 * local slot.
 */
package unnamed;

public final class MutablePeriod extends FieldSetBase implements PeriodProvider, Cloneable {
    @Override // java.lang.Object
    public final Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException unused) {
            // The checked exception is rethrown as an InternalError, so clone() needs no throws
            // clause.
            throw new InternalError("Clone error");
        }
    }

    public final void setFrom(PeriodSource periodSource) {
        int[] values = this.values;
        if (periodSource == null) {
            // A null source sets every value to zero.
            System.arraycopy(new int[size()], 0, values, 0, values.length);
        } else {
            int[] newValues = new int[size()];
            PeriodData periodData = (PeriodData) periodSource;
            int size = periodData.size();
            // Results are built in a fresh array and copied over only after every source field has
            // been checked. A thrown exception therefore leaves the current values unchanged.
            for (int i = 0; i < size; i++) {
                PeriodField periodField = periodData.fieldSet().fields[i];
                int value = periodData.getValue(i);
                PeriodField[] fields = fieldSet().fields;
                int length = fields.length;
                // This is a linear search by reference identity for the source field in the local
                // field set; -1 means the field is absent here.
                int index = -1;
                int j = 0;
                while (true) {
                    if (j >= length) {
                        break;
                    }
                    if (fields[j] == periodField) {
                        index = j;
                        break;
                    }
                    j++;
                }
                if (index == -1) {
                    // An absent field is tolerated only when its value is zero. A source holding 5
                    // for such a field throws, while a 0 is simply dropped.
                    if (value != 0) {
                        StringBuilder sb2 = new StringBuilder("Period does not support field '");
                        throw new IllegalArgumentException(Joiner.join(sb2, periodField.name, "'"));
                    }
                } else {
                    newValues[index] = value;
                }
            }
            System.arraycopy(newValues, 0, values, 0, values.length);
        }
    }

    public MutablePeriod(MutablePeriod mutablePeriod, Chronology chronology) {
        super(mutablePeriod, chronology);
    }

    public MutablePeriod(Chronology chronology) {
        super(chronology);
    }
}
