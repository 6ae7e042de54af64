package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Default nested-scroll and fling handlers that use up nothing. Scroll returns 0, and fling
 * returns F32 holding 0 at once without using the continuation.
 */
public interface ZeroValueDefaults {
    default long onPostScroll(int source, long consumed, long available) {
        return 0L;
    }

    default long onPreScroll(int source, long available) {
        return 0L;
    }

    default Object onPostFling(long consumed, long available, Continuation continuation) {
        return new F32(0L);
    }

    default Object onPreFling(long available, Continuation continuation) {
        return new F32(0L);
    }
}
