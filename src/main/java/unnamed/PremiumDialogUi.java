/*
 * Composes a promotional plan dialog in three layers. premiumDialogScreen takes or resolves a
 * PremiumViewModel, collects its uiState, plan and action flows, runs an effect that calls
 * onDismissRequest once the user is premium, and passes premiumDialog a callback that buys the
 * current plan. premiumDialog shows a Dialog whose content comes from PremiumDialogContent, and
 * premiumPlanCard draws one plan in a bordered card with a discount label laid over its top edge.
 * Each function emits nodes by hand through the composer and NodeUpdater, so node starts and
 * endNode calls must stay paired, and each registers a restart that reruns it with the same
 * arguments.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.CardKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.window.AndroidDialog_androidKt;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;

import com.ixvator.app.android.screen.premium.PremiumPlan;
import com.videodownloader.download.video.nolgo.nowatermark.downloader.R;

import java.util.Arrays;

import kotlin.Unit;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import org.koin.androidx.compose.ViewModelInternalsKt;
import org.koin.androidx.viewmodel.GetViewModelKt;
import org.koin.compose.KoinApplicationKt;
import org.koin.core.scope.Scope;

// The premium promo dialog shown at app open: plan card with discount badge, dialog, and its screen.
public final class PremiumDialogUi {
    /**
     * Builds an outer filled box that holds the plan card, with a discount badge overlaid on its
     * top edge.
     */
    public static final void premiumPlanCard(PremiumPlan premiumPlan, Modifier modifier, Composer composer, int $changed) {
        // A null plan fails here with an exception naming the parameter, before the restart group
        // is opened, so no group is left unclosed.
        Intrinsics.checkNotNullParameter(premiumPlan, "premiumPlan");
        // The fixed key lets the composer match this group's slots across recompositions; it is
        // closed by the endRestartGroup near the end of the method.
        composer.startRestartGroup(-1136112981);
        // The same full-width element is chained onto both the outer box and the card, so both
        // span the available width.
        Modifier fillElement = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
        Modifier filled = modifier.then(fillElement);
        // The outer box places children from its top-start corner without passing its minimum
        // constraints down; only the badge overrides this, through align.
        MeasurePolicy outerPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
        int hash = composer.getCompoundKeyHash();
        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
        // Composed modifiers are resolved against the current composer here, before the result is
        // stored on the node.
        Modifier materialized = ComposedModifierKt.materializeModifier(composer, filled);
        ComposeUiNode.Companion.getClass();
        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
        composer.startReusableNode();
        // On first composition a new layout node is created from the factory; on later passes the
        // node already in the slot table is reused.
        if (composer.getInserting()) {
            composer.createNode(nodeFactory);
        } else {
            composer.useNode();
        }
        Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
        NodeUpdater.set(composer, setPolicy, outerPolicy);
        Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
        NodeUpdater.set(composer, setLocals, localMap);
        Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
        // The hash is written on insertion, or when the stored value differs from it, so unchanged
        // nodes are not rewritten.
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(hash))) {
            NodeUpdater.applyKeyHash(hash, composer, hash, setHash);
        }
        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
        NodeUpdater.set(composer, setModifier, materialized);
        // The box scope is needed only for align, which positions the badge relative to this outer
        // box.
        BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
        Modifier.Companion companion = Modifier.Companion;
        // Default mask 13 (binary 1101) leaves parameters 1, 3 and 4 defaulted, so only the top
        // padding of 8 applies.
        Modifier cardModifier = PremiumViews.padding(companion, 0.0f, 8, 0.0f, 0.0f).then(fillElement);
        // The value 6 is reused as the card corner radius and as the first padding value of the
        // badge label.
        float f = 6;
        Shape shape = PremiumViews.rounded(f);
        // The primary color is read from the current color scheme for the card border; it is read
        // again below for the badge background.
        long j = PremiumViews.primary(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable));
        // The card draws a border 2 wide in the primary color, and its body renders only
        // PlanCardText for this plan.
        CardKt.Card(cardModifier, shape, null, null, PremiumViews.border(2, j), (Function3) ComposableLambdaKt.composableLambda(composer, 1309971123, true, (Function3<Object, Composer, Integer, Unit>) (column, c, changed) -> {
            PremiumViews.PlanCardText(premiumPlan, c, 0);
            return Unit.INSTANCE;
        }), composer, 196614, 12);
        Alignment badgeAlignment = Alignment.Companion.getCenter();
        // TopEnd puts the badge at the outer box's top-right corner; because the card starts 8
        // below the top, the badge overlaps the card's upper edge.
        Modifier aligned = boxScope.align(companion, Alignment.Companion.getTopEnd());
        float f3 = 16;
        // Mask 11 (binary 1011) leaves only the third padding value, 16, applied.
        Modifier badgeModifier = PremiumViews.background(PremiumViews.padding(aligned, 0.0f, 0.0f, f3, 0.0f), PremiumViews.primary(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable)), PremiumViews.rounded(f3));
        // The badge box repeats the outer node's steps and is opened before the outer node ends,
        // which makes it a child of the outer box, drawn after the card.
        MeasurePolicy badgePolicy = BoxKt.maybeCachedBoxMeasurePolicy(badgeAlignment, false);
        int badgeHash = composer.getCompoundKeyHash();
        CompositionLocalMap badgeLocalMap = composer.getCurrentCompositionLocalMap();
        Modifier badgeMaterialized = ComposedModifierKt.materializeModifier(composer, badgeModifier);
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(nodeFactory);
        } else {
            composer.useNode();
        }
        // The badge reuses the setters fetched for the outer node; only the policy, locals, hash
        // and modifier values differ.
        NodeUpdater.set(composer, setPolicy, badgePolicy);
        NodeUpdater.set(composer, setLocals, badgeLocalMap);
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(badgeHash))) {
            NodeUpdater.applyKeyHash(badgeHash, composer, badgeHash, setHash);
        }
        NodeUpdater.set(composer, setModifier, badgeMaterialized);
        Object[] formatArgs = {premiumPlan.getDiscount()};
        // Reading LocalConfiguration subscribes this composition to configuration changes, so a
        // locale change recomposes it and the label is looked up again.
        composer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration());
        // The discount is the single format argument of the label string.
        String label = ((Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext())).getResources()
                .getString(R.string.promotion_discount_label, Arrays.copyOf(formatArgs, 1));
        TextStyle textStyle = MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getBodySmall();
        PremiumViews.text(label, PremiumViews.padding(companion, f, 0.0f), PremiumViews.WHITE,
                6, textStyle, composer, 0);
        // The two endNode calls close the badge node first and then the outer node, matching the
        // two node starts above.
        composer.endNode();
        composer.endNode();
        // endRestartGroup may return null. When it doesn't, a restart with the same arguments is
        // registered.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((Function2<Composer, Integer, Unit>) (c, changed) -> {
                // The restart passes the original plan and modifier and ORs bit 0 into the flags
                // before updateChangedFlags adjusts them.
                premiumPlanCard(premiumPlan, modifier, c, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    public static final void premiumDialog(Modifier modifier, Function0<Unit> onDismissRequest, Function0<Unit> callback, PremiumPlan plan, Composer composer, int $changed) {
        Intrinsics.checkNotNullParameter(onDismissRequest, "onDismissRequest");
        composer.startRestartGroup(-386406097);
        // The dialog content comes from PremiumDialogContent, built with the plan, the buy
        // callback and onDismissRequest. With $changed = 32, ($changed >> 3) & 14 is 4, so Dialog
        // receives 4 | 384 = 388, which moves onDismissRequest's change bits into Dialog's first
        // slot.
        AndroidDialog_androidKt.Dialog(onDismissRequest, null, (Function2) ComposableLambdaKt.composableLambda(composer, 373361336, true, new PremiumDialogContent(plan, callback, onDismissRequest, 6)), composer,
                $changed >> 3 & 14 | 384, 2);
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((Function2<Composer, Integer, Unit>) (c, changed) -> {
                premiumDialog(modifier, onDismissRequest, callback, plan, c, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    public static final void premiumDialogScreen(Modifier modifier, Function0<Unit> onDismissRequest, PremiumViewModel viewModel, Composer composer, int $changed) {
        Intrinsics.checkNotNullParameter(onDismissRequest, "onDismissRequest");
        composer.startRestartGroup(-2013047392);
        int dirty = $changed | 6;
        // Example with $changed = 0: dirty = 6, and dirtyWithCallback = 6|32|128 = 166 if changedInstance() is true, or 6|16|128 = 150 if
        // it is false.
        int dirtyWithCallback = (($changed & 112) == 0 ? dirty | (composer.changedInstance(onDismissRequest) ? 32 : 16) : dirty) | 128;
        // Both branches below assign these two locals, so the restart lambda reruns with whichever
        // modifier and view model this pass used.
        Modifier currentModifier;
        PremiumViewModel premiumViewModel;
        // With dirtyWithCallback = 150, 150 & 731 = 146, so the body is skipped when getSkipping() is true. With 166 the
        // result is 130, so it always runs.
        if ((dirtyWithCallback & 731) == 146 && composer.getSkipping()) {
            // Skipping keeps the previously emitted nodes and effects and jumps straight to the
            // end of the restart group.
            composer.skipToGroupEnd();
            currentModifier = modifier;
            premiumViewModel = viewModel;
        } else {
            // startDefaults and endDefaults bracket default resolution; both branches reach
            // endDefaults before any state is collected.
            composer.startDefaults();
            int dirtyFinal;
            // If bit 0 of $changed is set and getDefaultsInvalid() is false, the passed modifier and view model are used.
            // Otherwise defaults are built.
            if (($changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                // -897 is ~896 and clears bits 7–9. For example, 150 & -897 = 22.
                dirtyFinal = dirtyWithCallback & -897;
                currentModifier = modifier;
                premiumViewModel = viewModel;
            } else {
                Modifier.Companion defaultModifier = Modifier.Companion;
                // The replaceable group keeps the slots of the view model lookup apart from the
                // rest of the body.
                composer.startReplaceableGroup(-1614864554);
                ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, LocalViewModelStoreOwner.$stable);
                // Without an owner no view model can be created, so composition fails here.
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                CreationExtras extras = ViewModelInternalsKt.defaultExtras(owner, composer, 8);
                Scope koinScope = KoinApplicationKt.currentKoinScope(composer, 0);
                // Resolving against the owner's ViewModelStore returns the instance already stored
                // there when one exists, so recompositions under the same owner share one
                // PremiumViewModel.
                ViewModel model = GetViewModelKt.resolveViewModel(JvmClassMappingKt.getKotlinClass(PremiumViewModel.class), owner.getViewModelStore(), null, extras, null, koinScope, null);
                composer.endReplaceableGroup();
                premiumViewModel = (PremiumViewModel) model;
                dirtyFinal = dirtyWithCallback & -897;
                // The default branch replaces any passed modifier with the plain
                // Modifier.Companion.
                currentModifier = defaultModifier;
            }
            composer.endDefaults();
            // collectAsState subscribes to each flow; reading the returned State recomposes this
            // scope whenever the flow emits a new value.
            State uiState = SnapshotStateKt.collectAsState(premiumViewModel.uiState, null, composer, 8, 1);
            State plansState = SnapshotStateKt.collectAsState(premiumViewModel.plan, null, composer, 8, 1);
            // isPremium is captured here only as the effect key; the effect body reads uiState
            // again when it runs.
            Boolean isPremium = ((PremiumUiState) uiState.getValue()).isPremium;
            composer.startReplaceGroup(567370368);
            // changed(uiState) also records uiState in the slot table, so the next pass compares
            // against this value.
            boolean stateChanged = composer.changed(uiState);
            int callbackBits = dirtyFinal & 112;
            // The effect is rebuilt when the onDismissRequest slot equals 32 or uiState changed.
            // Otherwise the cached value is reused unless it is still empty.
            boolean invalid = callbackBits == 32 | stateChanged;
            Object effect = composer.rememberedValue();
            if (invalid || effect == Composer.Companion.getEmpty()) {
                // The block reads uiState at run time rather than reusing the captured isPremium,
                // so it sees the newest state when a key change relaunches it.
                effect = (Function2) (scope, continuation) -> {
                    // Premium now: the promo is no longer needed.
                    if (((PremiumUiState) uiState.getValue()).isPremium) {
                        onDismissRequest.invoke();
                    }
                    return Unit.INSTANCE;
                };
                // Storing the lambda lets later passes reuse it as long as neither
                // onDismissRequest's change bits nor uiState changed.
                composer.updateRememberedValue(effect);
            }
            Function2 block = (Function2) effect;
            composer.endReplaceGroup();
            // Keyed on isPremium.
            EffectsKt.LaunchedEffect(isPremium, block, composer, 0);
            // The current action value keys the disposable effect below; each new value disposes
            // the previous effect and starts a fresh one.
            State purchaseState = SnapshotStateKt.collectAsState(premiumViewModel.action, null, composer, 8, 1);
            // The activity and the BillingManager from the composition local are handed to
            // AdLambdaAction together with the action state and the view model.
            Activity activity = ContextExt.findActivity((Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext()));
            BillingManager billingManager = (BillingManager) composer.consume(PremiumViews.getLocalBillingManager());
            EffectsKt.DisposableEffect((PremiumPlan) purchaseState.getValue(), new AdLambdaAction(purchaseState, activity, premiumViewModel, billingManager, 24), composer, 0);
            // The buy callback reads plansState when clicked, so it buys the plan that is current
            // at that moment. With dirtyFinal = 22 the flags passed are 16 | 6 | 4096 = 4118: the
            // onDismissRequest slot, the modifier slot and one fixed bit.
            premiumDialog(currentModifier, onDismissRequest, () -> {
                premiumViewModel.buy((PremiumPlan) plansState.getValue());
                return Unit.INSTANCE;
            }, (PremiumPlan) plansState.getValue(), composer,
                    callbackBits | (dirtyFinal & 14 | 4096));
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((Function2<Composer, Integer, Unit>) (c, changed) -> {
                // Because $changed | 1 sets bit 0, a restarted pass normally keeps the captured
                // modifier and view model instead of resolving defaults again.
                premiumDialogScreen(currentModifier, onDismissRequest, premiumViewModel, c, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                return Unit.INSTANCE;
            });
        }
    }
}
