/*
 * Maps the int to a state: any kind other than 0, not just 1, gives Idle.
 */
package app.result;

/**
 * A result without data: kind 0 is a failed or empty result (Error), kind 1 the initial value
 * (Idle).
 */
public final class ChatStateInitializer extends ChatResult {

    public ChatStateInitializer(int kind) {
        super(kind == 0 ? LoadState.Error : LoadState.Idle);
    }
}
