/*
 * Supplies a coroutine context element under the CoroutineExceptionHandler key whose handler drops
 * every exception it receives.
 */
package coroutine;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class ExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {

    /**
     * Set to this instance in the constructor and written nowhere else in the class.
     */
    private volatile Object _preHandler;

    public ExceptionHandler() {
        super(Key);
        this._preHandler = this;
    }

    @Override
    public void handleException(CoroutineContext context, Throwable exception) {
        // Exceptions are not handled here.
    }
}
