/*
 * An operator with code 12 named getOptNumberFromDict; one shared instance is exposed as a
 * constant, and getOperatorName returns the fixed name.
 */
package unnamed;

public final class DictNumberOperator extends OperatorBase {
    public static final DictNumberOperator OPT_NUMBER_FROM_DICT = new DictNumberOperator(12);
    public static final String operatorName;

    static {
        operatorName = "getOptNumberFromDict";
    }

    public DictNumberOperator(int operatorCode) {
        super(operatorCode);
    }

    @Override
    public final String getOperatorName() {
        return operatorName;
    }
}
