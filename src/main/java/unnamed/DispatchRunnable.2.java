package unnamed;

public final class DispatchRunnable implements Runnable {
    public final int mode;
    public final MediaData listener;
    public final DispatchTarget item;
    public final Object owner;
    public final LoadDetails request;

    public DispatchRunnable(DispatchTarget item, LoadListener owner, LoadDetails request, MediaData listener, int i) {
        this.mode = i;
        this.item = item;
        this.owner = owner;
        this.request = request;
        this.listener = listener;
    }

    @Override
    public final void run() {
        int i = this.mode;
        DispatchTarget target = this.item;
        switch (i) {
            case 0:
                ((LoadListener) this.owner).onStarted(target.index, target.key, this.request, this.listener);
                return;
            case 1:
                ((LoadListener) this.owner).onCompleted(target.index, target.key, this.request, this.listener);
                return;
            default:
                ((LoadListener) this.owner).onCanceled(target.index, target.key, this.request, this.listener);
                return;
        }
    }
}
