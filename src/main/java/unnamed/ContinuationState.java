/*
 * Resumable-call state: invokeSuspend stores the incoming result, flags label, then re-enters
 * owner.resume with this same object.
 */
package unnamed;

public final class ContinuationState extends ContinuationBase {
    public int label;
    public final ContinuationDelegate owner;
    public ContinuationDelegate delegate;
    public Object result;

    public ContinuationState(ContinuationDelegate owner, ContinuationBase completion) {
        super(completion);
        this.owner = owner;
    }

    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets only the sign bit, keeping the lower bits of label.
        this.label |= Integer.MIN_VALUE;
        return this.owner.resume(this);
    }
}
