package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public class ThrowableHolder {
    /**
     * Holds 1 when handled and 0 when not.
     */
    private volatile int _handled$volatile;

    /**
     * Lets callers change the handled flag atomically without an extra object per instance. The
     * name must match the volatile field exactly.
     */
    public static final AtomicIntegerFieldUpdater handledUpdater = AtomicIntegerFieldUpdater.newUpdater(
        ThrowableHolder.class,
        "_handled$volatile"
    );

    /**
    * The throwable held by this instance.
    */
    public final Throwable cause;

    /**
    * Creates a new instance with the specified [cause].
    * The [handled] flag is stored as 1 or 0.
    */
    public ThrowableHolder(Throwable cause, boolean handled) {
        this.cause = cause;
        this._handled$volatile = handled ? 1 : 0;
    }

    @Override
    public final String toString() {
        return getClass().getSimpleName() + '[' + cause + ']';
    }
}
