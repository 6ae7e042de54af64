/*
 * Names the setColorAlpha command. INSTANCE is one shared command built from the default
 * arguments, and everything beyond the name comes from BaseCommand.
 */
package unnamed;

public final class SetColorAlphaCommand extends BaseCommand {
    public static final String NAME = "setColorAlpha";
    public static final SetColorAlphaCommand INSTANCE = new SetColorAlphaCommand(CommandDefaults.defaultArgs);

    public SetColorAlphaCommand(CommandArgs commandArgs) {
        super(commandArgs);
    }

    @Override
    public final String getName() {
        return NAME;
    }
}
