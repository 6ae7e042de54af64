/*
 * Queues submitted tasks in submission order and hands at most one to a delegate executor until
 * scheduleNext is called again. execute wraps each task in an object that also holds this
 * executor, queues it, and calls scheduleNext only when nothing is active. scheduleNext pops the
 * next wrapper, records it as active and hands it to the delegate. The constructor used sets kind,
 * which picks the wrapper type and how the delegate is cast: 0 for TaskExecutor, 1 for
 * ExecutorService, 2 for a plain Executor.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import kotlin.jvm.internal.Intrinsics;

public final class SerialExecutor implements Executor {
    /**
     * Non-null while a task is with the delegate; execute starts the queue only when this is null.
     */
    public Runnable active;
    public final Executor delegate;
    public final int kind;
    public final Object lock;
    public final ArrayDeque tasks;

    public SerialExecutor(Executor executor) {
        this.kind = 2;
        Intrinsics.checkNotNullParameter(executor, "executor");
        this.delegate = executor;
        this.tasks = new ArrayDeque();
        this.lock = new Object();
    }

    /**
     * An empty queue sets active to null, so the next execute dispatches at once.
     */
    public final void scheduleNext() {
        switch (this.kind) {
            case 0:
                synchronized (this.lock) {
                    Runnable runnable = (Runnable) this.tasks.poll();
                    this.active = runnable;
                    if (runnable != null) {
                        ((TaskExecutor) this.delegate).execute(runnable);
                    }
                }
                return;
            // This case takes no lock of its own; when it is reached from execute, the lock is
            // already held.
            case 1:
                Runnable runnable2 = (Runnable) this.tasks.poll();
                this.active = runnable2;
                if (runnable2 != null) {
                    ((ExecutorService) this.delegate).execute(runnable2);
                    break;
                }
                break;
            default:
                synchronized (this.lock) {
                    Runnable runnable3 = (Runnable) this.tasks.poll();
                    this.active = runnable3;
                    if (runnable3 != null) {
                        this.delegate.execute(runnable3);
                    }
                }
        }
    }

    @Override
    public final void execute(Runnable runnable) {
        switch (this.kind) {
            case 1:
                // scheduleNext locks the same monitor again, and Java monitors are reentrant, so
                // calling it while holding the lock does not deadlock.
                synchronized (this.lock) {
                    this.tasks.add(new DispatchRunnable(this, runnable, false, 6));
                    if (this.active == null) {
                        scheduleNext();
                    }
                }
                return;
            case 2:
                Intrinsics.checkNotNullParameter(runnable, "command");
                synchronized (this.lock) {
                    this.tasks.offer(new CommandTask(13, runnable, this));
                    if (this.active == null) {
                        scheduleNext();
                    }
                }
                return;
            default:
                synchronized (this.lock) {
                    this.tasks.add(new QueuedTask(10, this, runnable));
                    if (this.active == null) {
                        scheduleNext();
                    }
                }
                return;
        }
    }

    public SerialExecutor(ExecutorService executorService) {
        this.kind = 1;
        this.lock = new Object();
        this.tasks = new ArrayDeque();
        this.delegate = executorService;
    }

    public SerialExecutor(TaskExecutor taskExecutor) {
        this.kind = 0;
        this.lock = new Object();
        this.tasks = new ArrayDeque();
        this.delegate = taskExecutor;
    }
}
