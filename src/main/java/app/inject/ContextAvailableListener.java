/*
 * Puts off injection until the activity's context exists. Inside onContextAvailable, the listener
 * casts its target to one of two base classes according to the kind, then calls injectIfNeeded.
 * The kind must agree with the target's actual base class, because the cast is chosen by kind
 * alone.
 */
package app.inject;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Registered by the injectable base activities in their constructors; when the activity's context
 * becomes available (in onCreate, before the content is set) the activity is injected. The kind
 * names the activity: 1 AboutUs, 6 GhostTypeSuccess, 10 ScarySound and 11 SelectGhostType extend
 * InjectableActivityBase; 2 Camera, 3 Collection, 4 Ghost, 5 GhostCollection, 7 Intro, 8 Language,
 * 9 Permission, 12 Splash, 13 Start and 14 ChatGhost extend InjectableComponentActivity.
 */
public final class ContextAvailableListener implements OnContextAvailableListener {
    public final Object target;
    public final int kind;

    public ContextAvailableListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onContextAvailable(Context context) {
        switch (kind) {
            case 1:
            case 6:
            case 10:
            case 11:
                ((InjectableActivityBase) target).injectIfNeeded();
                break;
            // Every kind outside 1, 6, 10 and 11 is treated as an InjectableComponentActivity. A
            // screen that extends InjectableActivityBase therefore needs its kind listed in the
            // cases above.
            default:
                ((InjectableComponentActivity) target).injectIfNeeded();
                break;
        }
    }
}
