// Stand-in for the download library (not served by Maven Central): the map of the tasks that are not finished.
package download;

import java.util.concurrent.ConcurrentHashMap;

public final class DownloadManagerHolder {
    private static final DownloadManagerHolder INSTANCE = new DownloadManagerHolder();

    public final ConcurrentHashMap<Integer, DownloadTask> requests = new ConcurrentHashMap<>();

    public static DownloadManagerHolder getInstance() {
        return INSTANCE;
    }
}
