/*
 * Runs many unrelated posted tasks through one Runnable. run() switches on kind and casts target
 * to the type its branch expects, so a kind paired with the wrong target fails with a
 * ClassCastException. The branches cover Compose hover replay, list auto-scrolling, a Firebase
 * Remote Config real-time connection with backoff, and Room invalidation tracking. They also cover
 * pending value delivery, media loader release, MRAID ad view setup, and countdown and control
 * visibility. The auto-scroll branch reposts itself each frame, and the invalidation branch calls
 * queryInvalidatedTableIds inside its own transaction.
 */
package unnamed

import android.app.KeyguardManager
import android.database.sqlite.SQLiteException
import android.graphics.Rect
import android.os.PowerManager
import android.os.SystemClock
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import androidx.compose.ui.platform.AndroidComposeView
import com.google.firebase.perf.metrics.AppStartTrace
import com.smaato.sdk.core.util.Objects
import com.smaato.sdk.richmedia.mraid.RepeatableActionScheduler
import java.io.IOException
import java.net.HttpURLConnection
import java.util.Date

/**
 * Holds one target and a kind code; any kind without its own branch falls through to the
 * player-controls branch at the end of run().
 */
public final class DispatchRunnable3(
    @JvmField val target: Any,
    @JvmField val kind: Int
) : Runnable {

    /**
     * The group argument is not stored; only target and kind reach the primary constructor.
     */
    constructor(group: ViewGroup, kind: Int, target: Any) : this(target, kind)

    // Reads the ids of all tables flagged as invalidated and resets the flags afterwards.
    fun queryInvalidatedTableIds(): Set<Int> {
        // Expects the caller to hold an open transaction, as kind 12 does, so the read and the
        // flag reset below commit together.
        val tracker = target as TableChangeTracker
        val invalidatedIds = buildSet {
            // Column 0 of each row with invalidated = 1 is read as a table id; the set drops
            // duplicates.
            tracker.database.query(SimpleQuery("SELECT * FROM room_table_modification_log WHERE invalidated = 1;"), null).use { cursor ->
                while (cursor.moveToNext()) {
                    add(cursor.getInt(0))
                }
            }
        }
        // The reset statement runs only when something was flagged. checkNotNull throws
        // IllegalStateException if the statement is null, and the kind 12 branch catches and logs
        // it.
        if (invalidatedIds.isNotEmpty()) {
            val statement = checkNotNull(tracker.cleanupStatement)
            statement.executeUpdateDelete()
        }
        return invalidatedIds
    }

    override fun run() {
        when (kind) {
            0 -> {
                val composeView = target as AndroidComposeView
                // Removing any pending post of this runnable keeps the replay from running twice;
                // with no previous motion event there is nothing to replay.
                composeView.removeCallbacks(this)
                val event = composeView.previousMotionEvent ?: return
                val isMouse = event.getToolType(0) == MotionEvent.TOOL_TYPE_MOUSE
                val action = event.actionMasked
                // A mouse event stops on hover exit or up, other tools only on up.
                val shouldDispatch = if (isMouse) action != MotionEvent.ACTION_HOVER_EXIT && action != MotionEvent.ACTION_UP else action != MotionEvent.ACTION_UP
                if (!shouldDispatch) {
                    return
                }
                // Hover enter and hover move are resent as hover move. Everything else is resent
                // as a move.
                val eventType = if (action == MotionEvent.ACTION_HOVER_MOVE || action == MotionEvent.ACTION_HOVER_ENTER) MotionEvent.ACTION_HOVER_MOVE else MotionEvent.ACTION_MOVE
                // Example: a finger ACTION_DOWN is resent as ACTION_MOVE, and a mouse
                // ACTION_HOVER_ENTER as ACTION_HOVER_MOVE.
                composeView.sendSimulatedEvent(event, eventType, composeView.relayoutTime, false)
            }
            1 -> {
                val trace = target as AppStartTrace
                if (trace.j == null) {
                    trace.s = true
                }
            }
            2 -> {
                val autoScroller = target as ListAutoScroller
                // This branch runs only while the animating flag is set; it reposts itself each
                // frame below, and clearing isAnimating at the end stops that loop.
                if (!autoScroller.isAnimating) {
                    return
                }
                val needsReset = autoScroller.needsReset
                val scroller = autoScroller.scroller
                // On the first frame after a start request, timing restarts. stopTime -1 keeps the
                // end check below false, and deltaTime = now makes the first computed delta zero.
                if (needsReset) {
                    autoScroller.needsReset = false
                    val now = AnimationUtils.currentAnimationTimeMillis()
                    scroller.startTime = now
                    scroller.stopTime = -1L
                    scroller.deltaTime = now
                    scroller.stopValue = 0.5f
                }
                // Scrolling ends once a stop time was recorded and its ramp-down has passed;
                // example: stopTime 1000 and rampDownDuration 500 end it at any time after 1500.
                val noMore = scroller.stopTime > 0L && AnimationUtils.currentAnimationTimeMillis() > scroller.stopTime + scroller.rampDownDuration.toLong()
                if (!noMore && autoScroller.shouldAnimate()) {
                    val needsCancel = autoScroller.needsCancel
                    val targetView = autoScroller.targetView
                    // One ACTION_CANCEL is sent, so the list drops its in-progress touch before it
                    // is scrolled by code.
                    if (needsCancel) {
                        autoScroller.needsCancel = false
                        val uptime = SystemClock.uptimeMillis()
                        val cancelEvent = MotionEvent.obtain(uptime, uptime, MotionEvent.ACTION_CANCEL, 0.0f, 0.0f, 0)
                        targetView.onTouchEvent(cancelEvent)
                        cancelEvent.recycle()
                    }
                    // The reset above sets deltaTime, so zero means this scroller was never
                    // started.
                    if (scroller.deltaTime == 0L) {
                        throw RuntimeException("Cannot compute scroll delta before calling start()")
                    }
                    val now = AnimationUtils.currentAnimationTimeMillis()
                    val interpolated = scroller.valueAt(now)
                    val elapsed = now - scroller.deltaTime
                    scroller.deltaTime = now
                    // The factor 4v - 4v² is 1 at v 0.5 and 0 at v 0 or 1; example: v 0.5, 16 ms
                    // elapsed and velocity 2 give dy 32.
                    val dy = (elapsed * (interpolated * 4.0f + -4.0f * interpolated * interpolated) * scroller.targetVelocityY).toInt()
                    autoScroller.listView.scrollListBy(dy)
                    // Reposting on the animation timeline scrolls one step per frame until the end
                    // condition or shouldAnimate stops it.
                    targetView.postOnAnimation(this)
                    return
                }
                autoScroller.isAnimating = false
            }
            3 -> {
                val client = target as RealtimeConfigClient
                // Nothing happens when the client may not connect, and while the stored backoff
                // window is still open the branch only schedules a later retry.
                if (!client.canConnect()) {
                    return
                }
                val exponentialBackoff = client.metadata.getBackoffState()
                val now = Date(client.clock.currentTimeMillis())
                if (now.before(exponentialBackoff.endTime)) {
                    client.retryAfterBackoff()
                    return
                }
                // The running flag is set and cleared under the client's lock, so threads sharing
                // the client see whether a connection is in progress.
                synchronized(client) {
                    client.isConnectionRunning = true
                }
                var responseCode: Int? = null
                var connection: HttpURLConnection? = null
                try {
                    connection = client.openConnection()
                    val code = connection.responseCode
                    responseCode = code
                    // A 200 resets the retry budget to 8 and clears the backoff before the stream
                    // listener takes over the connection.
                    if (code == HttpURLConnection.HTTP_OK) {
                        synchronized(client) {
                            client.retriesRemaining = 8
                        }
                        client.metadata.setBackoff(0, RealtimeMetadata.NO_BACKOFF)
                        val streamReader = client.startAutoFetch(connection)
                        streamReader.listenForUpdates()
                    }
                } catch (e: IOException) {
                    // An IOException leaves responseCode null, which the finally block treats as
                    // retryable.
                    Log.d("FirebaseRemoteConfig", "Exception connecting to real-time RC backend. Retrying the connection...", e)
                } finally {
                    // The connection is closed and the flag cleared on every path, including after
                    // the update stream ends.
                    RealtimeConfigClient.closeConnection(connection)
                    synchronized(client) {
                        client.isConnectionRunning = false
                    }
                    val failedCode = responseCode
                    // A null code or a retryable status records a failure time and retries after
                    // backoff. A non-retryable code other than 200 becomes a
                    // ConfigServerException. A 200 that is not retryable just retries after
                    // backoff.
                    val isRetryable = failedCode == null || RealtimeConfigClient.isRetryableStatus(failedCode)
                    if (isRetryable) {
                        client.recordFailure(Date(client.clock.currentTimeMillis()))
                    }
                    if (failedCode != null && !isRetryable && failedCode != HttpURLConnection.HTTP_OK) {
                        val message = String.format("Unable to connect to the server. Try again in a few minutes. HTTP status code: %d", failedCode)
                        // Only a 403 reads the error body; connection is non-null here because a
                        // response code came from it.
                        val errorMessage = if (failedCode == HttpURLConnection.HTTP_FORBIDDEN) RealtimeConfigClient.readErrorMessage(connection!!.errorStream) else message
                        val error = ConfigServerException(failedCode, errorMessage, 0)
                        client.propagateErrors(error)
                    } else {
                        client.retryAfterBackoff()
                    }
                }
            }
            4 -> {
                ((target as ThreadFlagHolder).flag as ThreadLocal<Boolean>).set(true)
            }
            5 -> {
                val fragment = target as androidx.fragment.app.g
                fragment.mOnDismissListener.onDismiss(fragment.mDialog)
            }
            6 -> {
                (target as DeferredAction).perform()
            }
            7 -> {
                val logger = target as AppLogger
                (logger.messages as ArrayList<*>).clear()
            }
            8 -> {
                val listView = target as HoverListView
                listView.resolveHoverRunnable = null
                listView.drawableStateChanged()
            }
            9 -> {
                val indicator = target as FastScrollIndicator
                // State 1 cancels the running animation first, state 2 goes straight on, and any
                // other state returns. Then state 3 is stored and the value animates from where it
                // is to 0 over 500 ms.
                val state = indicator.animationState
                val animator = indicator.showHideAnimator
                when (state) {
                    1 -> animator.cancel()
                    2 -> {}
                    else -> return
                }
                indicator.animationState = 3
                animator.setFloatValues(animator.animatedValue as Float, 0.0f)
                animator.setDuration(500)
                animator.start()
            }
            10 -> {
                (target as androidx.fragment.app.f).e()
            }
            11 -> {
                (target as androidx.fragment.app.q).x(true)
            }
            12 -> {
                val tracker = target as TableChangeTracker
                // The read lock is held for the whole check, and a return inside the try still
                // releases it through finally.
                val readLock = tracker.database.readWriteLock.readLock()
                readLock.lock()
                var tableIds: Set<Int> = emptySet()
                try {
                    if (tracker.ensureInitialized()) {
                        // compareAndSet lets one run claim a pending refresh. A run that finds the
                        // writable database already in a transaction returns without notifying
                        // anyone.
                        if (tracker.pendingRefresh.compareAndSet(true, false)) {
                            if (tracker.database.openHelper.writableDatabase.isInTransaction()) {
                                return
                            }
                            val database = tracker.database.openHelper.writableDatabase
                            // A non-exclusive transaction wraps the read and the reset so they
                            // commit together.
                            database.beginTransactionNonExclusive()
                            try {
                                tableIds = queryInvalidatedTableIds()
                                database.setTransactionSuccessful()
                            } finally {
                                database.endTransaction()
                            }
                        }
                    }
                } catch (e: IllegalStateException) {
                    // A closed or failing database is logged and yields no ids, so no observer is
                    // notified.
                    Log.e("ROOM", "Cannot run invalidation tracker. Is the db closed?", e)
                    tableIds = emptySet()
                } catch (e: SQLiteException) {
                    Log.e("ROOM", "Cannot run invalidation tracker. Is the db closed?", e)
                    tableIds = emptySet()
                } finally {
                    readLock.unlock()
                }
                // Observers are notified after the read lock is released. The observer map's lock
                // is held so the map does not change during iteration.
                if (tableIds.isNotEmpty()) {
                    synchronized(tracker.observerMap) {
                        val iterator = tracker.observerMap.iterator()
                        while (iterator.hasNext()) {
                            val entry = iterator.next() as Map.Entry<*, *>
                            (entry.value as TableObserverEntry).notifyTables(tableIds)
                        }
                    }
                }
            }
            13 -> {
                val observable = target as ObservableValue
                // Taking the pending value and resetting it to NOT_SET under dataLock hands each
                // posted value over once; setValue then runs outside the lock.
                val value = synchronized(observable.dataLock) {
                    val pendingValue = observable.pendingData
                    observable.pendingData = ObservableValue.NOT_SET
                    pendingValue
                }
                observable.setValue(value)
            }
            14 -> {
                val period = target as ProgressiveLoadPeriod
                // Each sample queue is reset and its DRM session released and cleared; then the
                // extractor is released and the extractor and its input are dropped.
                for (sampleQueue in period.sampleQueues) {
                    sampleQueue.reset(true)
                    val session = sampleQueue.drmSession
                    if (session != null) {
                        session.release(sampleQueue.drmEventDispatcher)
                        sampleQueue.drmSession = null
                        sampleQueue.upstreamFormat = null
                    }
                }
                val extractorHolder = period.extractorHolder
                val extractor = extractorHolder.extractor as MediaExtractor?
                if (extractor != null) {
                    extractor.release()
                    extractorHolder.extractor = null
                }
                extractorHolder.extractorInput = null
            }
            15 -> {
                (target as LoaderReleaseListener).onLoaderReleased()
            }
            16 -> {
                val frameLayout = target as FrameLayout
                // Layout is requested only when a parent is resolved.
                val parent = ViewTreeUtils.resolveParent(frameLayout.parent)
                if (parent != null) {
                    parent.requestLayout()
                }
            }
            17 -> {
                val scheduler = target as RepeatableActionScheduler
                // The action is read from actionRef and handed, when not null, to a
                // DispatchCallback of kind 22.
                Objects.onNotNull(scheduler.actionRef.get() as Runnable?, DispatchCallback(this, 22))
            }
            18 -> {
                val check = target as ResizeCheck
                // Layout is applied only when the view has a window token, the screen is on and
                // not locked, the ad view is not resizing, and the bridge state is not "resized".
                // A null context skips the screen checks.
                val windowToken = check.adView.windowToken
                val logger = Logging.getLogger()
                logger.debug("jv1", "rootView IBinder:$windowToken")
                if (windowToken == null) {
                    return
                }
                val adView = check.adView
                val context = adView.context
                if (context != null) {
                    val keyguardManager = context.getSystemService("keyguard") as KeyguardManager
                    val powerManager = context.getSystemService("power") as PowerManager
                    if (!powerManager.isScreenOn || keyguardManager.inKeyguardRestrictedInputMode()) {
                        return
                    }
                }
                if (!adView.isResizing() && "resized" != (adView.mraidController.bridge as MraidBridge).state) {
                    adView.applyLayout(check.request.layout as LayoutSpec, check.options, true)
                }
            }
            19 -> {
                val teardown = target as BridgeTeardown
                // Clears interfaces on both web views, the reverse of kind 21, which adds them.
                teardown.adView.primaryWebView.clearInterfaces()
                teardown.adView.secondaryWebView.clearInterfaces()
            }
            20 -> {
                val sizeSync = target as SizeSync
                val adView = sizeSync.adView
                (adView.mraidController.bridge as MraidBridge).setSize(adView.width, adView.height)
            }
            21 -> {
                val installer = target as BridgeInstaller
                val adView = installer.adView as ParallaxWebView
                // The same three objects go on both web views under the same names, so either view
                // exposes the same bridges.
                adView.primaryWebView.addInterface(installer.bridge as MraidBridge, "mraidbridge")
                adView.primaryWebView.addInterface(installer.sensorBridge as MraidSensorBridge, "mraidsensor")
                adView.primaryWebView.addInterface(installer.videoBridge as MraidVideoBridge, "mraidvideo")
                adView.secondaryWebView.addInterface(installer.bridge as MraidBridge, "mraidbridge")
                adView.secondaryWebView.addInterface(installer.sensorBridge as MraidSensorBridge, "mraidsensor")
                adView.secondaryWebView.addInterface(installer.videoBridge as MraidVideoBridge, "mraidvideo")
            }
            22 -> {
                val revealTask = target as RevealTask
                val contentView = (revealTask.owner.adView as ParallaxWebView).primaryWebView
                contentView.visibility = View.VISIBLE
            }
            23 -> {
                val countdownView = target as CountdownView
                val fadeIn = countdownView.fadeInAnimation
                // A start time of -1 is Animation.START_ON_FIRST_FRAME, so the fade starts on the
                // next drawn frame.
                fadeIn.setStartTime(-1L)
                countdownView.animation = fadeIn
                countdownView.visibility = View.VISIBLE
            }
            24 -> {
                val ticker = target as CountdownTicker
                val counterView = ticker.countdownView as CountdownView
                // Ticks are serialized with other code locking the view, and nothing happens while
                // timer is null.
                synchronized(counterView) {
                    if (counterView.timer != null) {
                        if (counterView.isTicking) {
                            // Each tick takes off at most 250 ms even when it runs late; example:
                            // ticks 400 ms apart subtract 250 each.
                            val elapsed = Math.min(250L, System.currentTimeMillis() - counterView.lastTickTime)
                            counterView.remainingMillis -= elapsed
                        }
                        if (counterView.remainingMillis <= 0L) {
                            // At zero, a visible counter text is hidden and otherwise the view
                            // fades in; either way the close button shows and the timer stops.
                            if (counterView.counterText.visibility == View.VISIBLE) {
                                counterView.counterText.visibility = View.INVISIBLE
                            } else {
                                val fadeIn = counterView.fadeInAnimation
                                fadeIn.setStartTime(-1L)
                                counterView.animation = fadeIn
                                counterView.visibility = View.VISIBLE
                            }
                            counterView.closeButton.visibility = View.VISIBLE
                            counterView.timer.cancel()
                        } else {
                            // Seconds are rounded up, so 1200 ms shows 2 and 1 ms shows 1.
                            counterView.counterText.text = Math.ceil(counterView.remainingMillis / 1000.0).toInt().toString()
                        }
                    }
                }
            }
            25 -> {
                val overlayHost = target as OverlayHost
                val overlay = overlayHost.overlay as OverlayControlView
                overlay.visibility = View.VISIBLE
            }
            26 -> {
                val trigger = target as OverlayTrigger
                val overlay = trigger.host.overlay as OverlayControlView
                overlay.activate()
            }
            27 -> {
                val notifier = target as ExposureNotifier
                val listener = notifier.bridge.exposureListener
                // Sends an ExposureState of true, 1.0 and an empty Rect to the listener; kind 28
                // sends the same through an MraidBridge.
                listener.onExposureChanged(ExposureState(true, 1.0, Rect()))
            }
            28 -> {
                val holder = target as BridgeHolder
                val listener = (holder.bridge as MraidBridge).exposureListener
                listener.onExposureChanged(ExposureState(true, 1.0, Rect()))
            }
            else -> {
                val controls = target as PlayerControls
                // Controls show only when enabled; the play button also needs the media prepared,
                // not completed and not buffering.
                controls.controlsView.visibility = if (controls.controlsEnabled) View.VISIBLE else View.GONE
                val playable = !controls.isCompleted && controls.controlsEnabled
                val showPlay = playable && controls.isPrepared && !controls.isBuffering()
                controls.playButton.visibility = if (showPlay) View.VISIBLE else View.GONE
            }
        }
    }
}
