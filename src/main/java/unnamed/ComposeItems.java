/*
 * Emits one layout node per item range, for a composable that splits styled text. Each node gets a
 * fixed measure policy, the current locals, the key hash and a modifier, and then the range's
 * content is called with the substring from start to end. Restart-group bookkeeping lets the whole
 * call be skipped when its inputs are unchanged, and lets it run again later with the same
 * arguments.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public abstract class ComposeItems {
    
    public static final Pair2 DefaultItemState;
    
    public static final void renderItems(final StyledText text, final List items, final ResourceRequest composer, final int changed) {
        composer.startRestartGroup(-1794596951);
        int dirty;
        // Bit pairs in changed describe each argument: 0x6 for text and 0x30 for items. When the
        // caller left them unknown, the composer is asked, which gives 4 or 32 for changed and 2
        // or 16 for same.
        if ((changed & 0x6) == 0x0) {
            dirty = (composer.changed(text) ? 4 : 2) | changed;
        }
        else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0x0) {
            dirty |= (composer.changedInstance(items) ? 32 : 16);
        }
        // The call is skipped only when both arguments read as unchanged, bit 0x1 is clear and the
        // composer permits skipping.
        if ((dirty & 0x13) == 0x12 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        }
        else {
            for (int size = items.size(), i = 0; i < size; ++i) {
                final ItemRange range = (ItemRange)items.get(i);
                final ItemContent content = (ItemContent)range.content;


                final DefaultMeasurePolicy measurePolicy = DefaultMeasurePolicy.INSTANCE;
                final RootModifier boxAlignment = RootModifier.INSTANCE;
                final int hash = composer.compoundKeyHash;
                final LocalValues locals = composer.currentLocals();
                MaterializedModifier modifier = ErrorFactory.materialize(composer, boxAlignment);

                final NodeFactory getSetModifier = NodeSetters.CONSTRUCTOR;
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(getSetModifier);
                }
                else {
                    composer.useNode();
                }
                NodeUpdater.update(composer, NodeSetters.SET_MEASURE_POLICY, measurePolicy);
                NodeUpdater.update(composer, NodeSetters.SET_LOCALS, locals);
                final KeyHashSetter getSetCompositeKeyHash = NodeSetters.SET_KEY_HASH;
                // The key hash is written only when the node is new or the remembered value
                // differs from it.
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), hash)) {
                    HashUtils.applyKeyHash(hash, composer, hash, getSetCompositeKeyHash);
                }
                NodeUpdater.update(composer, NodeSetters.SET_MODIFIER, modifier);

                content.invoke(text.subSequence(range.start, range.end).text, composer, 0);
                composer.endNode(true);
            }
        }
        final RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Registers a restarter that re-runs this function with the same text, items and flags
            // when the scope is invalidated.
            scope.block = new ItemsRestarter(text, items, changed, 1);
        }
    }
    
    static {
        DefaultItemState = new Pair2(EmptyValue.INSTANCE, EmptyValue.INSTANCE);
    }
}
