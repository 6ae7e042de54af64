/*
 * Packs many one-argument callbacks into a single Function1 class. The int kind picks which body
 * invoke runs, and the three Object fields carry that body's captured values, cast to whatever
 * types the body expects. Constructors fix the kind and the captures once. invoke then switches on
 * kind and casts p1 and the captures. Side-effect bodies return Unit.INSTANCE; the others return a
 * computed value such as a packed size, a Boolean, an HTTP response, a traversal result, a Binder
 * or an observer wrapper. Any throwable escaping a body leaves through rethrow unwrapped, and
 * captures that don't match the kind fail with ClassCastException when first cast.
 */
package unnamed;

import android.database.Cursor;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.view.DragEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.AndroidComposeView;
import androidx.recyclerview.widget.RecyclerView;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

/**
 * Each instance behaves as exactly one of the bodies in invoke, chosen by kind. The class holds no
 * mutable state of its own beyond these final fields.
 */
public final class MultiLambda2 extends Lambda implements Function1 {

    // Selects which lambda body invoke runs.
    public final int kind;
    /**
     * First captured value, whose type depends on kind: for example a ViewStateHolder for kind 15,
     * a FocusTarget for kind 27 and a CallContext for kind 0.
     */
    public final Object primary;
    /**
     * Second captured value. For kind 0 it is the HttpRequest; for kinds 8, 9, 17, 20 and 22 it is
     * the StateKey that every state in the body is evaluated against.
     */
    public final Object secondary;
    /**
     * Third captured value. For kind 28 and the default body it is the callback that always
     * receives the Payload; for kind 0 it is the ResponseSource placed in the response.
     */
    public final Object tertiary;

