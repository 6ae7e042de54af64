/*
 * Shared instance with type code 2 whose getMethodName always reports the fixed method name
 * getArrayOptInteger.
 */
package unnamed;

public final class MethodNameConstant extends TypeCode {
    public static final MethodNameConstant INSTANCE = new MethodNameConstant(2);

    public static final String METHOD_NAME = "getArrayOptInteger";

    public MethodNameConstant(int typeCode) {
        super(typeCode);
    }

    @Override
    public final String getMethodName() {
        return METHOD_NAME;
    }
}
