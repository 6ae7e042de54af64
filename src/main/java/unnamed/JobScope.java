package unnamed;

/**
 * In try-with-resources, closing the scope cancels its job when the block exits.
 */
public final class JobScope implements AutoCloseable, ZF {
    public final PF context;

    public JobScope(PF coroutineContext) {
        this.context = coroutineContext;
    }

    @Override
    public final PF getCoroutineContext() {
        return this.context;
    }

    // Cancels the job of this scope's context, if it has one.
    @Override // java.lang.AutoCloseable
    public final void close() {
        cO0 job = (cO0) this.context.get(Hv1.j);
        if (job != null) {
            job.e(null);
        }
    }
}
