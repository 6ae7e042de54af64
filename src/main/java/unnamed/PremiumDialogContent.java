/*
 * Composes the premium dialog's body as nested layout nodes: an outer Box holds a cropped
 * background image and, over it, a centered Column. The column stacks a header Box with the gift
 * image and close button, then the title and subtitle. When a plan is given, it adds a message
 * built around the plan's price, the card for that plan and, for renewing plans, the auto-renew
 * note, before the purchase button. Each node is created on first composition and reused
 * afterwards; its measure policy, locals, key hash and modifier are rewritten only when they
 * differ from the remembered value. The close and purchase callbacks are wrapped in remembered
 * lambdas that are rebuilt only when the callback changes.
 */
package unnamed;

import android.content.Context;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.HorizontalAlignElement;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;

import com.ixvator.app.android.screen.premium.PremiumPlan;
import com.videodownloader.download.video.nolgo.nowatermark.downloader.R;

import java.util.Arrays;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

// Body of the premium promo dialog: background, gift header, close button, title,
// the plan's discount message and card, auto-renew note and the purchase button.
public final class PremiumDialogContent extends Lambda implements Function2 {
    /**
     * Only kind 6 draws anything; other kinds return Unit at once.
     */
    public final int kind;
    /**
     * The PremiumPlan to offer, or null for a dialog without message, card and note.
     */
    public final Object first;
    /**
     * Run by the purchase button.
     */
    public final Object second;
    /**
     * Run by the close button.
     */
    public final Object third;

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        switch (this.kind) {
            case 6:
                {
                    Composer composer = (Composer) arg1;
                    // Masking with 0xb leaves 2 when the caller marks its inputs unchanged and no
                    // recomposition is forced; then the body is skipped if the composer allows it.
                    if ((((Number) arg2).intValue() & 0xb) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        Modifier.Companion modifierBase = Modifier.Companion;
                        // This full-width modifier is shared by the outer box, the background
                        // image, the column, the header box and the purchase button.
                        Modifier fillModifier = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
                        MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                        // These values are taken before the node starts, so the node receives the
                        // hash, locals and modifier of its place in the composition.
                        int keyHash = composer.getCompoundKeyHash();
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, fillModifier);
                        Function0 factory = ComposeUiNode.Companion.getConstructor();
                        composer.startReusableNode();
                        // A new node is made only on first composition; later passes reuse the one
                        // already in the slot table.
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                        // NodeUpdater.set writes the policy only when inserting or when it differs
                        // from the remembered value.
                        NodeUpdater.set(composer, setPolicy, boxPolicy);
                        Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        NodeUpdater.set(composer, setLocalMap, localMap);
                        Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        // The key hash is written only when inserting or when it differs from the
                        // remembered one, since applyKeyHash itself does not compare.
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                            NodeUpdater.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
                        }
                        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                        NodeUpdater.set(composer, setModifier, materialized);
                        // The image is the box's first child, so the column that follows is drawn
                        // over it. Default mask 104 sets bits 3, 5 and 6, leaving alignment, alpha
                        // and color filter at their defaults while crop scaling is passed.
                        ImageKt.Image(PainterResources_androidKt.painterResource(R.drawable.premium_bg, composer, 0), null, fillModifier, null,
                                ContentScale.Companion.getCrop(), 0.0F, null, composer, 25016, 104);
                        Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
                        // Children stack from the top and are centered across the width.
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(),
                                centerHorizontally, composer, 48);
                        int columnKeyHash = composer.getCompoundKeyHash();
                        CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
                        Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, fillModifier);
                        // The column reuses factory and the setters fetched for the outer box;
                        // only its policy, locals, hash and modifier are new.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(composer, setPolicy, columnPolicy);
                        NodeUpdater.set(composer, setLocalMap, columnLocalMap);
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                            NodeUpdater.applyKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
                        }
                        NodeUpdater.set(composer, setModifier, columnModifier);
                        // The header box centers its children; the close button overrides this
                        // with its own alignment.
                        MeasurePolicy headerPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                        int headerKeyHash = composer.getCompoundKeyHash();
                        CompositionLocalMap headerLocalMap = composer.getCurrentCompositionLocalMap();
                        Modifier headerModifier = ComposedModifierKt.materializeModifier(composer, fillModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(composer, setPolicy, headerPolicy);
                        NodeUpdater.set(composer, setLocalMap, headerLocalMap);
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), headerKeyHash)) {
                            NodeUpdater.applyKeyHash(headerKeyHash, composer, headerKeyHash, setKeyHash);
                        }
                        NodeUpdater.set(composer, setModifier, headerModifier);
                        BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
                        // Default mask 120 sets bits 3 to 6, so only the painter, the description
                        // and the fixed 271 by 191 modifier are passed.
                        ImageKt.Image(PainterResources_androidKt.painterResource(R.drawable.im_gift, composer, 0), null,
                                PremiumViews.height(
                                        PremiumViews.width(modifierBase, 271), 191),
                                null, null, 0.0F, null, composer, 440, 120);
                        // The wrapper is rebuilt only when onClose differs from last time or
                        // nothing is remembered yet (the Empty sentinel), so IconButton gets the
                        // same instance across recompositions.
                        composer.startReplaceGroup(-74142178);
                        Function0 onClose = (Function0) this.third;
                        boolean closeChanged = composer.changed(onClose);
                        Object closeAction = composer.rememberedValue();
                        Object empty = Composer.Companion.getEmpty();
                        if (closeChanged || closeAction == empty) {
                            closeAction = (Function0<Unit>) () -> {
                                onClose.invoke();
                                return Unit.INSTANCE;
                            };
                            composer.updateRememberedValue(closeAction);
                        }
                        Function0 onCloseClick = (Function0) closeAction;
                        composer.endReplaceGroup();
                        // The button sits at the header's top-end corner, over the gift image;
                        // mask 28 sets bits 2 to 4, leaving those three arguments at their
                        // defaults.
                        IconButtonKt.IconButton(onCloseClick, boxScope.align(modifierBase, Alignment.Companion.getTopEnd()), false, null, null,
                                PremiumComposables.closeIcon, composer, 196608, 28);
                        // Closes the header box. The two endNode calls after the purchase button
                        // close the column and then the outer box. Each endNode matches one
                        // startReusableNode, innermost first.
                        composer.endNode();
                        String title = StringResources_androidKt.stringResource(R.string.unlock_title, composer, 0);
                        TextStyle titleStyle = MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getTitleLarge();
                        HorizontalAlignElement titleAlign = new HorizontalAlignElement(centerHorizontally);
                        // 16 is reused for the padding of the title, the message, the plan card
                        // and the button's sides; 4 is the smaller gap used by the subtitle and
                        // the button.
                        float spacing = 16;
                        PremiumViews.text(title, PremiumViews.padding(titleAlign, 0.0F, spacing, 0.0F, 0.0F),
                                PremiumViews.primary(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable)), 0,
                                titleStyle, composer, 0);
                        String subtitle = StringResources_androidKt.stringResource(R.string.premium_subtitle, composer, 0);
                        TextStyle subtitleStyle = MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getTitleSmall();
                        HorizontalAlignElement subtitleAlign = new HorizontalAlignElement(centerHorizontally);
                        float smallSpacing = 4;
                        PremiumViews.text(subtitle,
                                PremiumViews.padding(subtitleAlign, 0.0F, smallSpacing, 0.0F, 0.0F),
                                0L, 0, subtitleStyle,
                                composer, 0);
                        // Wraps the plan-dependent block so that its presence or absence keeps the
                        // groups after it in place.
                        composer.startReplaceGroup(1265378362);
                        PremiumPlan plan = (PremiumPlan) this.first;
                        if (plan != null) {
                            composer.startReplaceGroup(-1338956278);
                            // The price and the pro-version name serve both as format arguments
                            // and as split delimiters, so each can be re-inserted later with a
                            // highlight.
                            String[] delimiters = new String[2];
                            Object[] formatArgs = new Object[2];
                            String price = plan.price();
                            formatArgs[0] = price;
                            String proName = StringResources_androidKt.stringResource(R.string.app_name_pro_version, composer, 0);
                            formatArgs[1] = proName;
                            delimiters[0] = price;
                            delimiters[1] = proName;
                            // Reading LocalConfiguration makes a configuration change, such as a
                            // new locale, recompose this block.
                            composer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration());
                            // The formatted message is expected to hold each value once, giving
                            // three parts; for "Save X with Y now", with X the price and Y the
                            // name, the parts are "Save ", " with " and " now".
                            List parts = StringsKt.split(((Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext()))
                                    .getResources().getString(R.string.promotion_discount_mes,
                                            Arrays.copyOf(formatArgs, 2)), delimiters, false, 0);
                            AnnotatedString.Builder builder = new AnnotatedString.Builder();
                            String leading = (String) parts.get(0);
                            // append returns the same builder, so text, afterPrice, beforeName and
                            // afterName all name builder.
                            AnnotatedString.Builder text = builder.append((CharSequence) leading);
                            long highlight = PremiumViews.HIGHLIGHT;
                            // pushStyle returns the style's index; pop in finally closes exactly
                            // that style even if append throws, so the highlight covers only the
                            // price.
                            int priceStyle = builder.pushStyle(PremiumViews.spanStyle(highlight));
                            AnnotatedString.Builder afterPrice;
                            try {
                                afterPrice = text.append((CharSequence) price);
                            } finally {
                                builder.pop(priceStyle);
                            }
                            AnnotatedString.Builder beforeName = afterPrice.append((CharSequence) parts.get(1));
                            // The same pattern highlights the name, using the same color.
                            int nameStyle = builder.pushStyle(PremiumViews.spanStyle(highlight));
                            AnnotatedString.Builder afterName;
                            try {
                                afterName = beforeName.append((CharSequence) proName);
                            } finally {
                                builder.pop(nameStyle);
                            }
                            afterName.append((CharSequence) parts.get(2));
                            AnnotatedString message = builder.toAnnotatedString();
                            // Only the string building sits in the inner group; the text and card
                            // are composed in the outer plan group.
                            composer.endReplaceGroup();
                            PremiumViews.text(message,
                                    PremiumViews.padding(modifierBase, spacing, spacing, spacing, 0.0F),
                                    3, composer, 0);
                            // The card for the same plan follows the message.
                            PremiumDialogUi.premiumPlanCard(plan, PremiumViews.padding(modifierBase, spacing),
                                    composer, 56);
                        }
                        composer.endReplaceGroup();
                        composer.startReplaceGroup(1265395728);
                        // A lifetime plan never renews, so the note appears only for
                        // subscriptions; with no plan nothing is shown.
                        if (plan != null && !plan.isNonRenewing()) {
                            PremiumViews.text(StringResources_androidKt.stringResource(R.string.auto_renew, composer, 0), Modifier.Companion, 0L, 0,
                                    MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getLabelSmall(), composer, 0);
                        }
                        composer.endReplaceGroup();
                        // Same remembered-wrapper pattern as the close button, keyed on the
                        // purchase callback.
                        composer.startReplaceGroup(1265406000);
                        Function0 purchaseAction = (Function0) this.second;
                        boolean purchaseChanged = composer.changed(purchaseAction);
                        Object purchaseClick = composer.rememberedValue();
                        if (purchaseChanged || purchaseClick == empty) {
                            purchaseClick = (Function0<Unit>) () -> {
                                purchaseAction.invoke();
                                return Unit.INSTANCE;
                            };
                            composer.updateRememberedValue(purchaseClick);
                        }
                        Function0 onPurchase = (Function0) purchaseClick;
                        composer.endReplaceGroup();
                        // Default mask 508 sets bits 2 to 8, so only onClick, the modifier and the
                        // label content are passed; the modifier adds full width after the
                        // padding.
                        ButtonKt.Button(onPurchase,
                                PremiumViews.padding(modifierBase, spacing, smallSpacing, spacing, 24)
                                        .then(fillModifier),
                                false, null, null, null, null, null, null, PremiumComposables.buttonLabel, composer,
                                805306368, 508);
                        composer.endNode();
                        composer.endNode();
                    }
                    return Unit.INSTANCE;
                }
        }
        return Unit.INSTANCE;
    }

    /**
     * Arity 2 matches invoke's composer and changed-flags arguments.
     */
    public PremiumDialogContent(Object first, Object second, Object third, int kind) {
        super(2);
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
