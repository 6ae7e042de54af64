/*
 * Packs many one-argument callbacks into a single Function1 type: a constructor fixes caseId and
 * up to two captured objects, and invoke later picks a body by caseId and treats its argument as
 * that body's input. The bodies include merging a job failure, drawing lines, dispatching touches,
 * placing lazy-layout items, swapping a lifecycle observer, handling permission results, binding a
 * player to its surface, flushing a log line, loading a typeface, describing edit commands,
 * dispatching a fling velocity and selecting pager pages. The instance keeps nothing beyond its
 * three final fields, so repeated calls change only the captured objects.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.graphics.Typeface;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.TextureView;
import android.view.View;

import androidx.compose.ui.unit.IntOffsetKt;
import androidx.media3.common.util.Assertions;
import androidx.media3.ui.SubtitleView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;

import kotlin.ExceptionsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;

/**
 * Each instance runs one body of invoke chosen by caseId, and that body casts firstCapture,
 * secondCapture and the argument to its own types, so a mismatched capture fails with
 * ClassCastException only when invoke runs. Cases 0 to 17, 21 to 23 and 25 to 28 each have their
 * own body; any other caseId, negative ones included, runs the default body.
 */
public final class MultiLambda extends Lambda implements Function1 {
    /**
     * Fixed at construction and read on every invoke call; it alone decides which body runs and so
     * how the two captures and the argument are cast.
     */
    public final int caseId;
    /**
     * Its type depends on caseId, and nothing checks it until the matching body casts it, so a
     * wrong object surfaces only as a ClassCastException inside invoke.
     */
    public final Object firstCapture;
    /**
     * Like firstCapture, typed only by the body that reads it; several bodies pass it along
     * unchanged, for example to a callback or to a registry removal.
     */
    public final Object secondCapture;

    /**
     * General constructor used for every case that has no dedicated overload; it stores the
     * captures without checking them against caseId.
     */
    public MultiLambda(final int caseId, final Object firstCapture, final Object secondCapture) {
        this.caseId = caseId;
        this.firstCapture = firstCapture;
        this.secondCapture = secondCapture;
        super(1);
    }

    /**
     * Stores the controller holder in firstCapture and the position holder in secondCapture, which
     * is the order the case 1 body casts them in, even though the parameters arrive the other way
     * round.
     */
    public MultiLambda(final PositionHolder positionHolder, final ControllerHolder controllerHolder) {
        this.caseId = 1;
        this.secondCapture = positionHolder;
        this.firstCapture = controllerHolder;
        super(1);
    }

    /**
     * Builds case 0, whose body reads the controller from firstCapture and the page list from the
     * selection state in secondCapture.
     */
    public MultiLambda(final ControllerHolder controllerHolder, final PositionHolder positionHolder, final SelectionState selectionState) {
        this.caseId = 0;
        this.firstCapture = controllerHolder;
        this.secondCapture = selectionState;
        super(1);
    }

    /**
     * The handler is cast to EventHandler here, so a handler of another class fails at
     * construction rather than when case 8 later invokes it with the event data.
     */
    public MultiLambda(final Function1 handler, final EventData eventData) {
        this.caseId = 8;
        this.firstCapture = (EventHandler) handler;
        this.secondCapture = eventData;
        super(1);
    }

    /**
     * Both arguments must be Lambda instances, or the casts throw at construction; case 11
     * runs them in this order.
     */
    public MultiLambda(final Function1 firstCapture, final Function1 secondCapture) {
        this.caseId = 11;
        this.firstCapture = (Lambda) firstCapture;
        this.secondCapture = (Lambda) secondCapture;
        super(1);
    }

