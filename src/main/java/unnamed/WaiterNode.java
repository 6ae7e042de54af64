package unnamed;

/**
* Node holding a waiting thread and a link to the next [WaiterNode].
*/
public final class WaiterNode {
    /**
     * Shared marker node built without a thread, so runner stays null.
     */
    public static final WaiterNode EMPTY = new WaiterNode(0);
    public volatile Thread runner;

    public volatile WaiterNode next;

    public WaiterNode() {
        // Records the creating thread as this node's runner.
        FieldUpdaters.atomicHelper.putThread(this, Thread.currentThread());
    }

    // Creates a node without registering the current thread
    public WaiterNode(int i) {
    }
}
