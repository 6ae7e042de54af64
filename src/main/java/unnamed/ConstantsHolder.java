package unnamed;

public abstract class ConstantsHolder {
    public static final HashParams defaultValue;

    static {
        KeySeeds keySeeds = KeySeeds.DEFAULT;
        // Built once at class load from the default key seeds, with the last flag false.
        defaultValue = new HashParams(1956888372, keySeeds, false);
    }
}
