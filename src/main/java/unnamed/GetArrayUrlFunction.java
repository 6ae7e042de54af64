/*
 * Singleton builtin function named getArrayUrl, built by passing 7 to the BuiltinFunction
 * constructor; only the name is overridden.
 */
package unnamed;

public final class GetArrayUrlFunction extends BuiltinFunction {
    public static final GetArrayUrlFunction INSTANCE = new GetArrayUrlFunction(7);
    public static final String NAME;

    static {
        NAME = "getArrayUrl";
    }

    public GetArrayUrlFunction(int i) {
        super(i);
    }

    @Override
    public final String getName() {
        return NAME;
    }
}
