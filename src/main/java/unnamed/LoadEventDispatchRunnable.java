/*
 * Delivers one load event to a LoadListener as a Runnable, so the call can be handed to anything
 * that runs Runnables. mode picks the callback: 0 calls onStarted, 1 calls onCompleted, and any
 * other value calls onCanceled. Each call gets the target's index and key, plus the request and
 * media data captured at construction.
 */
package unnamed;

public final class LoadEventDispatchRunnable implements Runnable {
    public final int mode;
    public final MediaData mediaData;
    public final DispatchTarget item;
    /**
     * Kept as Object and cast back to LoadListener in run. The constructor only accepts a
     * LoadListener, so the cast holds.
     */
    public final Object listener;
    public final LoadDetails request;

    public LoadEventDispatchRunnable(DispatchTarget item, LoadListener listener, LoadDetails request, MediaData mediaData, int mode) {
        this.mode = mode;
        this.item = item;
        this.listener = listener;
        this.request = request;
        this.mediaData = mediaData;
    }

    @Override
    public final void run() {
        DispatchTarget target = this.item;
        // Any mode other than 0 or 1, negative values included, falls through to onCanceled.
        switch (this.mode) {
            case 0:
                ((LoadListener) this.listener).onStarted(target.index, target.key, this.request, this.mediaData);
                return;
            case 1:
                ((LoadListener) this.listener).onCompleted(target.index, target.key, this.request, this.mediaData);
                return;
            default:
                ((LoadListener) this.listener).onCanceled(target.index, target.key, this.request, this.mediaData);
                return;
        }
    }
}
