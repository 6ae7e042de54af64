package unnamed;

public final class TrueInvoker extends LambdaBase implements rx0 {
    public final int mode;
    public final BooleanAction callback;

    public TrueInvoker(BooleanAction callback, int mode) {
        super(0);
        this.mode = mode;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        // Both modes behave the same way: they pass true to the callback and return r02.a.
        switch (this.mode) {
            case 0: {
                callback.invoke(Boolean.TRUE);
                return r02.a;
            }
            default: {
                callback.invoke(Boolean.TRUE);
                return r02.a;
            }
        }
    }
}
