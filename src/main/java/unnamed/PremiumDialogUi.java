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

// The premium promo dialog shown at app open (moved from PremiumUi): plan card with discount badge, dialog, and its screen.
public final class PremiumDialogUi {
    /**
     * Builds an outer filled box that holds the plan card, with a discount badge overlaid on its
     * top edge.
     */
    public static final void premiumPlanCard(PremiumPlan premiumPlan, Modifier consentManagerOwner, Composer resourceRequest, int i) {
        Intrinsics.checkNotNullParameter(premiumPlan, "premiumPlan");
        resourceRequest.startRestartGroup(-1136112981);
        Modifier fillElement = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
        Modifier filled = consentManagerOwner.then(fillElement);
        MeasurePolicy outerPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
        int hash = resourceRequest.getCompoundKeyHash();
        CompositionLocalMap localMap = resourceRequest.getCurrentCompositionLocalMap();
        Modifier materialized = ComposedModifierKt.materializeModifier(resourceRequest, filled);
        ComposeUiNode.Companion.getClass();
        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
        resourceRequest.startReusableNode();
        if (resourceRequest.getInserting()) {
            resourceRequest.createNode(nodeFactory);
        } else {
            resourceRequest.useNode();
        }
        Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
        NodeUpdater.set(resourceRequest, setPolicy, outerPolicy);
        Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
        NodeUpdater.set(resourceRequest, setLocals, localMap);
        Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
        // The hash is written on insertion, or when the stored value differs from it, so unchanged
        // nodes are not rewritten.
        if (resourceRequest.getInserting() || !Intrinsics.areEqual(resourceRequest.rememberedValue(), Integer.valueOf(hash))) {
            NodeUpdater.applyKeyHash(hash, resourceRequest, hash, setHash);
        }
        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
        NodeUpdater.set(resourceRequest, setModifier, materialized);
        BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
        Modifier.Companion n31Var = Modifier.Companion;
        // Default mask 13 (binary 1101) leaves parameters 1, 3 and 4 defaulted, so only the top
        // padding of 8 applies.
        Modifier cardModifier = PremiumViews.padding(n31Var, 0.0f, 8, 0.0f, 0.0f).then(fillElement);
        float f = 6;
        Shape shape = PremiumViews.rounded(f);
        long j = PremiumViews.primary(MaterialTheme.INSTANCE.getColorScheme(resourceRequest, MaterialTheme.$stable));
        CardKt.Card(cardModifier, shape, null, null, PremiumViews.border(2, j), (Function3) ComposableLambdaKt.composableLambda(resourceRequest, 1309971123, true, (Function3<Object, Composer, Integer, Unit>) (column, c, f2) -> {
            PremiumViews.PlanCardText(premiumPlan, c, 0);
            return Unit.INSTANCE;
        }), resourceRequest, 196614, 12);
        Alignment badgeAlignment = Alignment.Companion.getCenter();
        Modifier aligned = boxScope.align(n31Var, Alignment.Companion.getTopEnd());
        float f3 = 16;
        // Mask 11 (binary 1011) leaves only the third padding value, 16, applied.
        Modifier badgeModifier = PremiumViews.background(PremiumViews.padding(aligned, 0.0f, 0.0f, f3, 0.0f), PremiumViews.primary(MaterialTheme.INSTANCE.getColorScheme(resourceRequest, MaterialTheme.$stable)), PremiumViews.rounded(f3));
        MeasurePolicy badgePolicy = BoxKt.maybeCachedBoxMeasurePolicy(badgeAlignment, false);
        int badgeHash = resourceRequest.getCompoundKeyHash();
        CompositionLocalMap badgeLocalMap = resourceRequest.getCurrentCompositionLocalMap();
        Modifier badgeMaterialized = ComposedModifierKt.materializeModifier(resourceRequest, badgeModifier);
        resourceRequest.startReusableNode();
        if (resourceRequest.getInserting()) {
            resourceRequest.createNode(nodeFactory);
        } else {
            resourceRequest.useNode();
        }
        NodeUpdater.set(resourceRequest, setPolicy, badgePolicy);
        NodeUpdater.set(resourceRequest, setLocals, badgeLocalMap);
        if (resourceRequest.getInserting() || !Intrinsics.areEqual(resourceRequest.rememberedValue(), Integer.valueOf(badgeHash))) {
            NodeUpdater.applyKeyHash(badgeHash, resourceRequest, badgeHash, setHash);
        }
        NodeUpdater.set(resourceRequest, setModifier, badgeMaterialized);
        Object[] formatArgs = {premiumPlan.getDiscount()};
        resourceRequest.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration());
        // The discount is the single format argument of the label string.
        String label = ((Context) resourceRequest.consume(AndroidCompositionLocals_androidKt.getLocalContext())).getResources()
                .getString(R.string.promotion_discount_label, Arrays.copyOf(formatArgs, 1));
        TextStyle textStyle = MaterialTheme.INSTANCE.getTypography(resourceRequest, MaterialTheme.$stable).getBodySmall();
        PremiumViews.text(label, PremiumViews.padding(n31Var, f, 0.0f), PremiumViews.WHITE,
                6, textStyle, resourceRequest, 0);
        // The two endNode calls close the badge node first and then the outer node, matching the
        // two node starts above.
        resourceRequest.endNode();
        resourceRequest.endNode();
        // endRestartGroup may return null. When it doesn't, a restart with the same arguments is
        // registered.
        ScopeUpdateScope scope = resourceRequest.endRestartGroup();
        if (scope != null) {
            scope.updateScope((Function2<Composer, Integer, Unit>) (c, f2) -> {
                premiumPlanCard(premiumPlan, consentManagerOwner, c, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            });
        }
    }

