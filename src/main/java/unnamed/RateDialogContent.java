/*
 * Draws the rate-app dialog as a Box that holds a rounded card and a stars image over the card's
 * top, emitting the layout nodes directly through the Composer. The card is a Column with a close
 * button, a title, a message, an indicator image, a rating bar and a rate button. The picked
 * rating lives in a remembered int state that the rating bar writes and RateAction reads on click,
 * together with the callbacks held in first, second and third. Each remembered value sits in its
 * own replace group, so its slot is found in the same place on every recomposition.
 */
package unnamed;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.HorizontalAlignElement;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ParcelableSnapshotMutableIntState;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;

import com.videodownloader.download.video.nolgo.nowatermark.downloader.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// The rate-app dialog's content: close, title, message, star bar and the rate button.
public final class RateDialogContent extends Lambda implements Function2 {
    public final int kind;
    /**
     * Holds onClose, which the close button runs and which also runs first on every rate click.
     */
    public final Object first;
    /**
     * second and third are the follow-ups that RateAction chooses between: second for a rating
     * above 4, third otherwise.
     */
    public final Object second;
    public final Object third;

    /**
     * Always builds kind 7.
     */
    public RateDialogContent(Function0 onClose, Function0 primaryAction, Function0 secondaryAction) {
        super(2);
        this.kind = 7;
        this.first = onClose;
        this.second = (Function0) primaryAction;
        this.third = (Function0) secondaryAction;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        Composer composer = (Composer) arg1;
        // When the low bits of the change flags equal 2 and the composer allows skipping, the
        // whole dialog is left as last composed and nothing below runs.
        if ((((Number) arg2).intValue() & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier.Companion modifierBase = Modifier.Companion;
            // The outer Box places its children at the top start unless a child's modifier says
            // otherwise, as the stars image does with its top-center alignment.
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int keyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifierBase);
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            // A new node is created only while inserting. On recomposition, useNode reuses the
            // existing node and the setters below update it in place.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            NodeUpdater.set(composer, setPolicy, boxPolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            NodeUpdater.set(composer, setLocalMap, localMap);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written only on first insertion or when it differs from the
            // remembered value, so an unchanged hash causes no node update.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                NodeUpdater.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            NodeUpdater.set(composer, setModifier, materialized);
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            float spacing = 16;
            // The card starts 61 dp below the top of the Box, and the stars image is 100 dp tall
            // at the top center. The image therefore overlaps the top 39 dp of the card (100 minus
            // 61).
            Modifier cardPadding = RatingViews.padding(modifierBase, spacing, 61, spacing,
                    0.0F);
            Modifier fillModifier = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
            // Padding comes before the background in the chain, so the rounded CARD_COLOR fill
            // covers only the area inside the 16 dp side margins and below the 61 dp top gap.
            Modifier cardModifier = RatingViews.background(cardPadding.then(fillModifier),
                    ColorValue.CARD_COLOR, RatingViews.rounded(6));
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(),
                    composer, 0);
            int columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, cardModifier);
            // Starts the card's Column node inside the Box. It is closed by the first endNode,
            // before the stars image is added to the Box.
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
            composer.startReplaceGroup(1347260364);
            Function0 onClose = (Function0) this.first;
            boolean closeChanged = composer.changed(onClose);
            Object closeAction = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The close lambda is rebuilt only on first composition or when onClose changes, so
            // the IconButton receives the same instance as long as the callback stays the same.
            if (closeChanged || closeAction == empty) {
                closeAction = (Function0) () -> {
                    onClose.invoke();
                    return Unit.INSTANCE;
                };
                composer.updateRememberedValue(closeAction);
            }
            Function0 onCloseClick = (Function0) closeAction;
            composer.endReplaceGroup();
            Alignment.Horizontal alignEnd = Alignment.Companion.getEnd();
            IconButtonKt.IconButton(onCloseClick, new HorizontalAlignElement(alignEnd), false, null, null,
                    RatingComposables.INSTANCE.getCloseIcon(), composer, 196608, 28);
            String title = StringResources_androidKt.stringResource(R.string.app_rating, composer, 0);
            CompositionLocal typographyLocal = TypographyKt.getLocalTypography();
            TextStyle titleStyle = ((Typography) composer.consume(typographyLocal)).getTitleMedium();
            Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
            // The title is centered in the Column by its own align element, with 16 dp of padding
            // on each side.
            Modifier titleModifier = RatingViews.padding(
                    new HorizontalAlignElement(centerHorizontally), spacing, 0.0F);
            long textColor = ColorValue.TEXT_COLOR;
            RatingViews.text(title, titleModifier, textColor, 0, titleStyle, composer, 0);
            String message = StringResources_androidKt.stringResource(R.string.rating_message, composer, 0);
            TextStyle messageStyle = ((Typography) composer.consume(typographyLocal)).getBodyMedium();
            // The message fills the card width inside 16 dp side padding and has 16 dp of padding
            // above it.
            RatingViews.text(message,
                    RatingViews.padding(RatingViews.padding(modifierBase,
                            spacing, 0.0F).then(fillModifier), 0.0F, spacing, 0.0F, 0.0F),
                    textColor, 3, messageStyle, composer, 0);
            // The indicator image sits at the end edge of the Column with 12 dp of end padding,
            // just above the rating bar.
            ImageKt.Image(PainterResources_androidKt.painterResource(R.drawable.rate_indicator, composer, 0), null,
                    RatingViews.padding(new HorizontalAlignElement(alignEnd), 0.0F, 0.0F,
                            12, 0.0F),
                    null, null, 0.0F, null, composer, 56, 120);
            composer.startReplaceGroup(1347308279);
            Object ratingSlot = composer.rememberedValue();
            // Remembered without keys: the rating starts at 0 on first composition and
            // keeps its value while this slot stays in the composition.
            if (ratingSlot == empty) {
                ratingSlot = SnapshotIntStateKt.mutableIntStateOf(0);
                composer.updateRememberedValue(ratingSlot);
            }
            ParcelableSnapshotMutableIntState rating = (ParcelableSnapshotMutableIntState) ratingSlot;
            composer.endReplaceGroup();
            // Reading the rating during composition ties this content to the state, so each new
            // value from the rating bar recomposes the dialog with that value.
            int currentRating = rating.getIntValue();
            Modifier ratingBarModifier = RatingViews.padding(modifierBase, spacing, 0.0F,
                    spacing, 0.0F);
            composer.startReplaceGroup(1347312387);
            Object ratingSetter = composer.rememberedValue();
            // Created once, because it captures the same remembered rating state and
            // so never needs rebuilding.
            if (ratingSetter == empty) {
                ratingSetter = (Function1) value -> {
                    rating.setIntValue(((Number) value).intValue());
                    return Unit.INSTANCE;
                };
                composer.updateRememberedValue(ratingSetter);
            }
            Function1 onRatingChange = (Function1) ratingSetter;
            composer.endReplaceGroup();
            // The bar receives the current rating and reports changes through onRatingChange. The
            // value itself stays in the remembered state.
            RatingViews.ratingBar(ratingBarModifier, currentRating, onRatingChange, composer, 390);
            String rateLabel = StringResources_androidKt.stringResource(R.string.rate_app, composer, 0);
            // A rating of 0 means none has been picked yet; any other value makes this
            // true.
            boolean rated = rating.getIntValue() != 0;
            // fillModifier is reused as the start of this chain, which works because modifiers are
            // immutable. The button gets the full width with 16 dp of padding on every side.
            Modifier rateButtonModifier = RatingViews.padding(fillModifier, spacing,
                    spacing);
            composer.startReplaceGroup(1347320172);
            // onClose is compared again because this group keeps its own slots; the
            // earlier comparison belongs to the close-button group.
            boolean closeChangedAgain = composer.changed(onClose);
            Function0 primaryAction = (Function0) this.second;
            // Bitwise | rather than || so that changed() runs for all three callbacks
            // on every pass. Short-circuiting would skip the later comparisons after
            // the first change, and the composer's stored values would fall out of
            // step with the slots it reads next time.
            boolean actionsChanged = closeChangedAgain | composer.changed(primaryAction);
            Function0 secondaryAction = (Function0) this.third;
            boolean anyChanged = actionsChanged | composer.changed(secondaryAction);
            Object rateAction = composer.rememberedValue();
            // Rebuilt when any of the three callbacks changes. The rating state is the
            // same remembered object every time, so it is not a key.
            if (anyChanged || rateAction == empty) {
                // For example, with the rating at 5 a click runs onClose and then primaryAction;
                // at 3 it runs onClose and then secondaryAction.
                rateAction = new RateAction(onClose, (Function0) primaryAction,
                        (Function0) secondaryAction, rating);
                composer.updateRememberedValue(rateAction);
            }
            Function0 onRate = (Function0) rateAction;
            composer.endReplaceGroup();
            // rated, which stays false until a star is picked, is passed to the button along with
            // the remembered onRate.
            RatingViews.rateButton(rateLabel, onRate, rateButtonModifier, null, rated, composer, 384);
            // Closes the card's Column. The stars image below belongs to the Box and, because it
            // is added later, is drawn over the card.
            composer.endNode();
            // The stars image has a fixed size of 200 by 100 dp and is placed at the Box's top
            // center, independent of the card's padding.
            ImageKt.Image(PainterResources_androidKt.painterResource(R.drawable.im_stars, composer, 0), null,
                    RatingViews.height(RatingViews.width(
                            boxScope.align(modifierBase, Alignment.Companion.getTopCenter()), 200), 100),
                    null, null, 0.0F, null, composer, 56, 120);
            // Closes the outer Box node that was started at the top of the else branch.
            composer.endNode();
        }
        return Unit.INSTANCE;
    }
}
