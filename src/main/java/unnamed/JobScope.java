/*
 * Exposes a coroutine context as a scope that can be closed, for example by try-with-resources:
 * closing cancels the context's Job and does nothing when the context has none.
 */
package unnamed;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

public final class JobScope implements AutoCloseable, CoroutineScope {
    public final CoroutineContext context;

    public JobScope(CoroutineContext coroutineContext) {
        this.context = coroutineContext;
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return this.context;
    }

    // Cancels the job of this scope's context, if it has one.
    @Override // java.lang.AutoCloseable
    public final void close() {
        Job job = (Job) this.context.get(Job.Key);
        if (job != null) {
            // A null cause lets the job use a default cancellation exception.
            job.cancel((CancellationException) null);
        }
    }
}