    /**
     * Casts p1 and the captures according to kind and runs one body. The locals declared before
     * the switch act as shared defaults: found stays false unless kind 27 calls its callback, and
     * the null-initialized references stay null when their lookup fails.
     */
    @SuppressWarnings("unchecked")
    @Override
    public final Object invoke(Object p1) {
        ViewStateHolder viewStateHolder;
        boolean found = false;
        // Never assigned, so kind 22 passes a null offset whenever the spec has no offsetState.
        Long jL = null;
        PagerHost adapter = null;
        Drawable drawable = null;
        ColorValue styleColor = null;
        AndroidComposeView composeView = null;
        // Every body runs inside this try, so any throwable leaves through rethrow unchanged, even
        // though invoke declares no checked exception. This includes the checked IOException from
        // HttpURLConnection in kind 0.
        try {
            StateKey element;
            PackedSize packedSize = null;
            // Only kind 15 reads this, as the page shift applied when paging is enabled.
            int i = 2;
            switch (this.kind) {
                case 26:
                    // Ordinal 0 prefers the owner's last size and falls back to the target's,
                    // ordinal 2 does the reverse, and ordinal 1 uses the captured primary size.
                    // Any other ordinal throws.
                    int ordinal = ((Direction) p1).ordinal();
                    ScopeOwner scopeOwner = (ScopeOwner) this.secondary;
                    TargetScope targetScope = (TargetScope) this.tertiary;
                    if (ordinal == 0) {
                        SizeRecord initialSize = scopeOwner.content.lastSize;
                        if (initialSize != null) {
                            packedSize = new PackedSize(initialSize.value);
                        } else {
                            SizeRecord targetSize = targetScope.content.lastSize;
                            if (targetSize != null) {
                                packedSize = new PackedSize(targetSize.value);
                            }
                        }
                    } else if (ordinal == 1) {
                        packedSize = (PackedSize) this.primary;
                    } else if (ordinal == 2) {
                        SizeRecord targetSize2 = targetScope.content.lastSize;
                        if (targetSize2 != null) {
                            packedSize = new PackedSize(targetSize2.value);
                        } else {
                            SizeRecord initialSize2 = scopeOwner.content.lastSize;
                            if (initialSize2 != null) {
                                packedSize = new PackedSize(initialSize2.value);
                            }
                        }
                    } else {
                        throw new UnmatchedBranchException(0);
                    }
                    // Wraps again so the result is never null. With no last size recorded, for
                    // example ordinal 0 when both lastSize fields are null, the result carries
                    // PackedSize.UNSPECIFIED.
                    return new PackedSize(packedSize != null ? packedSize.packedValue : PackedSize.UNSPECIFIED);
                case 27:
                    FocusTarget focusTarget = (FocusTarget) p1;
                    // A target equal to the captured primary returns false without calling the
                    // callback. Otherwise, reaching the owner's f throws before the callback is
                    // consulted, and any other target returns whatever Boolean the callback gives.
                    if (!Intrinsics.areEqual(focusTarget, (FocusTarget) this.primary)) {
                        if (Intrinsics.areEqual(focusTarget, ((androidx.compose.ui.focus.b) this.secondary).f)) {
                            throw new IllegalStateException("Focus search landed at the root.");
                        }
                        found = (Boolean) ((Function1) this.tertiary).invoke(focusTarget);
                    }
                    return found;
                case 28:
                    ((Boolean) p1).booleanValue();
                    ((Function1) this.primary).invoke((Payload) this.secondary);
                    ((Function1) this.tertiary).invoke((Payload) this.secondary);
                    // The Boolean argument is unboxed but ignored. Both callbacks get the same
                    // Payload on every call, primary first.
                    return Unit.INSTANCE;
                case 0:
                    HttpURLConnection httpURLConnection = (HttpURLConnection) p1;
                    Intrinsics.checkNotNullParameter(httpURLConnection, "current");
                    int responseCode = httpURLConnection.getResponseCode();
                    String responseMessage = httpURLConnection.getResponseMessage();
                    // A null response message falls back to the BY_CODE table by number, and a
                    // code missing from that table becomes Unknown Status Code, so the status is
                    // never null.
                    HttpStatus nullInput = responseMessage != null ? new HttpStatus(responseCode, responseMessage) : (HttpStatus) HttpStatus.BY_CODE.get(responseCode);
                    if (nullInput == null) {
                        nullInput = new HttpStatus(responseCode, "Unknown Status Code");
                    }
                    final HttpStatus httpStatus = nullInput;
                    final CallContext callContext = (CallContext) this.primary;
                    final HttpRequest httpRequest = (HttpRequest) this.secondary;
                    // The captures are checked before the body stream is opened, so a null context
                    // or request fails before any body is read.
                    Intrinsics.checkNotNullParameter(callContext, "callContext");
                    Intrinsics.checkNotNullParameter(httpRequest, "request");
                    BufferedInputStream bufferedInputStream = null;
                    try {
                        // A stream that is already buffered is reused as it is, and any other
                        // stream gets an 8192-byte BufferedInputStream. A null stream leaves the
                        // body to the empty default below.
                        InputStream inputStream = httpURLConnection.getInputStream();
                        if (inputStream != null) {
                            if (inputStream instanceof BufferedInputStream) {
                                bufferedInputStream = (BufferedInputStream) inputStream;
                            } else {
                                bufferedInputStream = new BufferedInputStream(inputStream, 8192);
                            }
                        }
                    } catch (IOException unused) {
                        // HttpURLConnection throws IOException from getInputStream for error
                        // statuses. In that case the body comes from the error stream, so error
                        // responses still carry their content.
                        InputStream errorStream = httpURLConnection.getErrorStream();
                        if (errorStream != null) {
                            if (errorStream instanceof BufferedInputStream) {
                                bufferedInputStream = (BufferedInputStream) errorStream;
                            } else {
                                bufferedInputStream = new BufferedInputStream(errorStream, 8192);
                            }
                        }
                    }
                    ResponseBody responseBody;
                    // With a stream, its bytes go through the shared buffer pool into a channel in
                    // the call context. A second launch in the context's scope feeds that channel
                    // into the ResultHandler, which becomes the response body.
                    if (bufferedInputStream != null) {
                        BufferPool pool = PoolHolder.pool;
                        Intrinsics.checkNotNullParameter(pool, "pool");
                        ReadChannel readChannel = CoroutineBuilders.launch(DispatcherSource.dispatcher, callContext, true, new ReadCoroutine(pool, bufferedInputStream, null)).channel;
                        CoroutineScope coroutineScopeOf = Assertions.scopeOf(callContext);
                        boolean enabled2 = FeatureFlags.enabled;
                        RequestCallback requestCallback = new RequestCallback(httpRequest, 9);
                        ResultHandler resultHandler = new ResultHandler(false, requestCallback);
                        CoroutineBuilders.launchOn(coroutineScopeOf, CoroutineContexts.context, resultHandler, false, new ReadLoop(readChannel, resultHandler, null));
                        responseBody = resultHandler;
                    } else {
                        // Without any stream, the shared lazily created empty body is used.
                        ResponseBody.Companion.getClass();
                        responseBody = (ResponseBody) BodyHolder.lazyEmpty.getValue();
                    }
                    Map<String, List<String>> headerFields = httpURLConnection.getHeaderFields();
                    Intrinsics.checkNotNullExpressionValue(headerFields, "current.headerFields");
                    // Sized from the header count so the copy needs no rehash. Keys are lowercased
                    // with Locale.ROOT so the result does not depend on the device locale. Names
                    // that differ only in case collapse to one key, and the later entry's values
                    // win.
                    LinkedHashMap<String, List<String>> lowercasedHeaders = new LinkedHashMap<>(MapsKt.mapCapacity(headerFields.size()));
                    for (Map.Entry<String, List<String>> entry : headerFields.entrySet()) {
                        String key = entry.getKey();
                        // HttpURLConnection reports the status line under a null key. That key
                        // maps to an empty name here, which the blank filter below then drops.
                        String str = key != null ? key.toLowerCase(Locale.ROOT) : "";
                        lowercasedHeaders.put(str, entry.getValue());
                    }
                    // Headers with a blank name are dropped.
                    Map<String, List<String>> filteredHeaders = new LinkedHashMap<>();
                    for (Map.Entry<String, List<String>> headerEntry : lowercasedHeaders.entrySet()) {
                        if (!StringsKt.isBlank(headerEntry.getKey())) {
                            filteredHeaders.put(headerEntry.getKey(), headerEntry.getValue());
                        }
                    }
                    HeaderMap headers = new HeaderMap(filteredHeaders, 0);
                    ResponseSource responseSource = (ResponseSource) this.tertiary;
                    Protocol protocol = Protocol.DEFAULT;
                    // Pairs the status, the captured source, the filtered headers,
                    // Protocol.DEFAULT and the chosen body with the captured call context.
                    return new HttpResponse(httpStatus, responseSource, headers, protocol, responseBody, (CallContext) this.primary);
                case 1:
                    // The event's session connection becomes the canvas source for the draw below.
                    DatabaseConnection connection = ((SessionEvent) p1).getSession().getConnection();
                    DrawScope drawScope = (DrawScope) this.primary;
                    // Gone views skip drawing entirely. The drawing flag is set only for the
                    // duration of the draw.
                    if (drawScope.target.getVisibility() != View.GONE) {
                        drawScope.drawing = true;
                        // Drawing needs the owner's compose view. With no owner, the drawing flag
                        // still toggles on and off but nothing is drawn.
                        AndroidComposeView androidComposeView = ((OwnerFrame) this.secondary).owner;
                        if (androidComposeView != null) {
                            composeView = androidComposeView;
                        }
                        if (composeView != null) {
                            Canvas canvas = CanvasUtils.toCanvas(connection);
                            composeView.m();
                            ((DrawScope) this.tertiary).draw(canvas);
                        }
                        drawScope.drawing = false;
                    }
                    return Unit.INSTANCE;
                case 2:
                    // p1 is only cast. The Binder is built from the captured layer, value and
                    // callback alone.
                    EffectScope effectScope = (EffectScope) p1;
                    return new Binder((Layer) this.primary, this.secondary, (Callback) this.tertiary, 0);
                case 3:
                    EffectScope effectScope3 = (EffectScope) p1;
                    Registry registry = (Registry) this.primary;
                    LifecycleOwner lifecycleOwner = (LifecycleOwner) this.secondary;
                    Observer observer = (Observer) this.tertiary;
                    // Registration happens on every invoke, before a wrapper around the same
                    // observer is returned to the caller.
                    registry.register(lifecycleOwner, observer);
                    return new ObserverWrapper(observer, 4);
                case 4:
                    ChangeEvent changeEvent = (ChangeEvent) p1;
                    ((MutableValue) this.secondary).setValue(changeEvent);
                    MutableValue mutableValue = (MutableValue) this.tertiary;
                    // The comparison must run before the stored text is replaced; done afterwards,
                    // it would always see equal text and never notify. The secondary value always
                    // receives the full event, but the primary callback fires only when the text
                    // differs, for example ab to abc.
                    boolean textUnchanged = Intrinsics.areEqual((String) mutableValue.getValue(), changeEvent.value.text);
                    TextValue textValue = changeEvent.value;
                    mutableValue.setValue(textValue.text);
                    if (!textUnchanged) {
                        ((Function1) this.primary).invoke(textValue.text);
                    }
                    return Unit.INSTANCE;
                case 5:
                    float delta = ((Number) p1).floatValue();
                    ScrollScope scrollScope = (ScrollScope) this.primary;
                    // The delta is negated unless the scroll is reversed, then converted through
                    // the state's normalized and pixel forms and applied to a copy of the
                    // animatable at its current value. The consumed amount is converted back and
                    // multiplied by the same sign, so it is compared in the delta's direction.
                    float sign = scrollScope.reverse ? 1.0f : -1.0f;
                    AnimatableState animatableState = scrollScope.state;
                    long pixels = animatableState.toPixels(animatableState.toNormalized(sign * delta));
                    AnimatableState animatableState2 = ((ScrollState) this.tertiary).animatable;
                    float consumed = animatableState.toFloat(animatableState.toPixels(AnimatableState.copy(animatableState2, animatableState2.currentValue, pixels, 1))) * sign;
                    // A shortfall fails the error sink; for example, 4.0 consumed of a 10.0 delta
                    // gives a message ending in (4.0 < 10.0). Full consumption returns without
                    // notifying.
                    if (Math.abs(consumed) < Math.abs(delta)) {
                        StringBuilder sb = new StringBuilder("Scroll animation cancelled because scroll was not consumed (");
                        sb.append(consumed);
                        sb.append(" < ");
                        sb.append(delta);
                        sb.append(')');
                        ((ErrorSink) this.secondary).fail(ErrorFactory.create(sb.toString(), null));
                    }
                    return Unit.INSTANCE;
                case 6:
                    SessionEvent drawEvent = (SessionEvent) p1;
                    SelectionController selectionController = (SelectionController) this.primary;
                    SelectionLayout selectionLayout = selectionController.getLayout();
                    // With no layout, nothing is drawn at all, neither highlight nor text.
                    if (selectionLayout != null) {
                        DatabaseConnection connection2 = drawEvent.getSession().getConnection();
                        long startRange = ((PackedOffset) selectionController.startHandle.getValue()).packed;
                        long endRange = ((PackedOffset) selectionController.endHandle.getValue()).packed;
                        long highlightColor = selectionController.lastWidth;
                        // Three ranges are tried in order. First the start handle range in the
                        // lastWidth color, else the end handle range in the style color at one
                        // fifth of its alpha, else the captured event's offset in the lastWidth
                        // color. Each draws only when its mapped offsets differ, so an empty range
                        // paints nothing.
                        boolean startCollapsed = PackedOffset.isUnspecified(startRange);
                        TextMeasurer textMeasurer = (TextMeasurer) this.tertiary;
                        SelectionInfo selectionInfo = selectionLayout.info;
                        TextPart textPart = selectionInfo.part;
                        PaintHandle paint = selectionController.paint;
                        if (!startCollapsed) {
                            paint.setColor(highlightColor);
                            int startOffset = textMeasurer.mapOffset(PackedOffset.start(startRange));
                            int endOffset = textMeasurer.mapOffset(PackedOffset.end(startRange));
                            if (startOffset != endOffset) {
                                connection2.drawPath(selectionInfo.getPath(startOffset, endOffset), paint);
                            }
                        } else if (!PackedOffset.isUnspecified(endRange)) {
                            long styleColorValue = textPart.style.color();
                            ColorValue candidateColor = new ColorValue(styleColorValue);
                            // 16 marks an unspecified color.
                            if (styleColorValue != 16L) {
                                styleColor = candidateColor;
                            }
                            long baseColor;
                            if (styleColor != null) {
                                baseColor = styleColor.value;
                            } else {
                                baseColor = ColorValue.UNSPECIFIED;
                            }
                            // For example, a fully opaque style color keeps its RGB and gets alpha
                            // 0.2, while an unspecified style color starts from
                            // ColorValue.UNSPECIFIED.
                            paint.setColor(ColorValue.copy(baseColor, ColorValue.alpha(baseColor) * 0.2f));
                            int startOffset2 = textMeasurer.mapOffset(PackedOffset.start(endRange));
                            int endOffset2 = textMeasurer.mapOffset(PackedOffset.end(endRange));
                            if (startOffset2 != endOffset2) {
                                connection2.drawPath(selectionInfo.getPath(startOffset2, endOffset2), paint);
                            }
                        } else {
                            long selection = ((ChangeEvent) this.secondary).offset;
                            if (!PackedOffset.isUnspecified(selection)) {
                                paint.setColor(highlightColor);
                                int startOffset3 = textMeasurer.mapOffset(PackedOffset.start(selection));
                                int endOffset3 = textMeasurer.mapOffset(PackedOffset.end(selection));
                                if (startOffset3 != endOffset3) {
                                    connection2.drawPath(selectionInfo.getPath(startOffset3, endOffset3), paint);
                                }
                            }
                        }
                        long size = selectionInfo.size;
                        TextPainter textPainter = selectionInfo.painter;
                        // The size packs the width in the high 32 bits and the height in the low
                        // 32 bits; for example, (100L << 32) | 50 means 100 by 50. Text wider or
                        // taller than that, or an overflowing painter, gets clipped unless the
                        // mode check passes.
                        boolean clip = (((int) (size >> 32)) < textPainter.width || textPainter.overflow || ((int) (size & 4294967295L)) < textPainter.height)
                                && !TextOverflow.isClipped(textPart.mode, 3);
                        if (clip) {
                            ClipRect clipRect = RectFactory.create(0L, SizeFactory.sizeOf((int) (size >> 32), (int) (size & 4294967295L)));
                            // Saved before clipping and restored in the finally below, so the clip
                            // ends with this draw even when painting throws.
                            connection2.save();
                            DatabaseConnection.clipRect(connection2, clipRect);
                        }
                        ParagraphStyle paragraph = textPart.style.paragraph;
                        TextDecoration decoration = paragraph.decoration;
                        ShaderSource shaderSource = paragraph.shader;
                        // A missing decoration, shadow or motion falls back to NONE, NONE and the
                        // motion default respectively.
                        TextDecoration decorationOrNone = decoration == null ? TextDecoration.NONE : decoration;
                        Shadow shadow = paragraph.shadow;
                        Shadow shadowOrNone = shadow == null ? Shadow.NONE : shadow;
                        TextMotion motion = paragraph.motion;
                        TextMotion motionOrDefault = motion == null ? MotionDefaults.DEFAULT : motion;
                        try {
                            ShaderInstance shader = shaderSource.createShader();
                            ShaderKind unset = ShaderKind.UNSET;
                            // With a shader, the text is drawn with a brush at the source's alpha,
                            // or 1.0 for UNSET. Otherwise it uses a plain color, with UNSPECIFIED
                            // for UNSET.
                            if (shader != null) {
                                TextPainter.drawWithBrush(textPainter, connection2, shader, shaderSource != unset ? shaderSource.alpha() : 1.0f, shadowOrNone, decorationOrNone, motionOrDefault);
                            } else {
                                TextPainter.drawWithColor(textPainter, connection2, shaderSource != unset ? shaderSource.color() : ColorValue.UNSPECIFIED, shadowOrNone, decorationOrNone, motionOrDefault);
                            }
                        } finally {
                            if (clip) {
                                connection2.restore();
                            }
                        }
                    }
                    return Unit.INSTANCE;
                case 7:
                    // The refresh runs first and the view is invalidated afterwards, so the redraw
                    // follows the refreshed state.
                    Intrinsics.checkNotNullParameter(p1, "<anonymous parameter 0>");
                    ((Refresher) this.primary).refresh((Layout) this.secondary, (StateKey) this.tertiary);
                    ((Refresher) this.primary).view.invalidate();
                    return Unit.INSTANCE;
                case 8:
                    Intrinsics.checkNotNullParameter(p1, "<anonymous parameter 0>");
                    ValueBinding valueBinding = (ValueBinding) this.primary;
                    StateValue valueState = valueBinding.valueState;
                    element = (StateKey) this.secondary;
                    // Both states are evaluated against the same key and combined into one value
                    // for the host. Kind 9 does the same for a TextHost.
                    Object value = valueState.evaluate(element);
                    Alignment alignment = (Alignment) valueBinding.alignmentState.evaluate(element);
                    ContentAlignment contentAlignment = (ContentAlignment) value;
                    ((ViewHost) this.tertiary).update(DimensionUtils.combine(contentAlignment, alignment));
                    return Unit.INSTANCE;
                case 9:
                    Intrinsics.checkNotNullParameter(p1, "<anonymous parameter 0>");
                    ValueBinding valueBinding2 = (ValueBinding) this.primary;
                    StateValue valueState2 = valueBinding2.valueState;
                    element = (StateKey) this.secondary;
                    Object value2 = valueState2.evaluate(element);
                    Alignment alignment2 = (Alignment) valueBinding2.alignmentState.evaluate(element);
                    ContentAlignment contentAlignment2 = (ContentAlignment) value2;
                    ((TextHost) this.tertiary).update(DimensionUtils.combine(contentAlignment2, alignment2));
                    return Unit.INSTANCE;
                case 10:
                    Intrinsics.checkNotNullParameter(p1, "it");
                    ScopeHolder scopeHolder = (ScopeHolder) this.primary;
                    // A missing holder or spec leaves drawable null, and setDrawable is still
                    // called with that null.
                    DrawableSpec drawableSpec = scopeHolder != null ? scopeHolder.spec : null;
                    ViewHost viewHost = (ViewHost) this.secondary;
                    if (drawableSpec != null) {
                        DisplayMetrics displayMetrics = viewHost.getResources().getDisplayMetrics();
                        Intrinsics.checkNotNullExpressionValue(displayMetrics, "resources.displayMetrics");
                        drawable = DimensionUtils.toDrawable(drawableSpec, displayMetrics, (StateKey) this.tertiary);
                    }
                    viewHost.setDrawable(drawable);
                    return Unit.INSTANCE;
                case 11:
                    Intrinsics.checkNotNullParameter(p1, "it");
                    // Without a source, the call does nothing. Otherwise the new items are
                    // collected for the resource holder's key and paired with the current entries.
                    // The pair is then collected into the update callback, and the source is
                    // refreshed afterwards.
                    ItemSource itemSource = (ListItemSource) ((ItemHolder) this.primary).source;
                    if (itemSource != null) {
                        ResourceHolder resourceHolder = (ResourceHolder) this.tertiary;
                        ArrayList list = ItemLists.collect((Source) this.secondary, (StateKey) resourceHolder.tertiary);
                        ListPair listPair = new ListPair(itemSource.entries, list);
                        UpdateCallback updateCallback = new UpdateCallback(itemSource, list, 8);
                        LifecycleScopes.collectIn(listPair).collect(updateCallback);
                        itemSource.refresh();
                    }
                    return Unit.INSTANCE;
                case 12:
                    Intrinsics.checkNotNullParameter(p1, "<anonymous parameter 0>");
                    // Arguments are passed in the reverse of capture order: tertiary, then
                    // secondary, then primary.
                    BindingHelper.bind((BindingSpec) this.tertiary, (StateKey) this.secondary, (View) this.primary);
                    return Unit.INSTANCE;
                case 13:
                    Intrinsics.checkNotNullParameter(p1, "<anonymous parameter 0>");
                    TrackSettings trackSettings = (TrackSettings) this.tertiary;
                    ResourceHolder trackResources = (ResourceHolder) this.secondary;
                    TrackBinder.bindTrack((TrackHost) this.primary, trackResources, trackSettings.settings);
                    return Unit.INSTANCE;
                case 14:
                    Intrinsics.checkNotNullParameter(p1, "<anonymous parameter 0>");
                    IndicatorSettings indicatorSettings = (IndicatorSettings) this.tertiary;
                    MultiUseHolder.setupIndicator((Indicator) this.primary, (StateKey) this.secondary, indicatorSettings);
                    return Unit.INSTANCE;
                case 15:
                    // The adapter update runs only when the enabled state actually changes, so
                    // repeated calls with the same value neither renotify nor shift the page.
                    boolean booleanValue = ((Boolean) p1).booleanValue();
                    viewStateHolder = (ViewStateHolder) this.primary;
                    androidx.recyclerview.widget.d currentAdapter = viewStateHolder.pager.k.m;
                    if (currentAdapter instanceof PagerHost) {
                        adapter = (PagerHost) currentAdapter;
                    }
                    if (adapter != null && adapter.enabled != booleanValue) {
                        adapter.enabled = booleanValue;
                        adapter.notifyItemRangeChanged(0, adapter.data.count());
                        ViewStateHolder adapterState = adapter.state;
                        // The current page shifts by i, which is 2, when enabling and by -2 when
                        // disabling; for example, page 5 becomes 7 or 3.
                        adapterState.setCurrent(adapterState.pager.e + (!booleanValue ? -2 : i));
                    }
                    RecyclerView recyclerView = (RecyclerView) this.tertiary;
                    ListenerSlot listenerSlot = (ListenerSlot) this.secondary;
                    if (booleanValue) {
                        // The listener is created once and cached in the slot, so the disable
                        // branch below removes the same instance that was added.
                        ScrollCallback scrollCallback = (ScrollCallback) listenerSlot.listener;
                        if (scrollCallback == null) {
                            scrollCallback = new ScrollListener(viewStateHolder, 0);
                            listenerSlot.listener = scrollCallback;
                        }
                        recyclerView.y(scrollCallback);
                    } else {
                        ScrollCallback scrollCallback = (ScrollCallback) listenerSlot.listener;
                        if (scrollCallback != null) {
                            // Disabling with no cached listener, or with a null list, leaves the
                            // recycler view untouched.
                            ArrayList arrayList = recyclerView.h0;
                            if (arrayList != null) {
                                arrayList.remove(scrollCallback);
                            }
                        }
                    }
                    return Unit.INSTANCE;
                case 16:
                    Intrinsics.checkNotNullParameter(p1, "it");
                    viewStateHolder = (ViewStateHolder) this.primary;
                    // Unlike kind 15, the adapter is cast directly instead of being type-checked.
                    adapter = (PagerHost) viewStateHolder.pager.k.m;
                    if (adapter != null) {
                        ResourceHolder resourceHolder = (ResourceHolder) this.tertiary;
                        ArrayList list = ItemLists.collect((Source) this.secondary, (StateKey) resourceHolder.tertiary);
                        ArrayList items = adapter.items;
                        int size2 = items.size();
                        // changeCount is reset and savedPosition set to the current page before
                        // the update runs, so the update callback can change them. Afterwards the
                        // pager returns to savedPosition when changeCount differs from the old
                        // item count, and otherwise to the page read beforehand.
                        adapter.changeCount = 0;
                        ViewStateHolder adapterState2 = adapter.state;
                        int currentItem = adapter.savedPosition = adapterState2.pager.e;
                        ListPair listPair2 = new ListPair(items, list);
                        UpdateCallback updateCallback2 = new UpdateCallback(adapter, list, 8);
                        LifecycleScopes.collectIn(listPair2).collect(updateCallback2);
                        adapter.refresh();
                        adapterState2.setCurrent(adapter.changeCount != size2 ? adapter.savedPosition : currentItem);
                    }
                    // A pending indicator's listener is detached before the recycler view scrolls
                    // to the pager's value and a new layout change listener is added.
                    PendingIndicator pendingIndicator = viewStateHolder.pending;
                    if (pendingIndicator != null) {
                        Indicator indicator = (Indicator) pendingIndicator.indicator;
                        Listener listener = indicator.listener;
                        if (listener != null) {
                            indicator.detach(listener);
                        }
                    }
                    RecyclerView recyclerView1 = viewStateHolder.getRecyclerView();
                    androidx.viewpager2.widget.b pager2 = viewStateHolder.pager;
                    if (recyclerView1 != null) {
                        recyclerView1.C0(pager2.e);
                    }
                    pager2.addOnLayoutChangeListener(new LayoutChangeListener(viewStateHolder, 0));
                    return Unit.INSTANCE;
                case 17:
                    Intrinsics.checkNotNullParameter(p1, "<anonymous parameter 0>");
                    SizeHolder sizeHolder = (SizeHolder) this.primary;
                    StateValue stateValue = sizeHolder.sizeState;
                    element = (StateKey) this.secondary;
                    long sizeValue = ((Number) stateValue.evaluate(element)).longValue();
                    // Clamps the long to int. A value whose shift by 31 gives 0 or -1 fits and is
                    // cast, and any other value saturates. For example, 3000000000 shifts to 1 and
                    // becomes Integer.MAX_VALUE, and -3000000000 shifts to -2 and becomes
                    // Integer.MIN_VALUE.
                    int size3 = (sizeValue >> 31 == 0 || sizeValue >> 31 == -1) ? (int) sizeValue : sizeValue > 0 ? Integer.MAX_VALUE : Integer.MIN_VALUE;
                    LengthUnit sizeUnit = (LengthUnit) sizeHolder.unit.evaluate(element);
                    SizeTarget sizeTarget = (SizeTarget) this.tertiary;
                    DimensionUtils.setWidth(sizeTarget, size3, sizeUnit);
                    // The aspect is set from the clamped width, so a saturated width also feeds
                    // the ratio.
                    DimensionUtils.setAspect(sizeTarget, ((Number) sizeHolder.ratio.evaluate(element)).doubleValue(), size3);
                    return Unit.INSTANCE;
                case 18:
                    Intrinsics.checkNotNullParameter(p1, "<anonymous parameter 0>");
                    Connection.bind((CardSpec) this.primary, (Item) this.secondary, (StateKey) this.tertiary);
                    return Unit.INSTANCE;
                case 19:
                    Query query = (Query) p1;
                    Intrinsics.checkNotNullParameter(query, "it");
                    Cursor cursor = query.execute();
                    try {
                        // An empty cursor skips moveToFirst entirely. Each row gets its own
                        // RowScope, and its value joins the set when the predicate accepts it. The
                        // LinkedHashSet drops duplicates and keeps first-insertion order.
                        if (cursor.getCount() != 0 && cursor.moveToFirst()) {
                            do {
                                final RowMapper rowMapper = (RowMapper) this.primary;
                                RowScope rowScope = new RowScope(rowMapper, cursor);
                                if (((Boolean) ((Predicate) this.secondary).invoke(rowScope)).booleanValue()) {
                                    ((LinkedHashSet) this.tertiary).add(rowScope.value);
                                }
                                // Set after the predicate and the insertion, for every row whether
                                // accepted or not.
                                rowScope.done = true;
                            } while (cursor.moveToNext());
                        }
                    } finally {
                        // Closed in finally, so the cursor is released even when the predicate
                        // throws.
                        cursor.close();
                    }
                    return Unit.INSTANCE;
                case 20:
                    TransitionHolder transitionHolder = (TransitionHolder) this.primary;
                    TransitionSpec spec = transitionHolder.spec;
                    // A missing spec falls back to the default transition spec.
                    if (spec == null) {
                        spec = TransitionDefaults.DEFAULT;
                    }
                    EdgeInsets margins = spec.margins;
                    element = (StateKey) this.secondary;
                    StateValue offsetState = spec.offsetState;
                    // Without an offsetState, the base is durationBase times 1.3, truncated. For
                    // example, 100 gives 130; with margins of 8 and 8 and paddings of 4 and 4, the
                    // total is 154 before pixel conversion.
                    long baseHeight = offsetState != null ? ((Number) offsetState.evaluate(element)).longValue()
                            : (long) (((Number) spec.durationBase.evaluate(element)).floatValue() * 1.3f);
                    long withMarginTop = ((Number) margins.top.evaluate(element)).longValue() + baseHeight;
                    long withMargins = ((Number) margins.bottom.evaluate(element)).longValue() + withMarginTop;
                    EdgeInsets paddings = transitionHolder.paddings;
                    long withPaddingTop = ((Number) paddings.top.evaluate(element)).longValue() + withMargins;
                    long totalHeight = ((Number) paddings.bottom.evaluate(element)).longValue() + withPaddingTop;
                    View targetView = (TargetView) this.tertiary;
                    DisplayMetrics displayMetrics2 = targetView.getResources().getDisplayMetrics();
                    ViewGroup.LayoutParams layoutParams = targetView.getLayoutParams();
                    Long heightValue = totalHeight;
                    Intrinsics.checkNotNullExpressionValue(displayMetrics2, "metrics");
                    // Only the height changes, converted with the view's display metrics.
                    layoutParams.height = DimensionUtils.toPixels(heightValue, displayMetrics2);
                    return Unit.INSTANCE;
                case 21:
                    TargetView target = ((TargetHolder) this.primary).target;
                    TransitionSpec spec2 = (TransitionSpec) this.tertiary;
                    // A null spec is replaced by the default before it is applied.
                    TransitionSpec resolvedSpec = spec2 == null ? TransitionDefaults.DEFAULT : spec2;
                    TransitionDefaults.apply(target, (StateKey) this.secondary, resolvedSpec);
                    return Unit.INSTANCE;
                case 22:
                    TransitionSpec transitionSpec = (TransitionSpec) this.primary;
                    StateValue durationState = transitionSpec.durationBase;
                    element = (StateKey) this.secondary;
                    long durationValue = ((Number) durationState.evaluate(element)).longValue();
                    // Clamped to int exactly as in kind 17.
                    int size4 = (durationValue >> 31 == 0 || durationValue >> 31 == -1) ? (int) durationValue : durationValue > 0 ? Integer.MAX_VALUE : Integer.MIN_VALUE;
                    StateValue lengthState = transitionSpec.lengthState;
                    LengthUnit lengthUnit = (LengthUnit) lengthState.evaluate(element);
                    TargetSize targetSizeView = (TargetSize) this.tertiary;
                    DimensionUtils.setWidth(targetSizeView, size4, lengthUnit);
                    DimensionUtils.setAspect(targetSizeView, ((Number) transitionSpec.ratio.evaluate(element)).doubleValue(), size4);
                    StateValue offsetState2 = transitionSpec.offsetState;
                    // lengthState is evaluated a second time to get the offset unit. With no
                    // offsetState, the offset passed is null.
                    DimensionUtils.setOffset(targetSizeView, offsetState2 != null ? (Long) offsetState2.evaluate(element) : jL, (LengthUnit) lengthState.evaluate(element));
                    return Unit.INSTANCE;
                case 24:
                    DragSource dragSource = (DragSource) p1;
                    DropTarget dropTarget = (DropTarget) dragSource;
                    // Only targets registered with the owning compose view count, and only when
                    // the drag event's position falls inside them. The first match is stored in
                    // the slot and cancels further traversal; any miss continues it.
                    if (!((AndroidComposeView) NodeLookup.findNode((DropTarget) this.secondary)).h.b.contains(dropTarget)) {
                        return TraversalResult.ContinueTraversal;
                    }
                    DragEvent dragEvent = (DragEvent) ((DragHolder) this.tertiary).event;
                    if (!Checks.containsPosition(dropTarget, OffsetFactory.create(dragEvent.getX(), dragEvent.getY()))) {
                        return TraversalResult.ContinueTraversal;
                    }
                    ((ListenerSlot) this.primary).listener = dragSource;
                    return TraversalResult.CancelTraversal;
                case 25:
                    LayerScope layer = (LayerScope) p1;
                    FloatState firstState = (FloatState) this.primary;
                    // Both scales read the primary state and the alpha reads the secondary one. A
                    // null state leaves its property at 1.0, and a null origin state gives
                    // PackedSize.UNSPECIFIED.
                    layer.setScaleX(firstState != null ? ((Number) firstState.getValue()).floatValue() : 1.0f);
                    FloatState secondState = (FloatState) this.secondary;
                    layer.setScaleY(firstState != null ? ((Number) firstState.getValue()).floatValue() : 1.0f);
                    layer.setAlpha(secondState != null ? ((Number) secondState.getValue()).floatValue() : 1.0f);
                    FloatState originState = (FloatState) this.tertiary;
                    layer.setTransformOrigin(originState != null ? ((PackedSize) originState.getValue()).packedValue : PackedSize.UNSPECIFIED);
                    return Unit.INSTANCE;
                default:
                    // Reached by every kind without its own case, such as 23, or 29 from the
                    // callback constructor.
                    Map map = (Map) p1;
                    Intrinsics.checkNotNullParameter(map, "result");
                    Iterable iterableValues = map.values();
                    Payload payload = (Payload) this.secondary;
                    // An empty collection skips the scan. In every path the tertiary callback runs
                    // exactly once with the payload, after the primary one whenever a true value
                    // is found.
                    if (!(iterableValues instanceof Collection) || !((Collection) iterableValues).isEmpty()) {
                        Iterator iterator = iterableValues.iterator();
                        // Runs the primary callback only when some result value is true.
                        do {
                            if (!iterator.hasNext()) {
                                ((Function1) this.tertiary).invoke(payload);
                                return Unit.INSTANCE;
                            }
                        } while (!(Boolean) iterator.next());
                        ((Function1) this.primary).invoke(((Wrapper) payload).value);
                    }
                    ((Function1) this.tertiary).invoke(payload);
                    return Unit.INSTANCE;
            }
        } catch (Throwable throwable) {
            // rethrow never returns; the throw keyword here only satisfies the compiler.
            throw rethrow(throwable);
        }
    }

