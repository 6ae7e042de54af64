/*
 * Spacing sizes in dp, from spaceXs at 4 up to spaceXxl at 28.
 */
package unnamed;

public abstract class Dimens {
    public static final pu1 spaceXxl = DimensUnits.dp(28.0f);
    public static final pu1 spaceXs = DimensUnits.dp(4.0f);
    public static final pu1 spaceL = DimensUnits.dp(16.0f);
    public static final pu1 spaceM = DimensUnits.dp(12.0f);
    public static final pu1 spaceS = DimensUnits.dp(8.0f);
}
