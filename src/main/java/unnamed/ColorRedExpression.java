/*
 * Declares the function named "getColorRed" as a ColorComponentFunction, with a shared instance
 * built on the red component getter; the constructor accepts any getter.
 */
package unnamed;

public final class ColorRedExpression extends ColorComponentFunction {

    public static final ColorRedExpression INSTANCE = new ColorRedExpression(RedComponentGetter.INSTANCE);
    public static final String NAME;

    static {
        NAME = "getColorRed";
    }

    @Override
    public final String getName() {
        return NAME;
    }

    public ColorRedExpression(ColorComponentGetter getter) {
        super(getter);
    }

}
