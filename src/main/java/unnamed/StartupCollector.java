package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body that starts three separate tasks for the same owner in the given scope.
 */
public final class StartupCollector extends SuspendLambda implements Function2 {
    public Object scope;
    public final StartupOwner owner;

    public StartupCollector(StartupOwner owner, Continuation2 continuation) {
        super(2, continuation);
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((StartupCollector) create((CoroutineScope) scope, (Continuation2) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 continuation) {
        StartupCollector collector = new StartupCollector(this.owner, continuation);
        collector.scope = value;
        return collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        StartupOwner startupOwner = this.owner;
        // launch does not suspend, so the three tasks run side by side. The code order sets only
        // the order in which they start.
        CoroutineBuilders.launch(coroutineScope, null, null, new FirstTask(startupOwner, null), 3);
        CoroutineBuilders.launch(coroutineScope, null, null, new SecondTask(startupOwner, null), 3);
        // The third task's Job is the result, so this body finishes without waiting for any of the
        // tasks.
        return CoroutineBuilders.launch(coroutineScope, null, null, new ThirdTask(startupOwner, null), 3);
    }
}
