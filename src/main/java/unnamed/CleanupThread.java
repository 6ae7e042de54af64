/*
 * Runs an endless loop that takes the lock shared through TimeoutNode, waits in
 * TimeoutQueue.awaitTimeout for a node, and calls timedOut on that node once the lock has been
 * released.
 */
package unnamed;

import java.util.concurrent.locks.Lock;

public final class CleanupThread extends Thread {
    @Override
    public final void run() {
        for (; ; ) {
            // An InterruptedException is ignored and the loop simply waits again.
            try {
                TimeoutNode.Companion.getClass();
                Lock lock = TimeoutNode.access$getLock$cp();
                lock.lock();
                TimeoutNode timedOutNode;
                try {
                    timedOutNode = TimeoutQueue.awaitTimeout();
                    // Getting the head back means nothing is queued: clear it and let this thread end.
                    if (timedOutNode == TimeoutNode.access$getHead$cp()) {
                        TimeoutNode.access$setHead$cp(null);
                        return;
                    }
                } finally {
                    lock.unlock();
                }
                // timedOut runs outside the lock; a null result just starts another wait.
                if (timedOutNode != null) {
                    timedOutNode.timedOut();
                }
            } catch (InterruptedException ignored) {
            }
        }
    }

    public CleanupThread(final String name) {
        super(name);
    }
}
