package unnamed;

import kotlin.jvm.internal.Lambda;

public final class ClickableComposable extends Lambda implements Function3
{
    public final boolean enabled;
    public final String onClickLabel;
    public final Role role;
    public final Function0 onClick;

	public ClickableComposable(boolean enabled, String onClickLabel, Role role, Function0 onClick)
    {
        super(3);
		this.enabled = enabled;
		this.onClickLabel = onClickLabel;
		this.role = role;
		this.onClick = onClick;
	}

    @Override
    public final Object invoke(Object modifierArg, Object composerArg, Object changedArg)
    {
        MutableInteractionSource interactionSource;
		final Modifier composed = (Modifier) modifierArg;
		final Composer composer = (Composer) composerArg;
		((Number) changedArg).intValue();
		// Group keys must stay the same across recompositions. Changing a key throws away the
		// remembered slot beneath it.
		composer.startGroup(-756081143);
		Indication indication = (Indication) composer.consume(androidx.compose.foundation.d.a);
        // NoIndication needs no interaction source, so none is remembered and null is passed on.
        // An empty group still keeps both branches' slot layout aligned.
        if (indication instanceof NoIndication)
        {
			composer.startGroup(617140216);
			composer.endGroup(false);
			interactionSource = null;
		} else
        {
			composer.startGroup(617248189);
			// A remember: the MutableInteractionSource is created on first composition and reused
			// after that, so press state lasts across recompositions.
			Object rememberedValue = composer.nextSlot();
            if (rememberedValue == ComposerCompanion.Empty)
            {
				MutableInteractionSource created = new MutableInteractionSource();
				composer.updateSlot(created);
				rememberedValue = created;
			}
			interactionSource = (MutableInteractionSource) rememberedValue;
			composer.endGroup(false);
		}
		// enabled, label, role and onClick are captured when this lambda is created and are not
		// read from the composer.
		Modifier then = androidx.compose.foundation.a.c(ModifierCompanion.INSTANCE, interactionSource, indication, enabled, onClickLabel, role, onClick);
		composer.endGroup(false);
        return then;
    }
}
