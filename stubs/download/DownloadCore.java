// Stand-in for the download library (not served by Maven Central): holds its executors.
package download;

public final class DownloadCore {
    private static final DownloadCore INSTANCE = new DownloadCore();

    public final ExecutorProvider executors = new ExecutorProvider();

    public static DownloadCore getInstance() {
        return INSTANCE;
    }
}
