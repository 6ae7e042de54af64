/*
 * Runs one of many unrelated actions chosen by the integer type, casting target and argument to
 * whatever that case needs, so one class serves media, ad measurement, work scheduling, rendering
 * and billing callbacks. Constructors only store fields, and run switches on type, with every case
 * returning or rethrowing after its action. Type 5 is a queue worker for SequentialTaskExecutor:
 * it drains the executor's queue, keeps the task it is running in argument, and toString reports
 * either that task or the executor's state. Types 10 to 13 pass work results between completers
 * and futures, and types 18 to 22 deliver a service-timeout result to billing listeners.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.SurfaceTexture;
import android.net.Uri;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.View;

import androidx.media3.common.MediaItem;
import androidx.work.Worker;

import com.google.android.gms.internal.play_billing.zzb;
import com.google.android.gms.internal.play_billing.zzu;
import com.iab.omid.library.smartadserver1.Omid;
import com.iab.omid.library.smartadserver1.adsession.AdSession;
import com.iab.omid.library.smartadserver1.adsession.FriendlyObstructionPurpose;
import com.iab.omid.library.smartadserver1.adsession.Partner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.UUID;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.logging.Level;

import org.json.JSONObject;

public final class DispatchRunnable implements Runnable {
    /**
     * Selects the branch in run and toString; any value not matched there falls to the default
     * billing branch of run.
     */
    public final int type;
    /**
     * Cast to a different class in each branch, so a runnable built with a type that does not
     * match its target fails with ClassCastException when run.
     */
    public final Object target;
    /**
     * Not final because type 5 reuses it to hold the task currently being run, and clears it after
     * each task.
     */
    public Object argument;

    public DispatchRunnable(int type, Object target, Object argument) {
        this.type = type;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Builds the type 5 queue worker; argument starts null, so toString reports the executor's
     * state until a task is taken.
     */
    public DispatchRunnable(SequentialTaskExecutor executor) {
        type = 5;
        this.target = executor;
    }

    /**
     * Keeps only the view and the animator; running it prepares the view before starting the
     * animator.
     */
    public DispatchRunnable(View view, TransitionState state, TransitionCallback callback, ValueAnimator animator) {
        type = 9;
        this.argument = view;
        this.target = animator;
    }

    /**
     * Takes argument before target, the reverse of the first constructor; the boolean is not
     * stored.
     */
    public DispatchRunnable(Object argument, Object target, boolean flag, int type) {
        this.type = type;
        this.argument = argument;
        this.target = target;
    }

    /**
     * Looks up the work spec for the id held in argument, first among foreground runners and then
     * among enqueued ones, while holding the processor lock. That lock is released before the
     * dispatcher lock is taken, so the two are never held together.
     */
    private final void addCompletedTask() {
        WorkProcessor processor = ((ForegroundDispatcher) this.target).workManager.processor;
        String workSpecId = (String) this.argument;
        WorkSpecification workSpec;
        synchronized (processor.lock) {
            WorkerRunner runner = (WorkerRunner) processor.foregroundWorkMap.get(workSpecId);
            if (runner == null) {
                runner = (WorkerRunner) processor.enqueuedWorkMap.get(workSpecId);
            }
            if (runner != null) {
                workSpec = runner.workSpec;
            } else {
                workSpec = null;
            }
        }
        // Specs without constraints, or ids with no runner, are not tracked.
        if (workSpec != null && workSpec.hasConstraints()) {
            synchronized (((ForegroundDispatcher) this.target).lock) {
                ((ForegroundDispatcher) this.target).workSpecsById.put(WorkSpecKeys.idOf(workSpec), workSpec);
                ((ForegroundDispatcher) this.target).trackedWorkSpecs.add(workSpec);
                ForegroundDispatcher dispatcher = (ForegroundDispatcher) this.target;
                // Hands the whole tracked collection to the constraints tracker, not just the spec
                // added here.
                dispatcher.constraintsTracker.replace(dispatcher.trackedWorkSpecs);
            }
        }
    }

    /**
     * Drains the executor's queue on the calling thread until it is empty. On the first pass it
     * claims the worker: if the state is already 4 it returns at once, otherwise it counts the run
     * and sets state 4. Each task is polled under the queue lock but run outside it.
     */
    public void workOnQueue() {
        boolean hasSetRunning = false;
        boolean interruptedDuringTask = false;
        try {
            while (true) {
                synchronized (((SequentialTaskExecutor) this.target).queue) {
                    if (!hasSetRunning) {
                        SequentialTaskExecutor executor = (SequentialTaskExecutor) this.target;
                        // 4 is the running state
                        if (executor.workerRunningState == 4) {
                            return;
                        }
                        // Counts each time a worker claims the queue, not each task run.
                        executor.workerRunCount += 1L;
                        executor.workerRunningState = 4;
                        hasSetRunning = true;
                    }
                    // An empty queue sets state 1, shown as IDLE by toString, inside the same lock
                    // as the failed poll, so a task queued right after sees the worker as idle.
                    if ((argument = (Runnable) ((SequentialTaskExecutor) this.target).queue.poll()) == null) {
                        ((SequentialTaskExecutor) this.target).workerRunningState = 1;
                        return;
                    }
                }
                // Clears any interrupt before each task so one task's interrupt does not reach the
                // next, while remembering that one happened.
                interruptedDuringTask |= Thread.interrupted();
                try {
                    ((Runnable) argument).run();
                } catch (RuntimeException e) {
                    // Only RuntimeException is caught, so a failing task is logged and the loop
                    // goes on; an Error escapes to run's type 5 branch.
                    SequentialTaskExecutor.logger.log(Level.SEVERE, "Exception while executing runnable " + (Runnable) argument, e);
                } finally {
                    argument = null;
                }
            }
        } finally {
            // Restores the interrupt status cleared by Thread.interrupted, so the caller still
            // sees it.
            if (interruptedDuringTask) {
                Thread.currentThread().interrupt();
            }
        }
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                {
                    VideoPlayerHolder holder = (VideoPlayerHolder) this.target;
                    // Replaces the player's item with one built from the Uri in argument, then
                    // prepares it.
                    holder.player.setMediaItem(MediaItem.fromUri((Uri) this.argument));
                    holder.player.prepare();
                    return;
                }
            case 1:
                // Each run starts a new thread for BackgroundTask, which is given this runnable.
                new Thread(new BackgroundTask(this)).start();
                return;
            case 2:
                {
                    OpenMeasurementManager manager = (OpenMeasurementManager) this.target;
                    // Activates Open Measurement with the context in argument, then stores whether
                    // it is active and sets the manager's partner. An IllegalArgumentException is
                    // only logged, leaving any fields not yet set as they were.
                    try {
                        Omid.activate((Context) this.argument);
                        manager.active = Omid.isActive();
                        Omid.updateLastActivity();
                        manager.partner = Partner.createPartner("Equativ", "7.25.1");
                    } catch (IllegalArgumentException e) {
                        SdkLogger.getInstance().logDebug("Lx1", "Can not activate Open Measurement SDK : " + e.getMessage());
                    }
                    return;
                }
            case 3:
                // Locks the session holder so adSession is read and used under one monitor.
                synchronized ((OmSessionHolder) this.target) {
                    FriendlyObstructionPurpose friendlyObstructionPurpose = FriendlyObstructionPurpose.valueOf("CLOSE_AD");
                    try {
                        AdSession adSession = ((OmSessionHolder) this.target).adSession;
                        // With no session, nothing is registered and nothing is logged.
                        if (adSession != null) {
                            adSession.addFriendlyObstruction((View) this.argument, friendlyObstructionPurpose, null);
                        }
                    } catch (IllegalArgumentException | IllegalStateException e) {
                        SdkLogger.getInstance().logDebug("Lx1", "Can not add Open Measurement SDK friendly obstruction: " + e.getMessage());
                    }
                }
                return;
            // Shows the ad held in the target's verticalHelper using the activity in argument.
            case 4:
                ((MediationShowableAd) ((RecyclerSnapHelper) this.target).verticalHelper).show((Activity) this.argument);
                return;
            case 5:
                // If an Error escapes the worker, the state is put back to 1 under the queue lock
                // before rethrowing; without this it would stay 4 and every later worker would
                // return at once.
                try {
                    workOnQueue();
                    return;
                } catch (Error e) {
                    synchronized (((SequentialTaskExecutor) this.target).queue) {
                        ((SequentialTaskExecutor) this.target).workerRunningState = 1;
                    }
                    throw e;
                }
            case 6:
                // Runs the task in target, and in finally asks the SerialExecutor in argument for
                // the next task under its lock, so the chain continues even when the task throws.
                try {
                    ((Runnable) this.target).run();
                } finally {
                    synchronized (((SerialExecutor) this.argument).lock) {
                        ((SerialExecutor) this.argument).scheduleNext();
                    }
                }
                return;
            case 7:
                {
                    // A non-empty signals map is sent as a JSON object string, for example
                    // {"k":"v"}. An empty map with no error message counts as success with an
                    // empty string, and an empty map with a message reports failure.
                    SignalsResult signalsResult = (SignalsResult) this.target;
                    HashMap hashMap = (HashMap) signalsResult.signals;
                    int size = hashMap.size();
                    SignalsCallback callback = (SignalsCallback) this.argument;
                    if (size > 0) {
                        callback.onSignalsCollected(new JSONObject(hashMap).toString());
                    } else {
                        String errorMessage = (String) signalsResult.errorMessage;
                        if (errorMessage == null) {
                            callback.onSignalsCollected("");
                        } else {
                            callback.onSignalsCollectionFailed(errorMessage);
                        }
                    }
                    return;
                }
            // Tracks the work spec for the id held in argument.
            case 8:
                addCompletedTask();
                return;
            case 9:
                // Prepares the view before the animator starts.
                ViewAnimations.prepare((View) this.argument);
                ((ValueAnimator) this.target).start();
                return;
            case 10:
                // Does nothing if the runnable's future was already cancelled. Otherwise it waits
                // for the ForegroundNotificationInfo in argument; a null result is an error. Any
                // throwable, including that one, is set on the future.
                if (!(((ForegroundWorkRunnable) this.target).future.value instanceof CancellationMarker)) {
                    try {
                        ForegroundNotificationInfo info = (ForegroundNotificationInfo) ((Completer) this.argument).get();
                        if (info == null) {
                            throw new IllegalStateException("Worker was marked important (" + ((ForegroundWorkRunnable) this.target).workSpec.workerClassName
                                    + ") but did not provide ForegroundInfo");
                        }
                        WorkLogger.get().debug(ForegroundWorkRunnable.TAG, "Updating notification for " + ((ForegroundWorkRunnable) this.target).workSpec.workerClassName);
                        ForegroundWorkRunnable runnable = (ForegroundWorkRunnable) this.target;
                        Completer future = runnable.future;
                        ForegroundUpdater updater = runnable.foregroundUpdater;
                        Context context = runnable.context;
                        UUID id = runnable.worker.getId();
                        // A new completer is handed to an update task on the task thread, and the
                        // runnable's future is tied to it through setFuture.
                        Completer completer = new Completer();
                        ForegroundUpdateTask task = new ForegroundUpdateTask(updater, completer, id, info, context, 1);
                        updater.taskExecutor.executeOnTaskThread(task);
                        future.setFuture(completer);
                    } catch (Throwable th) {
                        ((ForegroundWorkRunnable) this.target).future.setException(th);
                    }
                }
                return;
            case 11:
                {
                    // Completes the completer in argument with the worker's foreground info, or
                    // with whatever it throws.
                    Completer completer = (Completer) this.argument;
                    try {
                        completer.set(((Worker) this.target).getForegroundInfo());
                    } catch (Throwable th) {
                        completer.setException(th);
                    }
                    return;
                }
            case 12:
                if (!(((WorkerRunner) this.target).resultFuture.value instanceof CancellationMarker)) {
                    // Waits for the completer in argument only for its success or failure; its
                    // value is discarded. On success the worker's startWork result becomes the
                    // runner's resultFuture, and any throwable fails that future instead.
                    try {
                        ((Completer) this.argument).get();
                        WorkLogger.get().debug(WorkerRunner.TAG, "Starting work for " + ((WorkerRunner) this.target).workSpec.workerClassName);
                        WorkerRunner runner = (WorkerRunner) this.target;
                        runner.resultFuture.setFuture(runner.worker.startWork());
                    } catch (Throwable th) {
                        ((WorkerRunner) this.target).resultFuture.setException(th);
                    }
                }
                return;
            case 13:
                {
                    // Reads the runner's result and stores it. A null result is logged as an error
                    // and leaves runner.result unchanged.
                    String workDescription = (String) this.argument;
                    WorkerRunner runner = (WorkerRunner) this.target;
                    try {
                        try {
                            WorkResult result = (WorkResult) runner.resultFuture.get();
                            if (result == null) {
                                WorkLogger.get().error(WorkerRunner.TAG, runner.workSpec.workerClassName + " returned a null result. Treating it as a failure.");
                                return;
                            }
                            WorkLogger.get().debug(WorkerRunner.TAG, runner.workSpec.workerClassName + " returned a " + result + ".");
                            runner.result = result;
                            return;
                        } catch (CancellationException e) {
                            WorkLogger logger = WorkLogger.get();
                            String tag = WorkerRunner.TAG;
                            String message = workDescription + " was cancelled";
                            // The cancellation is logged only when the minimum level allows info.
                            if (logger.minimumLevel <= Log.INFO) {
                                Log.i(tag, message, e);
                            }
                            return;
                        } catch (InterruptedException | ExecutionException e) {
                            WorkLogger.get().error(WorkerRunner.TAG, workDescription + " failed because it threw an exception/error", e);
                        }
                    } finally {
                        // Runs on every path, including the early returns above.
                        runner.onWorkFinished();
                    }
                    return;
                }
            case 14:
                {
                    // Resolves the service version, stores it on the component and then posts the
                    // pending callback to the main thread, so the callback always sees a stored
                    // version.
                    IgniteAuthComponent component = (IgniteAuthComponent) this.target;
                    ServiceVersion version;
                    // The labeled block is left early only when the JSON parses. If the service is
                    // not connected, or any exception occurs, the fallback version with false and
                    // an empty string is used.
                    resolved: {
                        if (component.isServiceConnected()) {
                            try {
                                String json = component.service.version();
                                version = ServiceVersionParser.fromJson(new JSONObject(json));
                                break resolved;
                            } catch (Exception e) {
                                Object[] args = new Object[2];
                                args[0] = "IgniteAuthenticationComponent";
                                CallbackDispatcher.reportError(ErrorType.ONE_DT_GENERAL_ERROR, e);
                                args[1] = e.toString();
                                DebugLog.error("%s: resolveIgniteServiceVersion : unable to resolve version : %s", args);
                            }
                        }
                        version = new ServiceVersion(false, "");
                    }
                    component.serviceVersion = version;
                    MainThread.HANDLER.post((PendingCallback) this.argument);
                    return;
                }
            case 15:
                {
                    // Ensures the render thread exists, then sends a message carrying the argument
                    // to its handler. If the handler is still null, the request is dropped.
                    RenderController controller = (RenderController) this.target;
                    RenderController.ensureRenderThread(controller);
                    if (RenderController.getRenderHandler(controller) != null) {
                        RenderController.getRenderHandler(controller).obtainMessage(111, (SurfaceTexture) this.argument).sendToTarget();
                    }
                    return;
                }
            case 16:
                {
                    RenderController controller = (RenderController) this.target;
                    RenderController.ensureRenderThread(controller);
                    if (RenderController.getRenderHandler(controller) != null) {
                        RenderController.getRenderHandler(controller).obtainMessage(110, (SurfaceHolder) this.argument).sendToTarget();
                    }
                    return;
                }
            case 17:
                {
                    RenderController controller = (RenderController) this.target;
                    RenderController.ensureRenderThread(controller);
                    if (RenderController.getRenderHandler(controller) != null) {
                        RenderController.getRenderHandler(controller).obtainMessage(107, (RenderRequest) this.argument).sendToTarget();
                    }
                    return;
                }
            case 18:
                {
                    // Types 18 to 22 each log a failure event built from SERVICE_TIMEOUT and then
                    // answer their own listener with that result. They differ only in the second
                    // code passed to the log and in the empty or null payload given to the
                    // listener.
                    MultiUseHolder logger = ((BillingClientCore) this.argument).billingLogger;
                    BillingResultInfo result = BillingResults.SERVICE_TIMEOUT;
                    logger.logEvent(BillingLogs.createFailureLog(24, 7, result));
                    ((ProductDetailsListener) this.target).onProductDetailsResponse(result, new ArrayList<>());
                    return;
                }
            case 19:
                {
                    MultiUseHolder logger = ((BillingClientCore) this.argument).billingLogger;
                    BillingResultInfo result = BillingResults.SERVICE_TIMEOUT;
                    logger.logEvent(BillingLogs.createFailureLog(24, 11, result));
                    ((io.appmetrica.analytics.billingv6.impl.p) this.target).onPurchaseHistoryResponse(result, null);
                    return;
                }
            case 20:
                {
                    MultiUseHolder logger = ((BillingClientCore) this.argument).billingLogger;
                    BillingResultInfo result = BillingResults.SERVICE_TIMEOUT;
                    logger.logEvent(BillingLogs.createFailureLog(24, 3, result));
                    ((CallbackDispatcher) this.target).onBillingResult(result);
                    return;
                }
            case 21:
                {
                    MultiUseHolder logger = ((BillingClientCore) this.argument).billingLogger;
                    BillingResultInfo result = BillingResults.SERVICE_TIMEOUT;
                    logger.logEvent(BillingLogs.createFailureLog(24, 8, result));
                    ((BillingCallback) this.target).onResponse(result, null);
                    return;
                }
            case 22:
                {
                    MultiUseHolder logger = ((BillingClientCore) this.argument).billingLogger;
                    BillingResultInfo result = BillingResults.SERVICE_TIMEOUT;
                    logger.logEvent(BillingLogs.createFailureLog(24, 9, result));
                    zzu purchases = zzu.zzk();
                    ((QueryPurchasesListener) this.target).onQueryPurchasesResponse(result, purchases);
                    return;
                }
            case 23:
                {
                    // Acts only on a future that is neither done nor cancelled: it cancels it with
                    // interruption, logs, and then runs the target if there is one. A future that
                    // already finished leaves target unrun.
                    Future future = (Future) this.argument;
                    if (!future.isDone() && !future.isCancelled()) {
                        future.cancel(true);
                        zzb.zzj("BillingClient", "Async task is taking too long, cancel it!");
                        Runnable runnable = (Runnable) this.target;
                        if (runnable != null) {
                            runnable.run();
                        }
                    }
                    return;
                }
            default:
                {
                    // Reached by any type not matched above. It delivers the BillingResultInfo in
                    // target with null purchases to the receiver's listener, or only logs when no
                    // listener is set.
                    BillingClientCore client = (BillingClientCore) this.argument;
                    BillingResultInfo result = (BillingResultInfo) this.target;
                    if (((PurchasesReceiver) client.broadcastManager.receiver).purchasesUpdatedListener != null) {
                        ((PurchasesReceiver) client.broadcastManager.receiver).purchasesUpdatedListener.onPurchasesUpdated(result, null);
                    } else {
                        int receiverCount = PurchasesReceiver.instanceCount;
                        zzb.zzj("BillingClient", "No valid listener is set in BroadcastManager");
                    }
                    return;
                }
        }
    }

    @Override
    public String toString() {
        // For type 5, shows the running task while argument holds one, otherwise the executor
        // state name.
        switch (this.type) {
            case 5:
                {
                    Runnable running = (Runnable) this.argument;
                    String str;
                    if (running != null) {
                        str = "SequentialExecutorWorker{running=" + running + "}";
                    } else {
                        StringBuilder sb = new StringBuilder("SequentialExecutorWorker{state=");
                        int state = ((SequentialTaskExecutor) this.target).workerRunningState;
                        // States map as 1 to IDLE, 2 to QUEUING, 3 to QUEUED and 4 to RUNNING; any
                        // other value prints "null", so state 1 gives
                        // "SequentialExecutorWorker{state=IDLE}".
                        str = sb.append(state != 1 ? state != 2 ? state != 3 ? state != 4 ? "null" : "RUNNING" : "QUEUED" : "QUEUING"
                                : "IDLE").append("}").toString();
                    }
                    return str;
                }
            default:
                return super.toString();
        }
    }
}
