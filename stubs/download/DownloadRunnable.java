// Stand-in for the download library (not served by Maven Central): the transfer; resumes a partial file with a Range request.
package download;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public final class DownloadRunnable implements Runnable {
    private final DownloadTask task;
    private final int run;

    /** A new run of the task: an earlier run still reading stops at its next chunk. */
    public DownloadRunnable(DownloadTask task) {
        this.task = task;
        this.run = ++task.runs;
    }

    @Override
    public void run() {
        synchronized (task) {
            task.running = true;
            try {
                transfer();
            } catch (IOException e) {
                task.running = false;
                if (task.runs == run) {
                    DownloadManagerHolder.getInstance().requests.remove(task.downloadId);
                    task.listener.onError(e);
                }
            } finally {
                task.running = false;
            }
        }
    }

    private void transfer() throws IOException {
        long done = task.file.exists() ? task.file.length() : 0;
        HttpURLConnection connection = (HttpURLConnection) new URL(task.url).openConnection();
        if (done > 0) {
            connection.setRequestProperty("Range", "bytes=" + done + "-");
        }
        int code = connection.getResponseCode();
        if (code != 200 && code != 206) {
            throw new IOException("HTTP " + code + " for " + task.url);
        }
        if (code == 200) {
            done = 0;
        }
        long total = done + connection.getContentLengthLong();
        task.file.getParentFile().mkdirs();
        try (InputStream in = connection.getInputStream(); FileOutputStream out = new FileOutputStream(task.file, done > 0)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                if (task.status != DownloadTask.RUNNING || task.runs != run) {
                    break;
                }
                out.write(buffer, 0, read);
                done += read;
                task.listener.onProgress(done, total);
            }
        } finally {
            connection.disconnect();
        }
        if (task.runs != run) {
            return;
        }
        if (task.status == DownloadTask.CANCELLED) {
            task.running = false;
            task.finishCancel();
        } else if (task.status == DownloadTask.RUNNING) {
            task.status = DownloadTask.COMPLETED;
            DownloadManagerHolder.getInstance().requests.remove(task.downloadId);
            task.listener.onComplete(task.file);
        }
    }
}
