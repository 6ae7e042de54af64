/*
 * Builds the premium plans screen and its parts. PremiumScreen takes or resolves a
 * PremiumViewModel, collects its uiState and action flows, starts a DisposableEffect from the
 * action value, activity, view model and billing manager, and hands PremiumContent callbacks that
 * select a plan or buy the selected one. PremiumContent shows PremiumContentBody inside a Dialog;
 * PremiumPlanItem draws one clickable plan card with an optional badge, and SectionTitle draws an
 * icon-and-text row. formatRelativeTime turns an ISO-8601 period string into a localized unit
 * label. The composables emit nodes by hand, so every started node, group and defaults block must
 * close in the same order.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.CheckCircleKt;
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
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.window.AndroidDialog_androidKt;
import androidx.compose.ui.window.DialogProperties;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;

import com.ixvator.app.android.screen.premium.PremiumPlan;
import com.ixvator.app.network.model.PremiumPlanConfig;
import com.videodownloader.download.video.nolgo.nowatermark.downloader.R;

import kotlin.Unit;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import org.joda.time.MutablePeriod;
import org.joda.time.Period;
import org.joda.time.PeriodType;
import org.joda.time.format.ISOPeriodFormat;
import org.joda.time.format.PeriodFormatter;
import org.koin.androidx.compose.ViewModelInternalsKt;
import org.koin.androidx.viewmodel.GetViewModelKt;
import org.koin.compose.KoinApplicationKt;
import org.koin.core.scope.Scope;

// The premium plans screen: plans list, plan item, section title and billing period text.
public final class PremiumScreenUi {
    /**
     * Returns only the largest non-zero unit. A count above one is prefixed with the number, for
     * example 2 months gives "2 " plus cw_months. A count of exactly one uses the singular string
     * with no number. Any parsing or lookup failure returns an empty string.
     */
    public static final String formatRelativeTime(String jodaTime, Resources resources) {
        String relativeTimeAgo;
        try {
            // The ISO standard formatter reads strings such as "P1Y2M" or "P3W"; the check below
            // only guards against a formatter that has no parser.
            PeriodFormatter formatter = ISOPeriodFormat.standard();
            // A formatter without a parser cannot parse, so parsing is rejected up front.
            if (formatter.getParser() == null) {
                throw new UnsupportedOperationException("Parsing not supported");
            }
            // Malformed input makes parseMutablePeriod throw, and the catch below turns that into
            // an empty string.
            MutablePeriod parsed = formatter.parseMutablePeriod(jodaTime);
            // A null PeriodType selects the standard type, which keeps years, months, weeks and
            // days as separate fields, so "P14D" stays 14 days rather than becoming 2 weeks.
            Period period = new Period(parsed, (PeriodType) null);
            // Fields are checked from largest to smallest and the first non-zero one wins, so
            // "P1Y6M" gives only the singular year string and the six months are dropped.
            if (period.getYears() > 0) {
                if (period.getYears() > 1) {
                    relativeTimeAgo = period.getYears() + " " + resources.getString(R.string.cw_years);
                } else {
                    relativeTimeAgo = resources.getString(R.string.cw_year);
                    Intrinsics.checkNotNull(relativeTimeAgo);
                }
            } else if (period.getMonths() > 0) {
                if (period.getMonths() > 1) {
                    relativeTimeAgo = period.getMonths() + " " + resources.getString(R.string.cw_months);
                } else {
                    relativeTimeAgo = resources.getString(R.string.cw_month);
                    Intrinsics.checkNotNull(relativeTimeAgo);
                }
            } else if (period.getWeeks() > 0) {
                if (period.getWeeks() > 1) {
                    relativeTimeAgo = period.getWeeks() + " " + resources.getString(R.string.cw_weeks);
                } else {
                    relativeTimeAgo = resources.getString(R.string.cw_week);
                    Intrinsics.checkNotNull(relativeTimeAgo);
                }
            } else if (period.getDays() > 1) {
                relativeTimeAgo = period.getDays() + " " + resources.getString(R.string.cw_days);
            } else {
                relativeTimeAgo = resources.getString(R.string.cw_day);
                Intrinsics.checkNotNull(relativeTimeAgo);
            }
        } catch (Exception e) {
            relativeTimeAgo = "";
        }

        return relativeTimeAgo;
    }


    /**
     * The change flags come first and the title last, so callers must pass the arguments in this
     * order.
     */
    public static final void SectionTitle(int $changed, Composer $composer, Modifier modifier, String title) {
        // A null title fails here, before the restart group is opened.
        Intrinsics.checkNotNullParameter(title, "title");
        $composer.startRestartGroup(-915530581);
        int dirty;
        // Bits 0xe carry title's change state. When the caller left them unset, the stored value
        // is compared: 4 means changed and 2 means unchanged.
        if (($changed & 0xe) == 0) {
            dirty = ($composer.changed(title) ? 4 : 2) | $changed;
        } else {
            dirty = $changed;
        }

        // The modifier's bits 0x70 follow the same rule, with 32 for changed and 16 for unchanged.
        // Both unchanged give 2 | 16 = 18, and 18 & 0x5b = 18, so the body may skip; a changed
        // title gives 4 | 16 = 20, and 20 & 0x5b = 16, so it runs.
        int dirtyWithModifier = ($changed & 0x70) == 0 ? dirty | ($composer.changed(modifier) ? 32 : 16) : dirty;
        // When no parameter changed and the composer allows skipping, the body is skipped. The
        // restart lambda below is still installed.
        if ((dirtyWithModifier & 0x5b) == 18 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            // The caller's modifier is applied first, then full width, then padding with 16 as its
            // first value.
            Modifier rowModifier = PremiumViews.padding(modifier.then(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F)), 16, 0.0F);
            Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
            // Children are laid out from the start edge and centered vertically, so the icon and
            // the text sit on one centered line.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, $composer, 48);
            int keyHash = $composer.getCompoundKeyHash();
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier($composer, rowModifier);
            ComposeUiNode.Companion.getClass();
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            // The row node opened here stays open until the endNode below, which makes the icon
            // and the text its children.
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }

            NodeUpdater.set($composer, ComposeUiNode.Companion.getSetMeasurePolicy(), rowPolicy);
            NodeUpdater.set($composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The composite key hash is written on insert or when it differs from the stored one.
            // Skipping this breaks state restoration for this node.
            if ($composer.getInserting() || !Intrinsics.areEqual($composer.rememberedValue(), keyHash)) {
                NodeUpdater.applyKeyHash(keyHash, $composer, keyHash, setHash);
            }

            NodeUpdater.set($composer, ComposeUiNode.Companion.getSetModifier(), materialized);
            ImageVector icon = CheckCircleKt.getCheckCircle(Icons.Filled.INSTANCE);

            long tint = PremiumViews.primary(MaterialTheme.INSTANCE.getColorScheme($composer, MaterialTheme.$stable));
            Modifier.Companion companion = Modifier.Companion;
            // The icon is drawn at 20 dp and tinted with the theme color from the color scheme.
            PremiumViews.icon(icon, title, PremiumViews.size(companion, 20), tint, $composer, 0);
            TextStyle textStyle = MaterialTheme.INSTANCE.getTypography($composer, MaterialTheme.$stable).getTitleSmall();
            // The title text follows the icon with 8 as its first padding value and uses
            // titleSmall from the theme typography.
            PremiumViews.text(title, PremiumViews.padding(companion, 8, 0.0F), 0L, 0, textStyle, $composer, 0);
            // Closes the row node; it is reached only in the non-skipping branch, matching the
            // startReusableNode in that same branch.
            $composer.endNode();
        }

        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            // The restart scope recomposes with the same title and modifier.
            scope.updateScope((Function2<Composer, Integer, Unit>) (c, f) -> {
                SectionTitle(RecomposeScopeImplKt.updateChangedFlags($changed | 1), c, modifier, title);
                return Unit.INSTANCE;
            });
        }
    }


    public static final void PremiumContent(Modifier modifier, Function0<Unit> onDismissRequest, Function0<Unit> onBillingClicked, Function1<PremiumPlan, Unit> onPlanSelected, PremiumUiState premiumUiState, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter(premiumUiState, "premiumUiState");
        $composer.startRestartGroup(2113050161);
        // $changed >> 3 moves onDismissRequest's change bits into the first-parameter slot of
        // Dialog.
        AndroidDialog_androidKt.Dialog(onDismissRequest, new DialogProperties(true, true, false), (Function2) ComposableLambdaKt.composableLambda($composer, -1422149702, true, (Function2<Composer, Integer, Unit>) (c, f) -> {
            PremiumViews.PremiumContentBody(modifier, premiumUiState, onBillingClicked, onDismissRequest, onPlanSelected, c, 0);
            return Unit.INSTANCE;
        }), $composer, $changed >> 3 & 0xe | 0x1b0, 0);
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((Function2<Composer, Integer, Unit>) (c, f) -> {
                PremiumContent(modifier, onDismissRequest, onBillingClicked, onPlanSelected, premiumUiState, c, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * There is no change-flag check, so each pass through this group composes the body in full;
     * the restart lambda is still registered at the end.
     */
    public static final void PremiumPlanItem(Modifier modifier, PremiumPlan plan, boolean isSelected, Function1<PremiumPlan, Unit> onPlanSelected, Composer $composer, int $changed) {
        $composer.startRestartGroup(1386575854);
        // The element fills the maximum width only, and it is reused for both the outer box and
        // the card.
        Modifier fillMaxSize = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
        Modifier boxModifier = modifier.then(fillMaxSize);
        // The outer box uses a top-start policy so the badge can be aligned to its corner while
        // the card fills the rest.
        MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
        int keyHash = $composer.getCompoundKeyHash();
        CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
        Modifier materialized = ComposedModifierKt.materializeModifier($composer, boxModifier);
        ComposeUiNode.Companion.getClass();
        Function0 factory = ComposeUiNode.Companion.getConstructor();
        $composer.startReusableNode();
        if ($composer.getInserting()) {
            $composer.createNode(factory);
        } else {
            $composer.useNode();
        }

        Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
        NodeUpdater.set($composer, setPolicy, boxPolicy);
        Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
        NodeUpdater.set($composer, setLocals, localMap);
        Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
        // The key hash follows the same rule as in SectionTitle: it is written on insert or when
        // the remembered value differs.
        if ($composer.getInserting() || !Intrinsics.areEqual($composer.rememberedValue(), keyHash)) {
            NodeUpdater.applyKeyHash(keyHash, $composer, keyHash, setHash);
        }

        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
        NodeUpdater.set($composer, setModifier, materialized);
        BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
        Modifier.Companion companion = Modifier.Companion;
        // The whole card is clickable and reports this item's plan to onPlanSelected; 8 is passed
        // as the second padding value, which offsets the card below the badge.
        Modifier cardModifier = PremiumViews.clickable(PremiumViews.padding(companion, 0.0F, 8, 0.0F, 0.0F).then(fillMaxSize), () -> onPlanSelected.invoke(plan));
        float spacing = 6;
        // The value 6 serves as the card corner radius and as the first padding value of the badge
        // label.
        Shape shape = PremiumViews.rounded(spacing);
        float borderWidth = 2;
        // Every startReplaceGroup must be closed by a matching endReplaceGroup on the same path, or the composer's
        // group stack is left unbalanced.
        $composer.startReplaceGroup(521429852);
        long borderColor;
        // A selected plan is bordered in the theme's primary color; the replace group around this
        // choice lets the color-scheme read happen on one branch only without shifting later
        // slots.
        if (isSelected) {
            borderColor = PremiumViews.primary(MaterialTheme.INSTANCE.getColorScheme($composer, MaterialTheme.$stable));
        } else {
            // Unselected plans use a fixed color constant for the border. The same constant is
            // used for the badge below.
            borderColor = ColorKt.Color(4288653751L);
        }
        $composer.endReplaceGroup();
        // The card draws a border 2 wide in the chosen color, and its body is PlanCardContent,
        // which also receives isSelected, plan and onPlanSelected.
        CardKt.Card(cardModifier, shape, null, null, PremiumViews.border(borderWidth, borderColor), (Function3) ComposableLambdaKt.composableLambda($composer, 249386486, true, (Function3<Object, Composer, Integer, Unit>) (column, c, f) -> {
            PremiumViews.PlanCardContent(isSelected, plan, onPlanSelected, c, 0);
            return Unit.INSTANCE;
        }), $composer, 196608, 12);
        $composer.startReplaceGroup(521547974);
        // A null config hides the badge because the condition yields false; isBest must also equal
        // Boolean.TRUE, so a null isBest hides it too.
        PremiumPlanConfig config = plan.config;
        // Plans marked as best get a "most popular" badge.
        if (config != null ? Intrinsics.areEqual(config.isBest(), Boolean.TRUE) : false) {
            Alignment badgeAlignment = Alignment.Companion.getCenter();
            Modifier alignedModifier = boxScope.align(companion, Alignment.Companion.getTopEnd());
            float badgePadding;
            // The value 16 serves both as the badge's third padding value and as its corner
            // radius.
            float badgeRadius = badgePadding = 16;
            Modifier paddedModifier = PremiumViews.padding(alignedModifier, 0.0F, 0.0F, badgePadding, 0.0F);
            $composer.startReplaceGroup(521557164);
            // The badge background follows the border color: primary when selected, and otherwise
            // the same fixed color as the unselected border.
            long badgeColor = isSelected ? PremiumViews.primary(MaterialTheme.INSTANCE.getColorScheme($composer, MaterialTheme.$stable)) : ColorKt.Color(4288653751L);
            $composer.endReplaceGroup();
            Modifier badgeModifier = PremiumViews.background(paddedModifier, badgeColor, PremiumViews.rounded(badgeRadius));
            MeasurePolicy badgePolicy = BoxKt.maybeCachedBoxMeasurePolicy(badgeAlignment, false);
            int badgeKeyHash = $composer.getCompoundKeyHash();
            CompositionLocalMap badgeLocalMap = $composer.getCurrentCompositionLocalMap();
            Modifier badgeMaterialized = ComposedModifierKt.materializeModifier($composer, badgeModifier);
            // Opened while the outer box node is still open, the badge node becomes its child and
            // is drawn over the card.
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }

            NodeUpdater.set($composer, setPolicy, badgePolicy);
            NodeUpdater.set($composer, setLocals, badgeLocalMap);
            if ($composer.getInserting() || !Intrinsics.areEqual($composer.rememberedValue(), badgeKeyHash)) {
                NodeUpdater.applyKeyHash(badgeKeyHash, $composer, badgeKeyHash, setHash);
            }

            NodeUpdater.set($composer, setModifier, badgeMaterialized);
            // stringResource looks up most_popular for the current configuration, so the label
            // follows locale changes.
            String label = StringResources_androidKt.stringResource(R.string.most_popular, $composer, 0);
            TextStyle labelStyle = MaterialTheme.INSTANCE.getTypography($composer, MaterialTheme.$stable).getBodySmall();
            PremiumViews.text(label, PremiumViews.padding(companion, spacing, 0.0F), PremiumViews.WHITE, 6, labelStyle, $composer, 0);
            // Closes only the badge node; the outer box stays open until after the replace group
            // ends.
            $composer.endNode();
        }

        // The first call closes the group opened for the badge. The second call closes the outer
        // box node.
        $composer.endReplaceGroup();
        $composer.endNode();
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((Function2<Composer, Integer, Unit>) (c, f) -> {
                PremiumPlanItem(modifier, plan, isSelected, onPlanSelected, c, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    public static final void PremiumScreen(Modifier modifier, Function0<Unit> onDismissRequest, PremiumViewModel viewModel, Composer $composer, int $changed) {
        $composer.startRestartGroup(1556062330);
        // | 6 marks modifier as unchanged, and | 0x80 forces viewModel to be treated as changed.
        int dirty = $changed | 6;
        // With $changed = 0, dirty is 6, and dirtyWithCallback is 6 | 16 | 128 = 150 when
        // onDismissRequest is the same instance, or 6 | 32 | 128 = 166 when it differs.
        int dirtyWithCallback = (($changed & 0x70) == 0 ? dirty | ($composer.changedInstance(onDismissRequest) ? 32 : 16) : dirty) | 0x80;
        Modifier currentModifier;
        PremiumViewModel currentViewModel;
        // 150 & 0x2db = 146, so an unchanged callback can skip when the composer allows it; 166 &
        // 0x2db = 130, so a new callback always runs the body.
        if ((dirtyWithCallback & 0x2db) == 146 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            currentModifier = modifier;
            currentViewModel = viewModel;
        } else {
            $composer.startDefaults();
            int dirtyFinal;
            // Bit 1 with getDefaultsInvalid() false means defaults were already resolved in an earlier composition,
            // so the given arguments are kept.
            if (($changed & 1) != 0 && !$composer.getDefaultsInvalid()) {
                // Skipping here passes over the rest of the defaults group and keeps the values
                // resolved in an earlier pass.
                $composer.skipToGroupEnd();
                currentModifier = modifier;
                currentViewModel = viewModel;
                // ~0x380 clears bits 7–9, the viewModel slot, removing the forced-changed bit set
                // above; for example, 150 & ~0x380 = 22.
                dirtyFinal = dirtyWithCallback & ~0x380;
            } else {
                Modifier.Companion companion = Modifier.Companion;
                // This lookup uses the same group key and the same resolution steps as
                // premiumDialogScreen.
                $composer.startReplaceableGroup(-1614864554);
                ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent($composer, LocalViewModelStoreOwner.$stable);
                // Resolving the view model needs a ViewModelStoreOwner. Without one, composition
                // fails here.
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                CreationExtras extras = ViewModelInternalsKt.defaultExtras(owner, $composer, 8);
                Scope koinScope = KoinApplicationKt.currentKoinScope($composer, 0);
                // The default view model is resolved through Koin and scoped to the owner's store,
                // so it survives recomposition. In this branch the modifier falls back to Modifier.Companion.
                ViewModel resolved = GetViewModelKt.resolveViewModel(JvmClassMappingKt.getKotlinClass(PremiumViewModel.class), owner.getViewModelStore(), null, extras, null, koinScope, null);
                $composer.endReplaceableGroup();
                currentViewModel = (PremiumViewModel) resolved;
                dirtyFinal = dirtyWithCallback & ~0x380;
                currentModifier = companion;
            }

            $composer.endDefaults();
            // Collecting uiState makes this scope recompose on every emission, which is what
            // re-evaluates shouldClose below.
            State uiState = SnapshotStateKt.collectAsState(currentViewModel.uiState, null, $composer, 8, 1);
            // onDismissRequest runs on every recomposition while shouldClose stays true, not only
            // once.
            if (((PremiumUiState) uiState.getValue()).shouldClose) {
                onDismissRequest.invoke();
            }

            // The current action value keys the effect below, so each new PremiumPlan disposes the
            // previous effect and starts another.
            State events = SnapshotStateKt.collectAsState(currentViewModel.action, null, $composer, 8, 1);
            Activity activity = ContextExt.findActivity((Context) $composer.consume(AndroidCompositionLocals_androidKt.getLocalContext()));
            BillingManager billingManager = (BillingManager) $composer.consume(PremiumViews.getLocalBillingManager());
            // The handler receives the current event together with the activity and the local
            // billing manager.
            EffectsKt.DisposableEffect((PremiumPlan) events.getValue(), new AdLambdaAction(events, activity, currentViewModel, billingManager, 25), $composer, 0);
            // The state is read once here and passed on as premiumUiState; the buy callback reads
            // uiState again when clicked.
            PremiumUiState state = (PremiumUiState) uiState.getValue();
            // Selecting a plan only calls setSelectedPremiumPlan; this composable keeps no
            // selection of its own.
            Function1<PremiumPlan, Unit> onPlanSelected = plan -> {
                currentViewModel.setSelectedPremiumPlan(plan);
                return Unit.INSTANCE;
            };
            // Buying uses the selectedPlan held in uiState at click time. With dirtyFinal = 22 the
            // flags are 6 | 0x8000 | 16 = 32790; 0x8000 is the top bit of the slot for
            // premiumUiState, the fifth parameter.
            PremiumContent(currentModifier, onDismissRequest, () -> {
                currentViewModel.buy(((PremiumUiState) uiState.getValue()).selectedPlan);
                return Unit.INSTANCE;
            }, onPlanSelected, state, $composer, dirtyFinal & 0xe | 0x8000 | dirtyFinal & 0x70);
        }

        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((Function2<Composer, Integer, Unit>) (c, f) -> {
                // The restart reruns with the modifier and view model this pass settled on, and
                // setting bit 0 keeps them from being resolved again.
                PremiumScreen(currentModifier, onDismissRequest, currentViewModel, c, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                return Unit.INSTANCE;
            });
        }
    }
}
