/*
 * A continuation that, when resumed, stores the resumed value, sets the sign bit of its label and
 * re-enters the collector's emit with itself as the continuation.
 */
package unnamed;

public final class EmitContinuation extends ContinuationBase {
    public Object result;
    public int label;
    public final FlowCollector2 collector;

    public EmitContinuation(FlowCollector2 collector, Continuation2 completion) {
        super(completion);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
