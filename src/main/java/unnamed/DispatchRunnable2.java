/*
 * Runnable that defers one of two static calls on its owner: kind 0 runs i(owner), and any other
 * kind runs k(owner), on whichever thread executes it.
 */
package unnamed;

public final class DispatchRunnable2 implements Runnable {
    public final int kind;
    public final com.ironsource.ru owner;

    public DispatchRunnable2(com.ironsource.ru owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                com.ironsource.ru.i(owner);
                break;
            default:
                com.ironsource.ru.k(owner);
                break;
        }
    }
}
