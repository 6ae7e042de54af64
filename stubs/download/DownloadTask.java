// Stand-in for the download library (not served by Maven Central): one file to fetch over HTTP into dirPath/fileName.
package download;

import java.io.File;
import java.util.concurrent.atomic.AtomicInteger;

public final class DownloadTask {
    public static final int QUEUED = 0;
    public static final int RUNNING = 1;
    public static final int PAUSED = 3;
    public static final int CANCELLED = 4;
    public static final int COMPLETED = 5;

    private static final AtomicInteger NEXT_ID = new AtomicInteger(1);

    public interface Listener {
        void onProgress(long downloaded, long total);

        void onComplete(File file);

        void onError(Exception error);

        void onCancel();
    }

    public final String url;
    public final File file;
    public final int downloadId = NEXT_ID.getAndIncrement();
    public volatile int status = QUEUED;
    public volatile TaskFuture future;
    volatile boolean running;
    volatile int runs;
    Listener listener;

    public DownloadTask(String url, String dirPath, String fileName) {
        this.url = url;
        this.file = new File(dirPath, fileName);
    }

    /** Registers the task and submits its transfer; returns its id. */
    public int start(Listener listener) {
        this.listener = listener;
        DownloadManagerHolder.getInstance().requests.put(downloadId, this);
        status = RUNNING;
        future = DownloadCore.getInstance().executors.downloadExecutor.submit(new DownloadRunnable(this));
        return downloadId;
    }

    /** Stops the transfer and deletes the partial file; a running transfer does it when it sees the status. */
    public void cancel() {
        status = CANCELLED;
        if (!running) {
            finishCancel();
        }
    }

    void finishCancel() {
        file.delete();
        DownloadManagerHolder.getInstance().requests.remove(downloadId);
        listener.onCancel();
    }
}
