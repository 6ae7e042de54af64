// Stand-in for the download library (not served by Maven Central): the running transfer of a task.
package download;

import java.util.concurrent.Future;

public final class TaskFuture {
    private final Future<?> future;

    TaskFuture(Future<?> future) {
        this.future = future;
    }

    public void cancel() {
        future.cancel(true);
    }
}
