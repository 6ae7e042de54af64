package unnamed;

public final class MutablePeriod extends FieldSetBase implements PeriodProvider, Cloneable {
    @Override // java.lang.Object
    public final Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException unused) {
            throw new InternalError("Clone error");
        }
    }

    /**
     * Replaces every value from the source. A null source clears all values to zero.
     */
    public final void setFrom(PeriodSource periodSource) {
        int[] iArr = this.values;
        if (periodSource == null) {
            System.arraycopy(new int[size()], 0, iArr, 0, iArr.length);
        } else {
            // Values are collected in a scratch array and copied in only after every field is
            // checked, so a rejected field leaves this period unchanged.
            int[] iArr2 = new int[size()];
            PeriodData periodData = (PeriodData) periodSource;
            int size = periodData.size();
            for (int i5 = 0; i5 < size; i5++) {
                PeriodField periodField = periodData.fieldSet().fields[i5];
                int value = periodData.getValue(i5);
                PeriodField[] periodFieldArr = fieldSet().fields;
                int length = periodFieldArr.length;
                int i6 = -1;
                int i8 = 0;
                while (true) {
                    if (i8 >= length) {
                        break;
                    }
                    if (periodFieldArr[i8] == periodField) {
                        i6 = i8;
                        break;
                    }
                    i8++;
                }
                // A source field this period lacks is allowed only when its value is zero. For
                // example, weeks=0 is dropped, while weeks=2 throws IllegalArgumentException.
                if (i6 == -1) {
                    if (value != 0) {
                        StringBuilder sb2 = new StringBuilder("Period does not support field '");
                        throw new IllegalArgumentException(Joiner.join(sb2, periodField.name, "'"));
                    }
                } else {
                    iArr2[i6] = value;
                }
            }
            System.arraycopy(iArr2, 0, iArr, 0, iArr.length);
        }
    }

    public MutablePeriod(MutablePeriod mutablePeriod, Chronology chronology) {
        super(mutablePeriod, chronology);
    }

    public MutablePeriod(Chronology chronology) {
        super(chronology);
    }
}
