/*
 * Coroutine body that launches three separate startup tasks for the same owner when run in a
 * scope, then returns without waiting for them. invoke goes through create, which makes a fresh
 * copy bound to the given scope, and then runs invokeSuspend on that copy, so one instance can be
 * started many times. The launches use the default start and an empty extra context, so they run
 * concurrently as children of the scope. The third task's Job is returned.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class StartupCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;
    public final StartupOwner owner;

    public StartupCollector(StartupOwner owner, Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((StartupCollector) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        StartupCollector collector = new StartupCollector(this.owner, continuation);
        // The scope is kept in a field because invokeSuspend only receives the resume value.
        collector.scope = value;
        return collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure, before any task is launched.
        ResultKt.throwOnFailure(result);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        StartupOwner startupOwner = this.owner;
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FirstTask(startupOwner, null));
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SecondTask(startupOwner, null));
        return BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ThirdTask(startupOwner, null));
    }
}
