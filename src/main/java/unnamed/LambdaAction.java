/*
 * Bundles many unrelated one-argument callbacks into one Function1, where the integer kind chooses
 * which branch of invoke runs. Each constructor stores up to four captured objects in receiver,
 * callback, extra and resources, and invoke casts them to whatever types that kind expects. A kind
 * must therefore be built with matching objects, or a ClassCastException is thrown at invoke time.
 * The branches cover effect setups that return a disposal object, animation frame steps, view
 * bindings that evaluate StateValue expressions against a StateKey and push the result into a
 * view, a masked text watcher, JSON array mutation, navigation and request headers.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;

import androidx.compose.runtime.ParcelableSnapshotMutableState;

import com.moloco.sdk.publisher.MediationInfo;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;

import org.json.JSONArray;

public final class LambdaAction extends Lambda implements Function1 {
    /**
     * Selects the branch of invoke. The overlay constructor fixes it at 0; the other two
     * constructors take it as an argument.
     */
    public final int kind;
    /**
     * The four captured slots are typed Object because each kind reads them as different classes;
     * invoke names them selector, holderA, holderB and holderC.
     */
    public final Object receiver;
    public final Object callback;
    public final Object extra;
    public final Object resources;

    @Override
    public final Object invoke(Object p1) {
        // Copied into locals once so every branch can cast the same slots to its own types:
        // holderB is extra, holderA is callback, selector is receiver, holderC is resources.
        Object holderB = this.extra;
        Object holderA = this.callback;
        Object selector = this.receiver;
        Object holderC = this.resources;
        switch (kind) {
            case 0: {
                EffectScope scope = (EffectScope) p1;
                // The overlay is attached to the window with its stored layout params before its
                // parameters are updated, so the update runs against a view that is already
                // attached.
                OverlayView overlay = (OverlayView) selector;
                WindowManager.LayoutParams params = overlay.layoutParams;
                overlay.windowManager.addView(overlay, params);
                OverlaySettings settings = (OverlaySettings) holderB;
                OverlayOption option = (OverlayOption) holderC;
                overlay.updateParameters((Function0) holderA, settings, option);
                // The returned DisposeAction, tagged 3 and holding the overlay, is what the effect
                // scope keeps as its disposal handle.
                return new DisposeAction(overlay, 3);
            }
            case 1: {
                AnimationFrame frame = (AnimationFrame) p1;
                AnimatableValue animatable = (AnimatableValue) selector;
                // The frame's values are synced into the animatable's internal state first, so the
                // clamp below sees the latest frame value.
                AnimationSupport.updateState(frame, animatable.internalState);
                ParcelableSnapshotMutableState state = frame.state;
                Object clamped = AnimatableValue.clampToBounds(animatable, state.getValue());
                boolean unchanged = Intrinsics.areEqual(clamped, state.getValue());
                Function1 onUpdate = (Function1) holderB;
                // A changed value means clamping cut it off; for example, if 1.2 clamps to 1.0,
                // the clamped value is written to both the animatable and the end state, the
                // update callback runs, another frame is requested and the flag is set to true. If
                // nothing was clamped, only the callback runs.
                if (!unchanged) {
                    animatable.internalState.valueState.setValue(clamped);
                    ((EndStateHolder) holderA).valueState.setValue(clamped);
                    if (onUpdate != null) {
                        onUpdate.invoke(animatable);
                    }
                    frame.requestFrame();
                    ((FlagRef) holderC).value = true;
                } else if (onUpdate != null) {
                    onUpdate.invoke(animatable);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                EffectScope scope = (EffectScope) p1;
                RequestSlot slot = (RequestSlot) selector;
                // Nothing is submitted until the slot is ready, yet a NoOpDisposable is returned
                // either way, so disposing this effect never cancels the request.
                if (slot.isReady()) {
                    CompletionRef ref = new CompletionRef();
                    RequestWrapper wrapper = new RequestWrapper(slot.request, slot.timeout, ref, 9);
                    ServiceHolder holder = (ServiceHolder) holderA;
                    RequestManager manager = holder.manager;
                    manager.submit((RequestKey) holderB, (RequestOwner) holderC, wrapper, slot.options);
                    RequestHandle handle = new RequestHandle(holder, manager);
                    holder.current.set(handle);
                    // The completion ref is filled only after submit returns, so code that reads
                    // it through the wrapper sees the handle only from that point on. The same
                    // handle is also recorded in holder.current and slot.handle.
                    ref.value = handle;
                    slot.handle = handle;
                }
                return new NoOpDisposable(1);
            }
            case 3: {
                AnimationFrame frame = (AnimationFrame) p1;
                float curr = ((Number) frame.state.getValue()).floatValue();
                FloatHolder fRef = (FloatHolder) selector;
                // diff is how far the animated value moved since the previous frame; the stored
                // previous value is then replaced by the current one for the next call.
                float diff = curr - fRef.value;
                float easedDiff = ((FloatTransform) holderA).apply(diff);
                fRef.value = ((Number) frame.state.getValue()).floatValue();
                float update = ((Number) frame.spec.converter.invoke(frame.input)).floatValue();
                ((FloatHolder) holderB).value = update;
                // Frames keep coming only while the eased step differs from the raw step by more
                // than half a unit. For example, diff 10 eased to 9.2 differs by 0.8 and requests
                // a frame, while 9.7 differs by 0.3 and does not.
                if (Math.abs(diff - easedDiff) > 0.5F) {
                    frame.requestFrame();
                }
                ((AnimationOwner) holderC).getClass();
                return Unit.INSTANCE;
            }
            case 4: {
                JSONArray array = (JSONArray) p1;
                Intrinsics.checkNotNullParameter(array, "array");
                int length = array.length();
                Integer idx = (Integer) selector;
                // A null index, or an index equal to the array length, goes through the ItemMapper
                // path; any other index must first pass the range check.
                if (idx == null || idx.intValue() == length) {
                    array = JsonUtils.mapArray(array, new ItemMapper(holderC, 1));
                } else {
                    IndexRange rangeOf = MutableStateFactory.rangeOf(0, length);
                    int i = idx;
                    // An index outside the range is logged against the root view rather than
                    // thrown. For example, index 5 on a length-3 array logs "Index out of bound
                    // (5) for mutation <name> (3)", and the array is returned unchanged.
                    if (rangeOf.first <= i && i <= rangeOf.last) {
                        array = JsonUtils.mapArray(array, new ValueCallback(21, idx, holderC));
                    } else {
                        IndexOutOfBoundsException ioobe = new IndexOutOfBoundsException("Index out of bound (" + idx
                                + ") for mutation " + (String) holderB + " (" + length + ")");
                        ErrorLogger.logError((DivViewRoot) holderA, ioobe);
                    }
                }
                return array;
            }
            case 5: {
                Intrinsics.checkNotNullParameter(p1, "<anonymous parameter 0>");
                AnchorView view = (AnchorView) holderB;
                Resources res = view.getResources();
                Intrinsics.checkNotNullExpressionValue(res, "resources");
                // The resolved rect is copied field by field into the view's inset fields, then
                // requestLayout makes the view measure again with them.
                Rect insets = InsetResolver.resolveRect((InsetResolver) holderA, (PaddingSpec) selector, res, (StateKey) holderC);
                int left = insets.left;
                int top = insets.top;
                int right = insets.right;
                int bottom = insets.bottom;
                view.insetLeft = left;
                view.insetRight = right;
                view.insetTop = top;
                view.insetBottom = bottom;
                view.requestLayout();
                return Unit.INSTANCE;
            }
            case 6: {
                Intrinsics.checkNotNullParameter(p1, "it");
                int size = InsetResolver.resolveSize((InsetResolver) holderB, (SizeSpec) selector, (StateKey) holderC);
                AnchorView anchor = (AnchorView) holderA;
                anchor.getClass();
                // The size is written through the view's delegated property at index 2 of
                // PROPERTIES, so any behaviour attached to that delegate runs as well.
                KProperty property = AnchorView.PROPERTIES[2];
                Integer boxed = size;
                anchor.sizeDelegate.setValue(anchor, property, boxed);
                return Unit.INSTANCE;
            }
            case 7: {
                Intrinsics.checkNotNullParameter(p1, "<anonymous parameter 0>");
                ((NodeDispatcher) selector).dispatch((NodeContext) holderA, (NodeRequest) holderB, (ResourceHolder) holderC);
                return Unit.INSTANCE;
            }
            case 8: {
                Intrinsics.checkNotNullParameter(p1, "<anonymous parameter 0>");
                StateValue horizontal = (StateValue) holderB;
                StateKey key = (StateKey) holderA;
                // The gravity combines the horizontal and vertical alignments, both evaluated with
                // the same state key.
                int gravity = DimensionUtils.toGravity((HorizontalAlignment) horizontal.evaluate(key),
                        (VerticalAlignment) ((StateValue) holderC).evaluate(key));
                ObservableView observable = (AlignedView) selector;
                observable.getClass();
                KProperty property = ObservableView.PROPERTIES[0];
                Object newValue = gravity;
                ObservedValue box = observable.gravity;
                box.getClass();
                Intrinsics.checkNotNullParameter(property, "property");
                // an optional transform may replace the value before it is stored
                Function1 transform = (Function1) box.transform;
                if (transform != null) {
                    Object mapped = transform.invoke(newValue);
                    if (mapped != null) {
                        newValue = mapped;
                    }
                }
                // The value is stored and the view redrawn only when the value actually changes,
                // so setting the same gravity again costs no invalidate.
                if (!Intrinsics.areEqual(box.value, newValue)) {
                    box.value = newValue;
                    observable.invalidate();
                }
                return Unit.INSTANCE;
            }
            case 9: {
                Intrinsics.checkNotNullParameter(p1, "<anonymous parameter 0>");
                // Same gravity calculation as the branch above, but the result goes straight to
                // setGravity with no change check or transform.
                HorizontalAlignment horizontal = (HorizontalAlignment) ((StateValue) holderA).evaluate((StateKey) holderB);
                VerticalAlignment vertical = (VerticalAlignment) ((StateValue) holderC).evaluate((StateKey) holderB);
                int gravity = DimensionUtils.toGravity(horizontal, vertical);
                ((GravityHost) selector).setGravity(gravity);
                return Unit.INSTANCE;
            }
            case 10: {
                Intrinsics.checkNotNullParameter(p1, "<anonymous parameter 0>");
                Long length = (Long) ((StateValue) holderA).evaluate((StateKey) holderB);
                SizeUnit unit = (SizeUnit) holderC;
                // The evaluated length and its unit are handed together to applyLength, which
                // turns them into the view's size.
                DimensionUtils.applyLength((FocusAwareView) selector, length, unit);
                return Unit.INSTANCE;
            }
            case 11: {
                String raw;
                Editable editable = (Editable) p1;
                String editValue = "";
                // A null Editable, or one whose toString is null, is treated as empty text.
                if (editable == null || (raw = editable.toString()) == null) {
                    raw = "";
                }
                CompletionRef ref = (CompletionRef) selector;
                MaskedText masked = (MaskedText) ref.value;
                // The masked text is only rebuilt when the mask's text has drifted from what the
                // field shows. If setText below calls this watcher again, the new raw text equals
                // masked.text(), so this branch is skipped and no loop forms.
                if (masked != null && !masked.text().equals(raw)) {
                    FocusAwareView input = (FocusAwareView) holderB;
                    Editable existing = input.getText();
                    if (existing != null) {
                        String s = existing.toString();
                        if (s != null) {
                            editValue = s;
                        }
                    }
                    // The mask takes the field's current text and caret position. The field then
                    // receives the masked text and the mask's cursor, and holderC is notified with
                    // the new masked string.
                    masked.applyInput(editValue, input.getSelectionStart());
                    input.setText(masked.text());
                    input.setSelection(masked.cursor);
                    String str = masked.text();
                    ((ValueCallback) holderC).invoke((Object) str);
                }
                MaskedText current = (MaskedText) ref.value;
                String finalStr;
                // With a mask, the listener gets the mask's raw digits passed through
                // replaceChars(',', '.'); without one, it gets the text exactly as typed.
                if (current != null) {
                    finalStr = StringMatcher.replaceChars(',', '.', current.rawDigits());
                } else {
                    finalStr = raw;
                }
                ((ValueListener) holderA).invoke((Object) finalStr);
                return Unit.INSTANCE;
            }
            case 12: {
                Intrinsics.checkNotNullParameter(p1, "<anonymous parameter 0>");
                HorizontalAlignment alignH = (HorizontalAlignment) ((StateValue) holderA).evaluate((StateKey) holderB);
                VerticalAlignment alignV = (VerticalAlignment) ((StateValue) holderC).evaluate((StateKey) holderB);
                // Both alignments are evaluated with the same key before they are applied to the
                // view together.
                AlignmentApplier.applyAlignment((FocusAwareView) selector, alignH, alignV);
                return Unit.INSTANCE;
            }
            case 13: {
                Intrinsics.checkNotNullParameter(p1, "<anonymous parameter 0>");
                ((AlignmentApplier) selector).applyTransform((FocusAwareView) holderA, (Transform) holderB, (StateKey) holderC);
                return Unit.INSTANCE;
            }
            case 14: {
                // The argument is a position that must be valid in both the text list and the
                // options list; ArrayList.get throws IndexOutOfBoundsException when it is not.
                int index = ((Number) p1).intValue();
                CharSequence item = (CharSequence) ((ArrayList) holderA).get(index);
                SelectableTextView textView = (SelectableTextView) selector;
                textView.setText(item);
                ValueListener listener = textView.selectionListener;
                if (listener != null) {
                    OptionItem option = (OptionItem) ((OptionsModel) holderB).items.get(index);
                    StateKey key = (StateKey) ((ResourceHolder) holderC).tertiary;
                    // The listener receives the option's label evaluated with the key held in the
                    // resource holder's tertiary slot, not the displayed CharSequence.
                    listener.invoke(option.label.evaluate(key));
                }
                return Unit.INSTANCE;
            }
            case 15: {
                Intrinsics.checkNotNullParameter(p1, "<anonymous parameter 0>");
                StateValue sizeState = (StateValue) selector;
                StateKey key = (StateKey) holderA;
                long size = ((Number) sizeState.evaluate(key)).longValue();
                OptionsModel model = (OptionsModel) holderB;
                SizeUnit sizeUnit = (SizeUnit) model.unit.evaluate(key);
                SelectableTextView textView = (SelectableTextView) holderC;
                DisplayMetrics dm = textView.getResources().getDisplayMetrics();
                Intrinsics.checkNotNullExpressionValue(dm, "resources.displayMetrics");
                // The evaluated size is converted to pixels with the view's display metrics for
                // the text size, and the raw size and unit are then also applied through
                // applyLength.
                int px = DimensionUtils.toPixelValue(Long.valueOf(size), dm, sizeUnit);
                TextSizeSetter.apply(px, textView);
                DimensionUtils.applyLength(textView, size, sizeUnit);
                return Unit.INSTANCE;
            }
            case 16: {
                Intrinsics.checkNotNullParameter(p1, "<anonymous parameter 0>");
                ((OptionsBinder) selector).bind((SelectableTextView) holderA, (OptionsModel) holderB, (StateKey) holderC);
                return Unit.INSTANCE;
            }
            case 17: {
                PaddingSpec attr = (PaddingSpec) selector;
                StateValue startVal = attr.start;
                StateValue bottomVal = attr.bottom;
                StateValue topVal = attr.top;
                StateValue endVal = attr.end;
                View view = (PaddedView) holderA;
                DisplayMetrics metrics = (DisplayMetrics) holderC;
                StateKey key = (StateKey) holderB;
                // Left and right are used only when neither start nor end is set; they are applied
                // with setPadding, so left stays on the left in a right-to-left layout.
                if (startVal == null && endVal == null) {
                    Long left = (Long) attr.left.evaluate(key);
                    Intrinsics.checkNotNullExpressionValue(metrics, "metrics");
                    int paddingLeft = DimensionUtils.toPixels(left, metrics);
                    int paddingTop = DimensionUtils.toPixels((Long) topVal.evaluate(key), metrics);
                    int paddingRight = DimensionUtils.toPixels((Long) attr.right.evaluate(key), metrics);
                    int paddingBottom = DimensionUtils.toPixels((Long) bottomVal.evaluate(key), metrics);
                    view.getClass();
                    view.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
                } else {
                    // In the relative branch a missing start or end side reaches toPixels as null,
                    // while top and bottom are always evaluated. For example, if only start is
                    // set, the call becomes setPaddingRelative(start, top, toPixels(null),
                    // bottom).
                    Long start = startVal != null ? (Long) startVal.evaluate(key) : null;
                    Intrinsics.checkNotNullExpressionValue(metrics, "metrics");
                    int paddingStart = DimensionUtils.toPixels(start, metrics);
                    int paddingTop = DimensionUtils.toPixels((Long) topVal.evaluate(key), metrics);
                    int paddingEnd = DimensionUtils.toPixels(endVal != null ? (Long) endVal.evaluate(key) : null, metrics);
                    int paddingBottom = DimensionUtils.toPixels((Long) bottomVal.evaluate(key), metrics);
                    view.getClass();
                    view.setPaddingRelative(paddingStart, paddingTop, paddingEnd, paddingBottom);
                }
                return Unit.INSTANCE;
            }
            case 18: {
                Intrinsics.checkNotNullParameter(p1, "<anonymous parameter 0>");
                TransitionSpec spec = (TransitionSpec) holderB;
                long duration = ((Number) spec.duration.evaluate((StateKey) holderC)).longValue();
                // Duration and the animation list are evaluated with the same key, so they come
                // from one consistent state.
                List animations = spec.items.evaluate((StateKey) holderC);
                ((TextAnimator) selector).applyAnimation((TextTarget) holderA, duration, (List) animations);
                return Unit.INSTANCE;
            }
            case 19: {
                Intrinsics.checkNotNullParameter(p1, "<anonymous parameter 0>");
                FontSpec fontSpec = (FontSpec) holderB;
                StateValue fontFamilyVal = fontSpec.family;
                StateKey stateKey = (StateKey) holderC;
                // Family and size are optional and stay null when unset; weight is always
                // evaluated. All of them go to the resolver together with the animator's font
                // source.
                String fontFamily = fontFamilyVal != null ? (String) fontFamilyVal.evaluate(stateKey) : null;
                FontWeightValue fontWeight = (FontWeightValue) fontSpec.weight.evaluate(stateKey);
                StateValue fontSizeVal = fontSpec.fontSize;
                Long fontSize = fontSizeVal != null ? (Long) fontSizeVal.evaluate(stateKey) : null;
                Typeface resolved = TypefaceResolver.resolve((ObservedValue) ((TextAnimator) selector).fontSource, fontFamily, fontWeight, fontSize);
                ((TextTarget) holderA).setTypeface(resolved);
                return Unit.INSTANCE;
            }
            case 21: {
                long frameTime = ((Number) p1).longValue();
                ValueState override = (ValueState) ((StateHolder) selector).getValue();
                // A non-null override state takes the place of the frame time as the play time.
                // The frame time is still what a restart records as the start time.
                long playTime = override != null ? ((Number) override.getValue()).longValue() : frameTime;
                LoopingTransition transition = (LoopingTransition) holderA;
                long startTime = transition.startTimeNanos;
                ObjectVector animations = transition.animations;
                EffectCoroutineScope scope = (EffectCoroutineScope) holderC;
                FloatHolder scaleRef = (FloatHolder) holderB;
                // first frame or changed duration scale: restart every animation
                if (startTime == Long.MIN_VALUE
                        || scaleRef.value != AnimationSupport.durationScale(scope.getCoroutineContext())) {
                    transition.startTimeNanos = frameTime;
                    int size = animations.size;
                    if (size > 0) {
                        Object[] items = animations.items;
                        int index = 0;
                        do {
                            ((TransitionAnimation) items[index]).restarting = true;
                        } while (++index < size);
                    }
                    scaleRef.value = AnimationSupport.durationScale(scope.getCoroutineContext());
                }
                float scale = scaleRef.value;
                // A duration scale of 0 means animations are off: every entry jumps to its target
                // value and stays flagged as restarting, and runningState is left untouched.
                if (scale == 0.0F) {
                    int size = animations.size;
                    if (size > 0) {
                        Object[] items = animations.items;
                        int index = 0;
                        do {
                            TransitionAnimation entry = (TransitionAnimation) items[index];
                            Object target = entry.animationSpec.targetValue;
                            entry.valueState.setValue(target);
                            entry.restarting = true;
                        } while (++index < size);
                    }
                } else {
                    // Elapsed time is divided by the duration scale. For example, with a start of
                    // 1,000,000 ns, a play time of 5,000,000 ns and a scale of 2, scaledTime is
                    // 2,000,000 ns.
                    long scaledTime = (long) ((playTime - transition.startTimeNanos) / scale);
                    int size = animations.size;
                    boolean allFinished;
                    if (size > 0) {
                        Object[] items = animations.items;
                        int index = 0;
                        allFinished = true;
                        do {
                            TransitionAnimation entry = (TransitionAnimation) items[index];
                            if (!entry.finished) {
                                LoopingTransition owner = entry.owner;
                                owner.refreshState.setValue(Boolean.FALSE);
                                // A restarting entry takes the current scaledTime as its offset,
                                // so its elapsed time starts at 0 on this frame.
                                if (entry.restarting) {
                                    entry.restarting = false;
                                    entry.startOffset = scaledTime;
                                }
                                long elapsed = scaledTime - entry.startOffset;
                                Object value = entry.animationSpec.valueAtTime(elapsed);
                                entry.valueState.setValue(value);
                                entry.finished = entry.animationSpec.isFinishedAt(elapsed);
                            }
                            // Finished entries are skipped when computing values but still count
                            // here, so runningState is true while any entry is unfinished and
                            // false when the list is empty.
                            if (!entry.finished) {
                                allFinished = false;
                            }
                        } while (++index < size);
                    } else {
                        allFinished = true;
                    }
                    Boolean running = !allFinished;
                    transition.runningState.setValue(running);
                }
                return Unit.INSTANCE;
            }
            case 22: {
                EffectScope scope = (EffectScope) p1;
                EffectCallback listener = new EffectCallback((EffectSource) holderA, (EffectTarget) holderB, (EffectHandler) holderC, 1);
                EffectHost host = (EffectHost) selector;
                // The new callback replaces whatever the host held; the returned DisposeAction,
                // tagged 7 and holding the host, is the disposal handle for this effect.
                host.callback = listener;
                return new DisposeAction(host, 7);
            }
            case 23: {
                BackStackItem entry = (BackStackItem) p1;
                Intrinsics.checkNotNullParameter(entry, "it");
                ((FlagRef) selector).value = true;
                NavigationMode mode = NavigationMode.DEFAULT;
                RouteNode node = (RouteNode) holderB;
                Bundle bundle = (Bundle) holderC;
                ((RouteNavigator) holderA).navigate(node, bundle, entry, mode);
                return Unit.INSTANCE;
            }
            default: {
                // Every kind not matched above ends up here and treats its argument as a header
                // builder.
                HeaderBuilder builder = (HeaderBuilder) p1;
                Intrinsics.checkNotNullParameter(builder, "$this$headers");
                ((com.moloco.sdk.internal.services.init.d) selector).getClass();
                // A helper adds the common headers from the captured values and mediation info,
                // then the app bundle header is appended from the holderC slot.
                com.moloco.sdk.internal.publisher.L.r(builder, "3.6.1", ((com.moloco.sdk.internal.services.y) holderA).e,
                        (MediationInfo) holderB);
                builder.append("X-Moloco-App-Bundle", ((com.moloco.sdk.internal.services.r) holderC).a);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Binding-style constructor: the context becomes the receiver and the key fills the resources
     * slot, which invoke reads as holderC.
     */
    public LambdaAction(BindingContext context, StateKey unusedKey, Object first, Object second, StateKey key, int kind) {
        super(1);
        this.kind = kind;
        receiver = context;
        callback = first;
        extra = second;
        resources = key;
    }

    /**
     * Overlay constructor: always builds kind 0, the branch that attaches the overlay and returns
     * its disposal handle.
     */
    public LambdaAction(OverlayView overlay, Function0 onDismiss, OverlaySettings settings, String tag, OverlayOption option) {
        super(1);
        kind = 0;
        receiver = overlay;
        callback = onDismiss;
        extra = settings;
        resources = option;
    }

    /**
     * View-style constructor: the view becomes the receiver and the StateValue fills the resources
     * slot.
     */
    public LambdaAction(Object owner, View view, Object first, Object second, StateValue value, int kind) {
        super(1);
        this.kind = kind;
        receiver = view;
        callback = first;
        extra = second;
        resources = value;
    }

}
