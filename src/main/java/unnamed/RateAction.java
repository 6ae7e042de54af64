/*
 * Handles a click on the rate button: the first callback always runs, and then one of two
 * follow-ups is chosen by the counter, which is read only after that first callback returns. With
 * the counter at 5 the onAbove callback runs; at 4 or below, onBelow runs.
 */
package unnamed;

import androidx.compose.runtime.ParcelableSnapshotMutableIntState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The rate dialog's button: runs action, then onAbove if the counter is above 4, otherwise
 * onBelow.
 */
public final class RateAction extends Lambda implements Function0 {
    public final Object callback;
    public final Object argument;
    public final Object owner;
    public final Object state;

    public RateAction(Function0 action, Function0 onAbove, Function0 onBelow, ParcelableSnapshotMutableIntState counter) {
        super(0);
        this.callback = action;
        // onAbove is stored in owner and onBelow in argument. invoke reads them by field, so
        // exchanging these two assignments would exchange the two outcomes.
        this.owner = (Function0) onAbove;
        this.argument = (Function0) onBelow;
        this.state = counter;
    }

    @Override
    public final Object invoke() {
        Object stateRef = this.state;
        Object argumentRef = this.argument;
        Object ownerRef = this.owner;
        Object callbackRef = this.callback;
        ((Function0) callbackRef).invoke();
        if (((ParcelableSnapshotMutableIntState) stateRef).getIntValue() > 4) {
            ((Function0) ownerRef).invoke();
        } else {
            ((Function0) argumentRef).invoke();
        }
        return Unit.INSTANCE;
    }
}
