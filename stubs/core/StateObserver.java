// Plain stand-in for a library internal, used only by the renamed library fragment app/helper/AdLoadResultHolder.kt;
// it holds just the members that fragment touches and does nothing of its own.
package core;

public interface StateObserver {
    void onStateChanged(int state);

    void onUpdate(StateUpdate update);
}
