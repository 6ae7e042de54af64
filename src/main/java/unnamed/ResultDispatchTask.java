/*
 * Deferred delivery task: the dispatcher, request and callback are captured when the task is
 * built. When execute runs, it passes the callback and the request's key to the dispatcher's
 * deliver method.
 */
package unnamed;

public final class ResultDispatchTask extends BackgroundTask {

    public final ResultDispatcher dispatcher;
    public final DispatchRequest request;
    public final DivViewRoot callback;

    public ResultDispatchTask(ResultDispatcher dispatcher, DispatchRequest request, DivViewRoot callback) {
        super(true);
        this.dispatcher = dispatcher;
        this.request = request;
        this.callback = callback;
    }

    @Override
    public final void execute() {
        dispatcher.deliver(callback, request.key);
    }
}
