package coroutine;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Completion callback: kind 0 removes a pending runnable from the target's handler,
// any other kind passes the argument's value on to the target.
public final class DispatchCallback implements Function1 {

    public final Object target;
    public final Object argument;
    public final int kind;

    public DispatchCallback(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;

    }

    /**
     * The argument is only cast to Throwable, so null and any Throwable run the same action. Any
     * other argument type throws ClassCastException.
     */
    @Override
    public final Object invoke(Object o) {
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                // target and argument must have the types this kind expects, or the casts throw.
                final wh.d_2 owner = (wh.d_2) target;
                final Runnable block = (Runnable) argument;
                Throwable throwable = (Throwable) o;
                owner.d.removeCallbacks(block);
                return unit;
            default:
                final ci.d_2 dispatcher = (ci.d_2) target;
                final ci.c_2 task = (ci.c_2) argument;
                throwable = (Throwable) o;
                dispatcher.e(task.c);
                return unit;
        }

    }
}
