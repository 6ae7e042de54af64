package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TrueInvoker extends Lambda implements Function0 {
    public final int mode;
    public final BooleanAction callback;

    public TrueInvoker(BooleanAction booleanAction, int mode) {
        super(0);
        this.mode = mode;
        this.callback = booleanAction;
    }

    @Override
    public final Object invoke() {
        // Both modes behave the same way: they pass true to the callback and return Unit.INSTANCE.
        switch (this.mode) {
            case 0: {
                Boolean value = Boolean.TRUE;
                callback.invoke(value);
                return Unit.INSTANCE;
            }
            default: {
                Boolean value = Boolean.TRUE;
                callback.invoke(value);
                return Unit.INSTANCE;
            }
        }
    }
}
