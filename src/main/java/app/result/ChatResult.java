/*
 * Base of SuccessResult and ChatStateInitializer; each subclass fixes the starting status in its
 * constructor.
 */
package app.result;

/**
 * Value held by the chat LiveData streams. The status is changed in place to Loading while a
 * request runs.
 */
public abstract class ChatResult {
    public LoadState status;

    protected ChatResult(LoadState status) {
        this.status = status;
    }
}