    @Override
    public final Object invoke(final Object o) {
        // Dispatches on the fixed caseId; each branch casts the argument to what that branch
        // expects.
        switch (this.caseId) {
            // Records how a job ended: the captured failure becomes the stored error, with a
            // non-cancellation cause attached as suppressed. Example: failure F with cause
            // IOException stores F carrying that IOException; with a CancellationException cause
            // it stores F alone; with no captured failure it stores null whatever the cause.
            default: {
                final Throwable cause = (Throwable) o;
                final JobState jobState = (JobState) this.firstCapture;
                // Both the error and the shut-down state are written inside the lock, so code that
                // takes the same lock sees them change together.
                synchronized (jobState.lock) {
                    final Throwable failure = (Throwable) this.secondCapture;
                    Throwable finalException;
                    if (failure != null) {
                        if (cause != null) {
                            Throwable suppressed;
                            // Cancellation is left out of the suppressed list because it only
                            // reports that the job stopped, not a second error.
                            if (cause instanceof CancellationException) {
                                suppressed = null;
                            } else {
                                suppressed = cause;
                            }
                            finalException = failure;
                            if (suppressed != null) {
                                ExceptionsKt.addSuppressed(failure, suppressed);
                                finalException = failure;
                            }
                        }
                        else {
                            finalException = failure;
                        }
                    }
                    else {
                        finalException = null;
                    }
                    jobState.error = finalException;
                    // The error is written before the state flips to ShutDown, so a reader that
                    // sees ShutDown under the lock also finds the final error.
                    jobState.state.set(null, ChannelState.ShutDown);
                }
                return Unit.INSTANCE;
            }
            // Draws a line whose stroke is centred on half the inset: the x position is the inset
            // midpoint minus half the stroke width. Example at one pixel per unit: a medium
            // spacing of 4 and an inset of 16 give insetPx 8 and halfPx 2, so the line starts at 6
            // and covers 6 to 10.
            case 28: {
                final SessionEvent sessionEvent = (SessionEvent) o;
                final float px = sessionEvent.toPx(Spacing.medium);
                final ColorState colorState = (ColorState) this.firstCapture;
                final long color = ((ColorValue) colorState.getValue()).value;
                final float inset = Sizes.inset;
                final float two = 2;
                final float insetPx = sessionEvent.toPx(inset / two);
                final float halfPx = px / two;
                SessionEvent.drawLine(sessionEvent, color, insetPx - halfPx, 0L, new StrokeStyle(0, 0, px, 0.0f, 30), 108);
                final ColorState state = (ColorState) this.secondCapture;
                // The second line is drawn only when the dimension compares above zero;
                // Float.compare ranks NaN above every number, so a NaN dimension passes this check
                // too.
                if (Float.compare(((DimensionValue) state.getValue()).value, 0) > 0) {
                    SessionEvent.drawLine(sessionEvent, ((ColorValue) colorState.getValue()).value, sessionEvent.toPx(((DimensionValue) state.getValue()).value) - halfPx, 0L, DrawDefaults.DEFAULT_STYLE, 108);
                }
                return Unit.INSTANCE;
            }
            // On the first action of a gesture (masked action 0) the handler's answer is stored as
            // the dispatch mode, 2 when it returns true and 3 otherwise; later actions are
            // forwarded without touching the mode.
            case 27: {
                final MotionEvent motionEvent = (MotionEvent) o;
                final int actionMasked = motionEvent.getActionMasked();
                final TouchHandlerHolder handlerHolder = (TouchHandlerHolder) this.secondCapture;
                if (actionMasked == 0) {
                    final TouchPredicate onTouchEvent = handlerHolder.onTouchEvent;
                    // onTouchEvent is a late-initialised property, so touches that arrive before
                    // it is assigned throw instead of being dropped.
                    if (onTouchEvent == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("onTouchEvent");
                        throw null;
                    }
                    final int mode = ((Boolean) onTouchEvent.invoke(motionEvent)).booleanValue() ? 2 : 3;
                    ((GestureState) this.firstCapture).dispatchMode = mode;
                }
                else {
                    final TouchPredicate onTouchEvent = handlerHolder.onTouchEvent;
                    if (onTouchEvent == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("onTouchEvent");
                        throw null;
                    }
                    onTouchEvent.invoke(motionEvent);
                }
                return Unit.INSTANCE;
            }
            // Places every placeable of every lazy item; each item must have been positioned
            // first, which the code detects by layoutSize no longer holding the Integer.MIN_VALUE
            // sentinel.
            case 26: {
                final PlacementScope placementScope = (PlacementScope) o;
                final ArrayList<LazyItem> list = (ArrayList<LazyItem>) this.firstCapture;
                for (int size = list.size(), i = 0; i < size; ++i) {
                    final LazyItem lazyItem = list.get(i);
                    checkPosition: {
                        if (lazyItem.layoutSize != Integer.MIN_VALUE) {
                            break checkPosition;
                        }
                        // Reached only when layoutSize is still the sentinel, meaning the item was
                        // never positioned before placement.
                        throw new IllegalArgumentException("position() should be called first".toString());
                    }
                    final List<Placeable> placeables = lazyItem.placeables;
                    for (int placeableCount = placeables.size(), j = 0; j < placeableCount; ++j) {
                        final Placeable placeable = placeables.get(j);
                        // Offsets hold one x,y pair per placeable, so placeable j reads indices 2j
                        // and 2j+1; the array must therefore have at least twice as many entries
                        // as there are placeables.
                        final int[] offsets = lazyItem.offsets;
                        final int index = j * 2;
                        // IntOffset packs x into the high 32 bits and y into the low 32 bits of
                        // the long, which is how the shifts and masks below unpack it.
                        long offset = IntOffsetKt.IntOffset(offsets[index], offsets[index + 1]);
                        final boolean reversed = lazyItem.reverseLayout;
                        final boolean vertical = lazyItem.isVertical;
                        // In a reversed layout the main-axis coordinate is measured from the far
                        // edge: for vertical items y becomes layoutSize minus y minus the
                        // placeable's height. Example: layoutSize 100, y 10 and height 20 give 70,
                        // so the item ends where it used to begin.
                        if (reversed) {
                            // Mirror the offset along the main axis
                            final int x = (int) (offset >> 32);
                            int newX;
                            if (vertical) {
                                newX = x;
                            }
                            else {
                                newX = lazyItem.layoutSize - x;
                                int extent;
                                if (vertical) {
                                    extent = placeable.height;
                                }
                                else {
                                    extent = placeable.width;
                                }
                                newX -= extent;
                            }
                            final int y = (int) (offset & 0xFFFFFFFFL);
                            int newY;
                            if (vertical) {
                                newY = lazyItem.layoutSize - y;
                                int extent;
                                if (vertical) {
                                    extent = placeable.height;
                                }
                                else {
                                    extent = placeable.width;
                                }
                                newY -= extent;
                            }
                            else {
                                newY = y;
                            }
                            offset = IntOffsetKt.IntOffset(newX, newY);
                        }
                        // The visual offset is added after mirroring, so it shifts the item in
                        // screen direction regardless of reverseLayout.
                        final long position = IntOffset.plus(offset, lazyItem.visualOffset);
                        // Vertical items are placed with a layer, horizontal ones without; both
                        // use the same computed position.
                        if (vertical) {
                            PlacementScope.placeWithLayer(placementScope, placeable, position);
                        }
                        else {
                            PlacementScope.place(placementScope, placeable, position);
                        }
                    }
                }
                ((ValueState) this.secondCapture).getValue();
                return Unit.INSTANCE;
            }
            // Moves the controller's lifecycle observer to a new owner: the observer is removed
            // from the previous owner's lifecycle before being added to the new one, so it never
            // listens to both. Passing the current owner again changes nothing, and both paths
            // return the same EmptyEffectResult.
            case 25: {
                final EffectScope effectScope = (EffectScope) o;
                final NavController navController = (NavController) this.firstCapture;
                // getClass here only forces a NullPointerException when the captured controller is
                // null.
                navController.getClass();
                final LifecycleOwner owner = (LifecycleOwner) this.secondCapture;
                Intrinsics.checkNotNullParameter(owner, "owner");
                if (owner.equals(navController.owner)) {
                    return new EmptyEffectResult(3);
                }
                final LifecycleOwner previousOwner = navController.owner;
                final NavObserver observer = navController.observer;
                if (previousOwner != null) {
                    final Lifecycle lifecycle = previousOwner.getLifecycle();
                    if (lifecycle != null) {
                        lifecycle.removeObserver(observer);
                    }
                }
                navController.owner = owner;
                owner.getLifecycle().addObserver(observer);
                return new EmptyEffectResult(3);
            }
            // The entry is marked granted before the result is forwarded, and that happens for
            // both true and false; unboxing throws on a null argument.
            case 23: {
                final Boolean granted = (Boolean) o;
                granted.booleanValue();
                ((PermissionEntry) this.firstCapture).onGranted();
                ((Function1) this.secondCapture).invoke(granted);
                return Unit.INSTANCE;
            }
            // For each key in the result map, looks up the permission entry with the same name by
            // linear search, so the cost grows with keys times entries; keys with no matching
            // entry are ignored. After all keys are handled the whole map goes to the callback.
            case 22: {
                final Map map = (Map) o;
                Intrinsics.checkNotNullParameter(map, "permissionsResult");
                final PermissionState permissionState = (PermissionState) this.firstCapture;
                permissionState.getClass();
                final Iterator<String> keyIterator = map.keySet().iterator();
                while (keyIterator.hasNext()) {
                    final String s = keyIterator.next();
                    final Iterator<PermissionEntry> entryIterator = ((Iterable<PermissionEntry>) permissionState.permissions).iterator();
                    PermissionEntry permissionEntry;
                    while (true) {
                        final boolean hasNext = entryIterator.hasNext();
                        permissionEntry = null;
                        if (!hasNext) {
                            break;
                        }
                        final PermissionEntry candidate = entryIterator.next();
                        if (Intrinsics.areEqual(candidate.name, s)) {
                            permissionEntry = candidate;
                            break;
                        }
                    }
                    // The check only rejects a missing value: any non-null Boolean, false
                    // included, leads to onGranted for the matched entry.
                    if (permissionEntry != null && (Boolean) map.get(s) != null) {
                        permissionEntry.onGranted();
                    }
                }
                ((Function1) this.secondCapture).invoke(map);
                return Unit.INSTANCE;
            }
            // Runs as a disposable effect: it stores the captured launcher on the permission state
            // and returns a disposer of kind 9 bound to that state.
            case 21: {
                Intrinsics.checkNotNullParameter((EffectScope) o, "$this$DisposableEffect");
                final PermissionState permissionState = (PermissionState) this.firstCapture;
                permissionState.launcher = (Launcher) this.secondCapture;
                return new EffectDisposer(permissionState, 9);
            }
            // Updates the player view and then swaps the player. First a pending binding update is
            // applied: the binder gets the current player if a surface exists, otherwise it is
            // unbound and bound to null.
            case 17: {
                // media3 PlayerView.setUseController(false) and setPlayer(player) internals; the app case is
                // ScreenLambda case 17.
                playerContainer.setClickable(playerContainer.hasOnClickListeners());
                final PlayerBinder binder = playerContainer.binder;
                if (playerContainer.pendingUpdate) {
                    playerContainer.pendingUpdate = false;
                    if (playerContainer.hasSurface()) {
                        binder.bind(playerContainer.player);
                    }
                    else if (binder != null) {
                        binder.unbind();
                        binder.bind(null);
                    }
                    playerContainer.updateControls();
                }
                // Both checks throw before any state changes: the call must come from the main
                // thread and the new player must run its playback on the main looper.
                Assertions.checkState(Looper.myLooper() == Looper.getMainLooper());
                final PlayerImpl newPlayerImpl = (PlayerImpl) newPlayer;
                final Looper mainLooper = Looper.getMainLooper();
                Assertions.checkArgument(newPlayerImpl.playbackLooper == mainLooper);
                final PlayerRef oldPlayer = playerContainer.player;
                // Everything below runs only when the player actually changes; assigning the same
                // player again leaves listeners and surfaces alone.
                if (oldPlayer != newPlayer) {
                    final View surface = playerContainer.surface;
                    final PlayerListener listener = playerContainer.listener;
                    // The old player loses the view's listener, and its video output is cleared
                    // only when command 27 is available and the view's TextureView or
                    // SurfaceHolder is the one that player is currently using.
                    if (oldPlayer != null) {
                        final PlayerImpl playerImpl = (PlayerImpl) oldPlayer;
                        playerImpl.removeListener(listener);
                        if (((PlayerBase) oldPlayer).isCommandAvailable(27)) {
                            if (surface instanceof TextureView) {
                                final TextureView textureView = (TextureView) surface;
                                playerImpl.checkThread();
                                if (textureView != null && textureView == playerImpl.videoTextureView) {
                                    playerImpl.clearVideoSurfacesInternal();
                                }
                            }
                            else if (surface instanceof SurfaceView) {
                                final SurfaceView surfaceView = (SurfaceView) surface;
                                playerImpl.checkThread();
                                SurfaceHolder holder;
                                if (surfaceView == null) {
                                    holder = null;
                                }
                                else {
                                    holder = surfaceView.getHolder();
                                }
                                playerImpl.checkThread();
                                if (holder != null && holder == playerImpl.videoSurfaceHolder) {
                                    playerImpl.clearVideoSurfacesInternal();
                                }
                            }
                        }
                    }
                    // Cues from the old player are dropped before the new player is stored, so
                    // subtitles never show text from the previous source.
                    final SubtitleView subtitleView = playerContainer.subtitleView;
                    if (subtitleView != null) {
                        subtitleView.b = Collections.emptyList();
                        subtitleView.a();
                    }
                    playerContainer.player = newPlayer;
                    if (playerContainer.hasSurface()) {
                        binder.bind(newPlayer);
                    }
                    playerContainer.updateVisibility();
                    final View shutter = playerContainer.shutter;
                    if (shutter != null) {
                        final PlayerRef currentPlayer = playerContainer.player;
                        if (currentPlayer != null) {
                            final PlayerImpl currentImpl = (PlayerImpl) currentPlayer;
                            currentImpl.checkThread();
                            final PlaybackSnapshot snapshot = currentImpl.playbackInfo.current;
                        }
                        // The shutter view is hidden whenever it exists, whatever the snapshot
                        // read just before holds.
                        shutter.setVisibility(View.GONE);
                    }
                    playerContainer.setShutterVisible(true);
                    final PlayerBase playerBase = (PlayerBase) newPlayer;
                    updateSurface: {
                        if (playerBase.isCommandAvailable(27)) {
                            if (surface instanceof TextureView) {
                                final TextureView textureView = (TextureView) surface;
                                final PlayerImpl playerImpl = (PlayerImpl) newPlayer;
                                playerImpl.checkThread();
                                // For a TextureView, earlier surfaces are released and the
                                // player's listener is installed; when the texture is already
                                // available it is wrapped in a new Surface sized to the view,
                                // otherwise the output is cleared and the size reported as 0 by 0
                                // until the texture appears.
                                if (textureView == null) {
                                    playerImpl.clearVideoSurfacesInternal();
                                }
                                else {
                                    playerImpl.releaseSurfaces();
                                    playerImpl.videoTextureView = textureView;
                                    if (textureView.getSurfaceTextureListener() != null) {
                                        Logging.warn("ExoPlayerImpl", "Replacing existing SurfaceTextureListener.");
                                    }
                                    textureView.setSurfaceTextureListener(playerImpl.surfaceListener);
                                    SurfaceTexture surfaceTexture;
                                    if (textureView.isAvailable()) {
                                        surfaceTexture = textureView.getSurfaceTexture();
                                    }
                                    else {
                                        surfaceTexture = null;
                                    }
                                    if (surfaceTexture == null) {
                                        playerImpl.setVideoOutputInternal(null);
                                        playerImpl.notifySurfaceSize(0, 0);
                                    }
                                    else {
                                        final Surface videoSurface = new Surface(surfaceTexture);
                                        playerImpl.setVideoOutputInternal(videoSurface);
                                        playerImpl.videoSurface = videoSurface;
                                        playerImpl.notifySurfaceSize(textureView.getWidth(), textureView.getHeight());
                                    }
                                }
                            }
                            else if (surface instanceof SurfaceView) {
                                final SurfaceView surfaceView = (SurfaceView) surface;
                                final PlayerImpl playerImpl = (PlayerImpl) newPlayer;
                                playerImpl.checkThread();
                                // SurfaceView subtypes get different paths: a RenderedSurface
                                // becomes the output directly, a VideoSurface gets a message of
                                // type 10000 sent to the player and uses its own surface, and any
                                // other view just has its holder attached.
                                if (surfaceView instanceof RenderedSurface) {
                                    playerImpl.releaseSurfaces();
                                    playerImpl.setVideoOutputInternal(surfaceView);
                                    playerImpl.attachSurfaceHolder(surfaceView.getHolder());
                                }
                                else if (surfaceView instanceof VideoSurface) {
                                    playerImpl.releaseSurfaces();
                                    playerImpl.sphericalSurface = (VideoSurface) surfaceView;
                                    final PlayerMessage message = playerImpl.createMessageInternal(playerImpl.messageTarget);
                                    // A message may be edited only before it is sent, so the type
                                    // and payload are set and checked before send.
                                    Assertions.checkState(!message.isSent);
                                    message.type = 10000;
                                    final VideoSurface sphericalSurface = playerImpl.sphericalSurface;
                                    Assertions.checkState(!message.isSent);
                                    message.payload = sphericalSurface;
                                    message.send();
                                    playerImpl.sphericalSurface.listeners.add(playerImpl.surfaceListener);
                                    playerImpl.setVideoOutputInternal(playerImpl.sphericalSurface.surface);
                                    playerImpl.attachSurfaceHolder(surfaceView.getHolder());
                                }
                                else {
                                    SurfaceHolder holder = null;
                                    if (surfaceView != null) {
                                        holder = surfaceView.getHolder();
                                    }
                                    playerImpl.setOrClearSurfaceHolder(holder);
                                }
                            }
                            // When command 30 is available, the aspect ratio is updated only if
                            // some track group of type 2 has a format whose support value is 4;
                            // when command 30 is unavailable the aspect ratio is updated without
                            // this check.
                            if (playerBase.isCommandAvailable(30)) {
                                // Only update the aspect ratio when a video track is supported
                                final TrackList tracks = ((PlayerImpl) newPlayer).getCurrentTracks();
                                boolean videoSupported = false;
                                for (int index = 0; index < tracks.groups.size() && !videoSupported; ++index) {
                                    final GroupList groups = tracks.groups;
                                    if (((TrackGroupInfo) groups.get(index)).getType() == 2) {
                                        final TrackGroupInfo group = (TrackGroupInfo) groups.get(index);
                                        for (int format = 0; format < group.supportedFormats.length; ++format) {
                                            if (group.supportedFormats[format] == 4) {
                                                videoSupported = true;
                                                break;
                                            }
                                        }
                                    }
                                }
                                if (!videoSupported) {
                                    break updateSurface;
                                }
                            }
                            playerContainer.updateAspectRatio();
                        }
                    }
                    // With command 28 the subtitle view takes the new player's current cues, and a
                    // null list becomes an empty one.
                    if (subtitleView != null && playerBase.isCommandAvailable(28)) {
                        final PlayerImpl playerImpl = (PlayerImpl) newPlayer;
                        playerImpl.checkThread();
                        final List cues = playerImpl.currentCues.list;
                        subtitleView.b = cues == null ? Collections.emptyList() : cues;
                        subtitleView.a();
                    }
                    final PlayerImpl playerImpl = (PlayerImpl) newPlayer;
                    listener.getClass();
                    // The listener is added last, after surfaces and subtitles are set up;
                    // getClass before it throws if the listener is null.
                    playerImpl.listenerSet.add(listener);
                    playerContainer.setUpdating(false);
                }
            }
            // The cause is ignored: the request log is trimmed, appended to the buffer with a
            // trailing newline and flushed straight away, so each call adds one line.
            case 16: {
                final Throwable cause = (Throwable) o;
                final String line = ((StringBuilder) this.secondCapture).toString();
                Intrinsics.checkNotNullExpressionValue(line, "requestLog.toString()");
                final LogBuffer logBuffer = (LogBuffer) this.firstCapture;
                final String string = StringsKt.trim(line).toString();
                final StringBuilder buffer = logBuffer.buffer;
                buffer.append(string).append('\n');
                logBuffer.flush();
                return Unit.INSTANCE;
            }
            // Places the children found for the current provider; when the lookup yields null
            // nothing is placed, and a child without an offset provider is placed at offset zero.
            case 15: {
                final PlacementScope placementScope = (PlacementScope) o;
                final ValueProvider provider = ((LayoutHolder) this.secondCapture).provider;
                final List found = ListUtilsKt.find((List) this.firstCapture, provider);
                if (found != null) {
                    for (int size = found.size(), k = 0; k < size; ++k) {
                        final Pair2 pair = (Pair2) found.get(k);
                        final Placeable placeable = (Placeable) pair.first;
                        final ValueProvider offsetProvider = (ValueProvider) pair.second;
                        long offset;
                        if (offsetProvider != null) {
                            offset = ((IntOffset) offsetProvider.invoke()).value;
                        }
                        else {
                            offset = 0L;
                        }
                        // placeRelative is used, so offsets are applied relative to the layout
                        // direction.
                        PlacementScope.placeRelative(placementScope, placeable, offset);
                    }
                }
                return Unit.INSTANCE;
            }
            // Runs as an effect: it removes the captured value from the registry and returns a
            // disposal action of kind 5 carrying the registry and value.
            case 14: {
                final Registry registry = (Registry) this.firstCapture;
                final EffectScope effectScope = (EffectScope) o;
                final Collection items = registry.items;
                final Object value = this.secondCapture;
                items.remove(value);
                return new DisposeAction(5, registry, value);
            }
            // The cause is ignored; the waiting listener is removed under the holder's lock so
            // concurrent changes to the list stay serialised.
            case 13: {
                final Throwable cause = (Throwable) o;
                final ListenerHolder listenerHolder = (ListenerHolder) this.firstCapture;
                final AwaitingListener awaitingListener = (AwaitingListener) this.secondCapture;
                synchronized (listenerHolder.lock) {
                    ((ArrayList) listenerHolder.listeners).remove(awaitingListener);
                    return Unit.INSTANCE;
                }
            }
            // Registers the observer and marks the holder visible, then returns a disposal action
            // of kind 4 built from the same holder and observer.
            case 12: {
                final EffectScope effectScope = (EffectScope) o;
                final Holder holder = (Holder) this.firstCapture;
                final ObserverList observers = holder.observers;
                final HolderObserver observer = (HolderObserver) this.secondCapture;
                observers.add(observer);
                holder.visible.setValue(Boolean.TRUE);
                return new DisposeAction(4, holder, observer);
            }
            // The argument must be non-null, and the first captured function always runs before
            // the second on the same scope.
            case 11: {
                final Scope scope = (Scope) o;
                Intrinsics.checkNotNullParameter(scope, "$this$null");
                ((Function1) this.firstCapture).invoke(scope);
                ((Function1) this.secondCapture).invoke(scope);
                return Unit.INSTANCE;
            }
            // Cases 9 and 10 share this body: the captured updater is applied to the captured
            // target with the incoming value.
            case 10: {
                final UpdateValue value = (UpdateValue) o;
                ((Updater) this.firstCapture).invoke((UpdateTarget) this.secondCapture, value);
                return Unit.INSTANCE;
            }
            case 9: {
                final UpdateValue value = (UpdateValue) o;
                ((Updater) this.firstCapture).invoke((UpdateTarget) this.secondCapture, value);
                return Unit.INSTANCE;
            }
            // The Boolean is only unboxed, which throws on null; its value does not change what
            // happens next.
            case 8: {
                ((Boolean) o).booleanValue();
                ((Function1) this.firstCapture).invoke((EventData) this.secondCapture);
                return Unit.INSTANCE;
            }
            // The cause is ignored; the captured runnable is simply removed from the handler's
            // queue.
            case 7: {
                final Throwable cause = (Throwable) o;
                ((HandlerHolder) this.firstCapture).handler.removeCallbacks((CallbackRunnable) this.secondCapture);
                return Unit.INSTANCE;
            }
            // Resolves a typeface: a null source or a DefaultFontSource loads the system font for
            // the weight and style, a FileFontSource loads from that file, and any other source
            // leaves result null and ends in IllegalStateException. The incoming callback is not
            // called.
            case 6: {
                final Function1 callback = (Function1) o;
                final Interceptor interceptor = (Interceptor) this.firstCapture;
                // These getClass calls only force a NullPointerException if the cache or provider
                // is null.
                interceptor.cache.getClass();
                final ContextData contextData = (ContextData) this.secondCapture;
                final FontProvider provider = interceptor.provider;
                provider.getClass();
                final FontSource source = contextData.source;
                boolean isDefault;
                if (source == null) {
                    isDefault = true;
                }
                else {
                    isDefault = source instanceof DefaultFontSource;
                }
                final FontLoader loader = (FontLoader) provider.loader;
                final int style = contextData.style;
                final FontWeight weight = contextData.weight;
                Object result = null;
                Typeface typeface;
                if (isDefault) {
                    typeface = loader.loadSystem(weight, style);
                    result = new TypefaceResult(typeface, true);
                }
                else if (source instanceof FileFontSource) {
                    typeface = loader.loadFile((FileFontSource) source, weight, style);
                    result = new TypefaceResult(typeface, true);
                }
                if (result != null) {
                    return result;
                }
                throw new IllegalStateException("Could not load font");
            }
            // The cause is ignored; the captured listener is unregistered from the captured
            // registry.
            case 5: {
                final Throwable cause = (Throwable) o;
                ((ListenerRegistry) this.firstCapture).unregister((Listener) this.secondCapture);
                return Unit.INSTANCE;
            }
            // Builds one line of an edit-command log: " > " marks the command that is the same
            // instance as the captured one, and every other command gets three spaces so lines
            // stay aligned.
            case 4: {
                final EditCommand editCommand = (EditCommand) o;
                final StringBuilder line = Joiner.prefixed(((EditCommand) this.firstCapture == editCommand) ? " > " : "   ");
                ((VariantHolder) this.secondCapture).getClass();
                String description;
                // Commit and composing-text commands show only the text length and cursor
                // position, never the text itself.
                if (editCommand instanceof CommitTextCommand) {
                    final StringBuilder builder = new StringBuilder("CommitTextCommand(text.length=");
                    final CommitTextCommand commitTextCommand = (CommitTextCommand) editCommand;
                    description = HashUtils.appendCursor(builder.append(commitTextCommand.annotatedText.text.length()).append(", newCursorPosition="), commitTextCommand.newCursorPosition, ')');
                }
                else if (editCommand instanceof SetComposingTextCommand) {
                    final StringBuilder builder = new StringBuilder("SetComposingTextCommand(text.length=");
                    final SetComposingTextCommand setComposingTextCommand = (SetComposingTextCommand) editCommand;
                    description = HashUtils.appendCursor(builder.append(setComposingTextCommand.annotatedText.text.length()).append(", newCursorPosition="), setComposingTextCommand.newCursorPosition, ')');
                }
                else if (editCommand instanceof SetSelectionCommand) {
                    description = editCommand.toString();
                }
                else if (editCommand instanceof DeleteSurroundingCommand) {
                    description = editCommand.toString();
                }
                else if (editCommand instanceof DeletePrecedingCommand) {
                    description = editCommand.toString();
                }
                else if (editCommand instanceof SetComposingRegionCommand) {
                    description = editCommand.toString();
                }
                else if (editCommand instanceof FinishComposingTextCommand) {
                    description = "FinishComposingTextCommand()";
                }
                else if (editCommand instanceof DeleteAllCommand) {
                    description = "DeleteAllCommand()";
                }
                else {
                    final String simpleName = Reflection.getOrCreateKotlinClass(editCommand.getClass()).getSimpleName();
                    String concat;
                    if (simpleName == null) {
                        concat = "{anonymous EditCommand}";
                    }
                    else {
                        concat = simpleName;
                    }
                    description = "Unknown EditCommand: ".concat(concat);
                }
                line.append(description);
                return line.toString();
            }
            // Adds the event to the velocity tracker, then computes a limited fling velocity,
            // clears the tracker and passes the result to the scroll callback.
            case 3: {
                final EventArgs eventArgs = (EventArgs) o;
                final VelocityState velocityState = (VelocityState) this.firstCapture;
                VelocityTracking.addEvent(velocityState, eventArgs);
                final LocalKey velocityKey = ScrollKeys.velocityKey;
                final ScrollNode scrollNode = (ScrollNode) this.secondCapture;
                final float velocity = ((VelocityValue) ScrollNodeKt.resolve(scrollNode, velocityKey)).getVelocity();
                final long maxVelocity = PackedVelocity.make(velocity, velocity);
                // The same velocity is used for both axes, so this rejects any value that is not
                // above zero; NaN also fails because every comparison with it is false.
                if (!(VelocityComponents.x(maxVelocity) > 0.0f) || !(VelocityComponents.y(maxVelocity) > 0.0f)) {
                    Errors.throwIllegalArgument("maximumVelocity should be a positive value. You specified=" + VelocityComponents.describe(maxVelocity));
                    throw null;
                }
                final AxisTracker horizontal = velocityState.horizontal;
                final AxisTracker vertical = velocityState.vertical;
                // Each axis limits its own estimate against the maximum before the samples are
                // cleared, so the result is computed from the samples of the gesture that just
                // ended.
                final long limited = PackedVelocity.make(horizontal.limit(VelocityComponents.x(maxVelocity)), vertical.limit(VelocityComponents.y(maxVelocity)));
                // Samples, indices and the last time are reset so the next gesture starts from an
                // empty history.
                ArrayUtils.fill(horizontal.samples, null);
                horizontal.sampleIndex = 0;
                ArrayUtils.fill(vertical.samples, null);
                vertical.sampleIndex = 0;
                velocityState.lastTime = 0L;
                final ScrollCallback callback = scrollNode.callback;
                if (callback != null) {
                    final int unitMarker = VelocityUnits.marker;
                    // NaN components are dispatched as zero
                    final long delta = PackedVelocity.make(
                            Float.isNaN(VelocityComponents.x(limited)) ? 0.0f : VelocityComponents.x(limited),
                            !Float.isNaN(VelocityComponents.y(limited)) ? VelocityComponents.y(limited) : 0.0f);
                    callback.dispatch(new ScrollDelta(delta));
                }
                return Unit.INSTANCE;
            }
            // Unboxing throws on a null argument; the value is passed straight to
            // setTextIsSelectable.
            case 2: {
                final boolean booleanValue = (boolean) o;
                ((ListenerHolder) this.firstCapture).getClass();
                ((SelectableTextHolder) this.secondCapture).setTextIsSelectable(booleanValue);
                return Unit.INSTANCE;
            }
            // The requested page is remembered even when no controller or binding exists yet, and
            // the pager moves only when both are present.
            case 1: {
                final long longValue = ((Number) o).longValue();
                final Long page = longValue;
                ((PositionHolder) this.secondCapture).pendingPage = page;
                final PagerController controller = ((ControllerHolder) this.firstCapture).controller;
                if (controller != null) {
                    final PagerBinding binding = controller.pagerBinding;
                    if (binding != null) {
                        // Clamp the page index to the int range
                        final long high = longValue >> 31;
                        int index;
                        if (high != 0L && high != -1L) {
                            if (longValue > 0L) {
                                index = Integer.MAX_VALUE;
                            }
                            else {
                                index = Integer.MIN_VALUE;
                            }
                        }
                        else {
                            index = (int) longValue;
                        }
                        final PagerView pager = (PagerView) binding.pager;
                        // setCurrentItem is skipped when the pager already shows that index,
                        // avoiding a redundant change.
                        if (pager.getCurrentItem() != index) {
                            pager.setCurrentItem(index, true);
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            // A true argument clears the selection with an empty set, while false selects every
            // page index from 0 to the last one. Example: three pages give {0, 1, 2}. Nothing
            // changes when the controller is absent.
            case 0: {
                final boolean booleanValue = (boolean) o;
                final PagerController controller = ((ControllerHolder) this.firstCapture).controller;
                if (controller != null) {
                    final int lastIndex = ((SelectionState) this.secondCapture).pages.size() - 1;
                    final Set set = booleanValue ? new LinkedHashSet<>() : CollectionUtils.toSet(new IntStepRange(0, lastIndex, 1));
                    controller.selection.selectedPages = set;
                }
                return Unit.INSTANCE;
            }
        }
    }
}
