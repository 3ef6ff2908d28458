/*
 * The status always starts as Success. data is untyped, so readers cast it to whatever the request
 * returned.
 */
package app.result;

/**
 * A result with its data: the stored messages or the chat response.
 */
public final class SuccessResult extends ChatResult {
    public final Object data;

    public SuccessResult(Object data) {
        super(LoadState.Success);
        this.data = data;
    }
}
