/*
 * Wraps a Throwable as a failure value; getClass in the constructor throws NullPointerException on
 * null, and FAILURE is a shared preset.
 */
package unnamed;

public final class FailureResult {
    public static final FailureResult FAILURE = new FailureResult(new TaggedThrowable("Failure occurred while trying to finish a future.", 0));
    public final Throwable throwable;

    public FailureResult(Throwable throwable) {
        throwable.getClass();
        this.throwable = throwable;
    }
}
