/*
 * Runs one of ten bodies, picked by kind, behind a single two-argument function: nine draw Compose
 * content and one, kind 8, forwards a scroll step. In the nine composable branches, arg1 is the
 * Composer and arg2 the changed-flags integer; in the scroll branch both arguments are floats. The
 * three Object fields hold whatever that branch casts them to, so whoever builds an instance must
 * match the kind to the types stored. Each composable branch first checks whether it may skip;
 * otherwise it builds its modifiers and layout node, or hands off to a helper. It then returns
 * Unit.INSTANCE, as every branch does.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.platform.AndroidComposeView;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.staticrenderer.StaticAdActivity;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.VastActivity;

import java.util.Arrays;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Two-argument lambda whose body is selected by kind: composable contents and a scroll callback.
public final class ComposeLambda extends Lambda implements Function2 {
    /**
     * Picks the branch in invoke; 6, 7 and every value not listed in the switch fall to the
     * default branch.
     */
    public final int kind;
    /**
     * The three payload slots have no fixed type; each branch casts them differently, for example
     * first is a view in kind 0, a Context in kind 9 and a StaticAdActivity in kind 10.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        switch (this.kind) {
            case 0:
                {
                    Composer composer = (Composer) arg1;
                    // Skips only when the low two flag bits equal 2 and the composer reports it
                    // may skip; with flags 6, 6 & 3 = 2 so the group can be skipped, while flags 0
                    // or 1 always recompose.
                    if ((((Number) arg2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        AndroidComposeView view = (AndroidComposeView) this.first;
                        Function2 content = (Function2) this.third;
                        // The view, the locals source in second and the content in third are
                        // passed straight through, so this branch adds no layout of its own.
                        CompositionLocals.provideAndroidLocals(view, (AndroidLocalsSource) this.second, content, composer, 0);
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Composer composer = (Composer) arg1;
                    if ((((Number) arg2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Reads the current color from the state in first and rebuilds the scheme
                        // from it on every recomposition that is not skipped, so a new color value
                        // yields a new scheme.
                        ThemeScheme scheme = SchemeBuilder.INSTANCE.build(
                                ColorValue.of(((ColorValue) ((ValueState) this.first).getValue()).value));
                        Function2 content = (Function2) this.third;
                        ThemedContentState contentState = (ThemedContentState) this.second;
                        // The inner content is wrapped by rememberLambda with a fixed key, so the
                        // same wrapper is reused across recompositions at this call site instead
                        // of being allocated again.
                        ThemeProvider.provide(scheme,
                                ComposableLambdas.rememberLambda(-1699085201, composer,
                                        new ThemedContentLambda(contentState, content, 1)),
                                composer, 56);
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    Composer composer = (Composer) arg1;
                    if ((((Number) arg2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        PanelContent panelContent = (PanelContent) this.third;
                        PanelState panelState = (PanelState) this.first;
                        // The panel state in first is handed both to the remembered content
                        // wrapper and to PanelLayout.show, so both read the same state object.
                        Function2 body = ComposableLambdas.rememberLambda(1156688164, composer,
                                new PanelContentLambda(1, panelContent, panelState));
                        PanelLayout.show(panelState, (UiModifier) this.second, body, composer, 384);
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    Composer composer = (Composer) arg1;
                    if ((((Number) arg2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        float padding = Dimens.MEDIUM_SPACING;
                        // The modifier from first gets vertical padding of Dimens.MEDIUM_SPACING
                        // and is then combined with the insets spec in second before it is
                        // materialized for the node.
                        UiModifier modifier = ModifierHelpers.applyInsets(
                                androidx.compose.foundation.layout.a.m(
                                        androidx.compose.foundation.layout.a.i((UiModifier) this.first, 0.0F, padding, 1)),
                                (InsetsSpec) this.second);
                        // A column measure policy with top arrangement and start alignment lays
                        // out the children that the Function3 in third emits below.
                        ColumnPolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.TOP, Alignments.START,
                                composer, 0);
                        int keyHash = composer.getCompoundKeyHash();
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        UiModifier materialized = ModifierMaterializer.materialize(composer, modifier);
                        NodeFactory factory = NodeOps.CONSTRUCTOR;
                        // A reusable node is opened, then either created fresh while inserting or
                        // reused from the slot table, and the setters that follow update that same
                        // node.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        // The measure policy, the local map, the key hash and the modifier are
                        // written to the node before any child content runs, so children see a
                        // fully set-up parent.
                        NodeUpdater.set(composer, NodeOps.SET_MEASURE_POLICY, columnPolicy);
                        NodeUpdater.set(composer, NodeOps.SET_LOCAL_MAP, localMap);
                        NodeSetter setKeyHash = NodeOps.SET_KEY_HASH;
                        // Re-apply the compound key hash when inserting or when it changed.
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                            CompositionHelpers.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
                        }
                        NodeUpdater.set(composer, NodeOps.SET_MODIFIER, materialized);
                        ColumnScopeImpl scope = ColumnScopeImpl.INSTANCE;
                        // The scope and changed flags 6 are passed to the content lambda as its
                        // receiver and its flags argument.
                        Integer changedFlags = 6;
                        ((Function3) this.third).invoke(scope, composer, changedFlags);
                        // Closes the node started by startReusableNode; every such start needs
                        // exactly one matching endNode().
                        composer.endNode();
                    }
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    Composer composer = (Composer) arg1;
                    if ((((Number) arg2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Start padding is added only when first is non-null and end padding only
                        // when second is non-null; with both null the box gets no horizontal
                        // padding at all.
                        UiModifier modifier = androidx.compose.foundation.layout.a.k(
                                BaseModifiers.wrap(EmptyModifier.INSTANCE),
                                (Function2) this.first != null ? Dimens.SMALL_SPACING : 0, 0.0F,
                                (Function2) this.second != null ? Dimens.SMALL_SPACING : 0, 0.0F, 10);
                        // Children are stacked in a box aligned to the top start corner.
                        LayoutPolicy boxPolicy = BoxPolicies.boxPolicy(Alignments.TOP_START, false);
                        int keyHash = composer.getCompoundKeyHash();
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        UiModifier materialized = ModifierMaterializer.materialize(composer, modifier);
                        NodeFactory factory = NodeOps.CONSTRUCTOR;
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(composer, NodeOps.SET_MEASURE_POLICY, boxPolicy);
                        NodeUpdater.set(composer, NodeOps.SET_LOCAL_MAP, localMap);
                        NodeSetter setKeyHash = NodeOps.SET_KEY_HASH;
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                            CompositionHelpers.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
                        }
                        NodeUpdater.set(composer, NodeOps.SET_MODIFIER, materialized);
                        // The child content in third is invoked with changed flags 0, so by the
                        // check used at the top of each branch it never takes the skip path on
                        // entry.
                        Integer changedFlags = 0;
                        ((Function2) this.third).invoke(composer, changedFlags);
                        composer.endNode();
                    }
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    Composer composer = (Composer) arg1;
                    if ((((Number) arg2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // The format arguments are copied into a fresh array before rendering, so
                        // the callee receives its own array rather than the one held in third.
                        Object[] formatArgs = Arrays.copyOf((Object[]) this.third, ((Object[]) this.third).length);
                        Alignments.renderFormatted((String) this.first, (String) this.second, composer, formatArgs);
                    }
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    // The first float is the new absolute position; the second argument is read
                    // but its value is discarded.
                    float target = ((Number) arg1).floatValue();
                    ((Number) arg2).floatValue();
                    FloatHolder previous = (FloatHolder) this.first;
                    // The delta is measured against the position last recorded in the holder, so
                    // each call forwards only the change since the previous call.
                    float delta = target - previous.value;
                    ScrollLogic logic = (ScrollLogic) this.second;
                    // The delta goes through reverseIfNeeded and is turned into an offset before
                    // dispatch; the consumed amount comes back through toFloat and reverseIfNeeded
                    // so it is in the same units and direction as delta.
                    long offset = logic.toOffset(logic.reverseIfNeeded(delta));
                    ScrollLogic scopeLogic = ((ScrollHandle) this.third).logic;
                    // The scroll is dispatched on the logic held by the handle in third, using its
                    // source, while second only converts values.
                    float consumed = logic.reverseIfNeeded(logic.toFloat(
                            ScrollLogic.dispatchScroll(scopeLogic, scopeLogic.source, offset, 1)));
                    // Only the consumed amount is added, so with previous 10 and target 25 the
                    // delta is 15; if 5 is consumed the holder becomes 15, and the next call with
                    // target 25 forwards the remaining 10.
                    previous.value += consumed;
                    return Unit.INSTANCE;
                }
            case 9:
                {
                    Composer composer = (Composer) arg1;
                    // This branch masks with 0xb instead of 3; flags 2 gives 2 & 0xb = 2 and can
                    // skip, while flags 10 gives 10 & 0xb = 10 and recomposes.
                    if ((((Number) arg2).intValue() & 0xb) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        EmptyModifier modifierBase = EmptyModifier.INSTANCE;
                        FillElement fillModifier = androidx.compose.foundation.layout.c.b;
                        // Each startReplaceableGroup call below takes a fixed key and must be
                        // balanced by its own endReplaceableGroup, as the closing sequence at the
                        // end of this branch does.
                        composer.startReplaceableGroup(733328855);
                        RememberedBoxPolicy boxPolicy = BoxPolicies.rememberBoxPolicy(Alignments.TOP_START, false,
                                composer, 0);
                        composer.startReplaceableGroup(-1323940314);
                        // Density, layout direction and view configuration are read from
                        // composition locals and written to the node below.
                        ScreenDensity density = (ScreenDensity) composer.consume(CompositionLocals.LOCAL_DENSITY);
                        LayoutDir layoutDirection = (LayoutDir) composer.consume(CompositionLocals.LOCAL_LAYOUT_DIRECTION);
                        ViewConfig viewConfiguration = (ViewConfig) composer.consume(
                                CompositionLocals.LOCAL_VIEW_CONFIGURATION);
                        NodeFactory factory = NodeOps.CONSTRUCTOR;
                        Function3 skippableContent = LayoutHelpers.materializerOf(fillModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        // Reuse is turned off while the node properties are set and turned back on
                        // before the children are built.
                        composer.disableReusing();
                        NodeUpdater.set(composer, NodeOps.SET_MEASURE_POLICY, boxPolicy);
                        NodeUpdater.set(composer, NodeOps.SET_DENSITY, density);
                        NodeUpdater.set(composer, NodeOps.SET_LAYOUT_DIRECTION, layoutDirection);
                        NodeUpdater.set(composer, NodeOps.SET_VIEW_CONFIGURATION, viewConfiguration);
                        composer.enableReusing();
                        // The fill modifier is applied to the node through the materializer built
                        // from it before the box content is composed.
                        skippableContent.invoke(new SkippableUpdate(composer), composer, Integer.valueOf(0));
                        composer.startReplaceableGroup(2058660585);
                        composer.startReplaceableGroup(-2137368960);
                        androidx.compose.foundation.layout.b boxScope = androidx.compose.foundation.layout.b.a;
                        composer.startReplaceableGroup(1325559582);
                        Context context = (Context) this.first;
                        // A new ImageView is created from the Context in first on every pass
                        // through this branch, and it shows the Uri in second.
                        ImageView view = new ImageView(context);
                        view.setImageURI((Uri) this.second);
                        // The ImageView fills its parent in both directions.
                        view.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
                        composer.startReplaceableGroup(1157296644);
                        com.moloco.sdk.internal.publisher.nativead.b clickHandler = (com.moloco.sdk.internal.publisher.nativead.b) this.third;
                        // The click wrapper is rebuilt only when the handler in third differs from
                        // the last composition or the slot is still empty, and is otherwise reused
                        // from the remembered value.
                        boolean handlerChanged = composer.changed(clickHandler);
                        Object clickSlot = composer.rememberedValue();
                        if (handlerChanged || clickSlot == Composer.Companion.getEmpty()) {
                            clickSlot = new com.moloco.sdk.internal.publisher.nativead.ui.g(clickHandler, 1);
                            composer.updateRememberedValue(clickSlot);
                        }
                        composer.endReplaceableGroup();
                        Function1 onClick = (Function1) clickSlot;
                        // The view's click listener wraps the remembered function, so it reflects
                        // the handler that was current when this composition ran.
                        view.setOnClickListener(new com.moloco.sdk.internal.publisher.nativead.ui.f(0, onClick));
                        composer.endReplaceableGroup();
                        // The ImageView is embedded in the Compose tree with the fill modifier, so
                        // it takes the box's full size.
                        androidx.compose.ui.viewinterop.a.a(new com.moloco.sdk.internal.publisher.nativead.ui.g(view, 0),
                                fillModifier, null, composer, 48, 4);
                        // A second child is placed at the bottom start of the box, offset by 8,
                        // and is drawn over the image in the same box.
                        com.moloco.sdk.internal.publisher.L.t(androidx.compose.foundation.layout.a.g(
                                boxScope.a(modifierBase, Alignments.BOTTOM_START), 8), null, null, null, composer, 0);
                        composer.endReplaceableGroup();
                        composer.endReplaceableGroup();
                        // Groups close in the reverse order of opening. The first two endReplaceableGroup()
                        // calls in this block close the click-handler and image groups, the next
                        // two close the inner replaceable groups, this endNode() closes the node,
                        // and the last two close the outer replaceable groups.
                        composer.endNode();
                        composer.endReplaceableGroup();
                        composer.endReplaceableGroup();
                    }
                    return Unit.INSTANCE;
                }
            case 10:
                {
                    Composer composer = (Composer) arg1;
                    if ((((Number) arg2).intValue() & 0xb) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        Activity activity = (StaticAdActivity) this.first;
                        Intent intent = activity.getIntent();
                        // The close delay comes from the activity's launch Intent and is 0 when
                        // the CLOSE_DELAY_SECONDS extra is missing.
                        int closeDelaySeconds = intent.getIntExtra("CLOSE_DELAY_SECONDS", 0);
                        com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.staticrenderer.c controller = StaticAdActivity.b;
                        // Built from the controller held in StaticAdActivity.b together with the
                        // name and signature of onButtonRendered, and passed to the renderer
                        // below.
                        com.moloco.sdk.internal.publisher.B onButtonRendered = new com.moloco.sdk.internal.publisher.B(1,
                                controller,
                                com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.staticrenderer.c.class,
                                "onButtonRendered",
                                "onButtonRendered(Lcom/moloco/sdk/xenoss/sdkdevkit/android/core/services/CustomUserEventBuilderService$UserInteraction$Button;)V",
                                0, 6);
                        // Built the same way from the same controller and the name dismiss, so
                        // dismissing and button reporting both go through one controller.
                        com.moloco.sdk.internal.publisher.nativead.b dismiss = new com.moloco.sdk.internal.publisher.nativead.b(0,
                                controller, com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.staticrenderer.c.class,
                                "dismiss", "dismiss()V", 0, 5);
                        // The render options come from a static field on StaticAdActivity rather
                        // than from this lambda's fields, so every instance of this branch shares
                        // them.
                        com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.s renderOptions = StaticAdActivity.h;
                        com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview.m webViewState = (com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview.m) this.third;
                        // The activity, the ad in second, the close delay, both callbacks, the web
                        // view state in third and the shared options are handed to one renderer
                        // call, which draws the whole static ad.
                        com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview.n.a(activity,
                                (com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.staticrenderer.h) this.second,
                                closeDelaySeconds, onButtonRendered, dismiss, webViewState, renderOptions, composer, 64);
                    }
                    return Unit.INSTANCE;
                }
            // Any kind other than 0 to 5 and 8 to 10 lands here. The objects must then be a
            // VastActivity and the two ad types cast below, or invoke throws ClassCastException.
            default:
                {
                    Composer composer = (Composer) arg1;
                    if ((((Number) arg2).intValue() & 0xb) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Like kind 10, this branch takes its render options from a static field,
                        // here on VastActivity.
                        com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.s renderOptions = VastActivity.j;
                        com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.q adViewModel = (com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.q) this.second;
                        // The activity in first, the view model in second and the value in third
                        // are passed through with the shared options, so this branch adds no
                        // layout of its own.
                        com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.H.j((VastActivity) this.first,
                                adViewModel,
                                (com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.Q) this.third,
                                renderOptions, composer, 8);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