    public static final void premiumDialog(Modifier q31Var, Function0<Unit> onDismissRequest, Function0<Unit> callback, PremiumPlan plan, Composer resourceRequest, int i) {
        Intrinsics.checkNotNullParameter(onDismissRequest, "onDismissRequest");
        resourceRequest.startRestartGroup(-386406097);
        AndroidDialog_androidKt.Dialog(onDismissRequest, null, (Function2) ComposableLambdaKt.composableLambda(resourceRequest, 373361336, true, new PremiumDialogContent(plan, callback, onDismissRequest, 6)), resourceRequest,
                i >> 3 & 14 | 384, 2);
        ScopeUpdateScope scope = resourceRequest.endRestartGroup();
        if (scope != null) {
            scope.updateScope((Function2<Composer, Integer, Unit>) (c, f2) -> {
                premiumDialog(q31Var, onDismissRequest, callback, plan, c, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            });
        }
    }

    public static final void premiumDialogScreen(Modifier q31Var, Function0<Unit> onDismissRequest, PremiumViewModel viewModel, Composer resourceRequest, int i) {
        Intrinsics.checkNotNullParameter(onDismissRequest, "onDismissRequest");
        resourceRequest.startRestartGroup(-2013047392);
        int i1 = i | 6;
        // Example with i = 0: i1 = 6, and i2 = 6|32|128 = 166 if changedInstance() is true, or 6|16|128 = 150 if
        // it is false.
        int i2 = ((i & 112) == 0 ? i1 | (resourceRequest.changedInstance(onDismissRequest) ? 32 : 16) : i1) | 128;
        Modifier modifier;
        PremiumViewModel premiumViewModel;
        // With i2 = 150, 150 & 731 = 146, so the body is skipped when getSkipping() is true. With 166 the
        // result is 130, so it always runs.
        if ((i2 & 731) == 146 && resourceRequest.getSkipping()) {
            resourceRequest.skipToGroupEnd();
            modifier = q31Var;
            premiumViewModel = viewModel;
        } else {
            resourceRequest.startDefaults();
            int i3;
            // If bit 0 of i is set and getDefaultsInvalid() is false, the passed modifier and view model are used.
            // Otherwise defaults are built.
            if ((i & 1) != 0 && !resourceRequest.getDefaultsInvalid()) {
                resourceRequest.skipToGroupEnd();
                // -897 is ~896 and clears bits 7–9. For example, 150 & -897 = 22.
                i3 = i2 & -897;
                modifier = q31Var;
                premiumViewModel = viewModel;
            } else {
                Modifier.Companion defaultModifier = Modifier.Companion;
                resourceRequest.startReplaceableGroup(-1614864554);
                ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(resourceRequest, LocalViewModelStoreOwner.$stable);
                // Without an owner no view model can be created, so composition fails here.
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                CreationExtras factory = ViewModelInternalsKt.defaultExtras(owner, resourceRequest, 8);
                Scope extras = KoinApplicationKt.currentKoinScope(resourceRequest, 0);
                ViewModel model = GetViewModelKt.resolveViewModel(JvmClassMappingKt.getKotlinClass(PremiumViewModel.class), owner.getViewModelStore(), null, factory, null, extras, null);
                resourceRequest.endReplaceableGroup();
                premiumViewModel = (PremiumViewModel) model;
                i3 = i2 & -897;
                modifier = defaultModifier;
            }
            resourceRequest.endDefaults();
            State uiState = SnapshotStateKt.collectAsState(premiumViewModel.uiState, null, resourceRequest, 8, 1);
            State plansState = SnapshotStateKt.collectAsState(premiumViewModel.plan, null, resourceRequest, 8, 1);
            Boolean isPremium = ((PremiumUiState) uiState.getValue()).isPremium;
            resourceRequest.startReplaceGroup(567370368);
            boolean stateChanged = resourceRequest.changed(uiState);
            int i4 = i3 & 112;
            // The effect is rebuilt when the onDismissRequest slot equals 32 or uiState changed.
            // Otherwise the cached value is reused unless it is still empty.
            boolean invalid = i4 == 32 | stateChanged;
            Object effect = resourceRequest.rememberedValue();
            if (invalid || effect == Composer.Companion.getEmpty()) {
                effect = (Function2) (scope, continuation) -> {
                    // Premium now: the promo is no longer needed.
                    if (((PremiumUiState) uiState.getValue()).isPremium) {
                        onDismissRequest.invoke();
                    }
                    return Unit.INSTANCE;
                };
                resourceRequest.updateRememberedValue(effect);
            }
            Function2 block = (Function2) effect;
            resourceRequest.endReplaceGroup();
            // Keyed on isPremium.
            EffectsKt.LaunchedEffect(isPremium, block, resourceRequest, 0);
            State purchaseState = SnapshotStateKt.collectAsState(premiumViewModel.action, null, resourceRequest, 8, 1);
            Activity activity = ContextExt.findActivity((Context) resourceRequest.consume(AndroidCompositionLocals_androidKt.getLocalContext()));
            BillingManager configProvider = (BillingManager) resourceRequest.consume(PremiumViews.getLocalBillingManager());
            EffectsKt.DisposableEffect((PremiumPlan) purchaseState.getValue(), new AdLambdaAction(purchaseState, activity, premiumViewModel, configProvider, 24), resourceRequest, 0);
            premiumDialog(modifier, onDismissRequest, () -> {
                premiumViewModel.buy((PremiumPlan) plansState.getValue());
                return Unit.INSTANCE;
            }, (PremiumPlan) plansState.getValue(), resourceRequest,
                    i4 | (i3 & 14 | 4096));
        }
        ScopeUpdateScope scope = resourceRequest.endRestartGroup();
        if (scope != null) {
            scope.updateScope((Function2<Composer, Integer, Unit>) (c, f2) -> {
                premiumDialogScreen(modifier, onDismissRequest, premiumViewModel, c, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            });
        }
    }
}
