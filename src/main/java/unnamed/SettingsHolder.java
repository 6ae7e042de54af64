package unnamed;

/**
 * Wraps a k80 value as an n80 and keeps it unchanged in settings.
 */
public final class SettingsHolder extends n80 {
    public final k80 settings;

    public SettingsHolder(k80 settings) {
        this.settings = settings;
    }
}
