/*
 * True only on devices whose manufacturer is Amazon and whose model is AFTM or AFTB; evaluated
 * once at class load.
 */
package unnamed;

public abstract class AmazonFireDevice implements FeatureFlag {
    public static final boolean isFireTv = "Amazon".equals(BuildVersion.MANUFACTURER) && ("AFTM".equals(BuildVersion.MODEL) || "AFTB".equals(BuildVersion.MODEL));
}
