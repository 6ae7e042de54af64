package unnamed;

/**
 * Spacing steps in dp, from 4 up to 28.
 */
public abstract class Dimens {
    public static final pu1 spaceXxl = DimensUnits.dp((float) 28.0);
    public static final pu1 spaceXs = DimensUnits.dp((float) 4.0);
    public static final pu1 spaceL = DimensUnits.dp((float) 16.0);
    public static final pu1 spaceM = DimensUnits.dp((float) 12.0);
    public static final pu1 spaceS = DimensUnits.dp((float) 8.0);
}
