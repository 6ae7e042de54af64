/*
 * Holds the resume state for a suspending call on SeekController: the label, the last result, and
 * fields for values kept between steps. invokeSuspend records the result, sets the sign bit of
 * label, and calls owner.seek again with zero arguments and this object.
 */
package unnamed;

public final class SuspendContinuation extends ContinuationBase {
    public SeekController state;
    public long startTime;
    public long endTime;
    public Object result;
    public int label;
    public final SeekController owner;

    public SuspendContinuation(SeekController owner, ContinuationBase completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return owner.seek(0L, 0L, this);
    }
}
