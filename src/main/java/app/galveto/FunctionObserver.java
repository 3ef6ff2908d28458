/*
 * Adapts a ChatReplyHandler to a lifecycle Observer by passing each changed value to its invoke.
 * equals and hashCode use the wrapped function, so two wrappers around the same handler count as
 * equal.
 */
package app.galveto;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FunctionObserver implements Observer {
    public final Function1 function;

    public FunctionObserver(ChatReplyHandler function) {
        this.function = function;
    }

    @Override
    public final void onChanged(Object p0) {
        function.invoke(p0);
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof Observer) || !(obj instanceof FunctionObserver)) {
            return false;
        }

        Function1 other = ((FunctionObserver) obj).function;
        return Intrinsics.areEqual(function, other);
    }

    @Override
    public final int hashCode() {
        return function.hashCode();
    }
}
