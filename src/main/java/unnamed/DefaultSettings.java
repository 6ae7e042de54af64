/*
 * Holds one shared default HashParams, built with a fixed integer, HashMode.STANDARD and false.
 */
package unnamed;

public abstract class DefaultSettings {
    public static final HashParams DEFAULT = new HashParams(-1692951203, HashMode.STANDARD, false);
}
