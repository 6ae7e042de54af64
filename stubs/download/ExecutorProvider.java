// Stand-in for the download library (not served by Maven Central): the executor that runs transfers.
package download;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ExecutorProvider {
    public final DownloadExecutor downloadExecutor = new DownloadExecutor(Executors.newFixedThreadPool(3));

    public static final class DownloadExecutor {
        private final ExecutorService service;

        DownloadExecutor(ExecutorService service) {
            this.service = service;
        }

        public TaskFuture submit(DownloadRunnable runnable) {
            return new TaskFuture(service.submit(runnable));
        }
    }
}
