/*
 * Holds one shared HashParams instance, built once at class load.
 */
package unnamed;

public abstract class ConstantsHolder {
    public static final HashParams defaultValue;

    static {
        defaultValue = new HashParams(1956888372, KeySeeds.DEFAULT, false);
    }
}