    /**
     * Kind 15 constructor. The slot goes to secondary and the recycler view to tertiary, matching
     * the casts in invoke.
     */
    public MultiLambda2(ViewStateHolder viewState, ListenerSlot slot, PagerLayout pagerLayout, RecyclerView recyclerView) {
        // Arity 1 tells the Kotlin Lambda base that this is a one-argument function; every
        // constructor passes the same value.
        super(1);
        this.kind = 15;
        this.primary = viewState;
        this.secondary = slot;
        this.tertiary = recyclerView;
    }

    /**
     * Kind 27 constructor. The owner's f field is compared against each visited target to detect
     * the root.
     */
    public MultiLambda2(FocusTarget focusTarget, androidx.compose.ui.focus.b owner, Function1 callback) {
        super(1);
        this.kind = 27;
        this.primary = focusTarget;
        this.secondary = owner;
        // The callback must be a Lambda.
        this.tertiary = (Lambda) callback;
    }

    /**
     * Whatever kind is passed, the first callback must be a Consumer.
     */
    public MultiLambda2(Function1 firstCallback, Payload payload, Function1 secondCallback, int kind) {
        super(1);
        this.kind = kind;
        // Kind 29 requires the third argument to be a Consumer, while every other kind requires a
        // Lambda. A mismatch throws ClassCastException.
        switch (kind) {
            case 29:
                this.primary = (Consumer) firstCallback;
                this.secondary = payload;
                this.tertiary = (Consumer) secondCallback;
                break;
            default:
                this.primary = (Consumer) firstCallback;
                this.secondary = payload;
                this.tertiary = (Lambda) secondCallback;
                break;
        }
    }

    /**
     * Kind 10 constructor. The resolver becomes the key that the drawable spec is resolved
     * against.
     */
    public MultiLambda2(ScopeHolder scopeHolder, StateKey key, ViewHost viewHost, StateKey resolver) {
        super(1);
        this.kind = 10;
        this.primary = scopeHolder;
        this.secondary = viewHost;
        this.tertiary = resolver;
    }

    /**
     * The view is stored as primary, where kind 12 expects it when binding.
     */
    public MultiLambda2(Object ignored, View view, Object second, Object third, int i) {
        super(1);
        this.kind = i;
        this.primary = view;
        this.secondary = second;
        this.tertiary = third;
    }

    /**
     * General constructor. The captures are stored in argument order and must match the casts of
     * the chosen kind, or invoke throws ClassCastException.
     */
    public MultiLambda2(Object first, Object second, Object third, int i) {
        super(1);
        this.kind = i;
        this.primary = first;
        this.secondary = second;
        this.tertiary = third;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as it is, while
        // the compiler treats it as unchecked at the call site.
        throw (T) throwable;
    }
}
