/*
 * Gives four activity classes a shared Hilt entry point, with the constructor's variant number
 * choosing which screen an instance serves. The constructor registers a context-available listener
 * whose kind number depends on the variant. componentManager() lazily builds one
 * ActivityComponentManager per instance, and generatedComponent() and
 * getDefaultViewModelProviderFactory() both go through it. injectIfNeeded() uses the same variant
 * to pick the callback type and activity class to cast to, so a subclass must pass the variant
 * that matches its own class.
 */
package app.inject;

import androidx.lifecycle.ViewModelProvider;

import base.BaseComponentActivity;
import com.draveren.radar.camera.prank.view.activity.AboutUsActivity;
import com.draveren.radar.camera.prank.view.activity.GhostTypeSuccessActivity;
import com.draveren.radar.camera.prank.view.activity.ScarySoundActivity;
import com.draveren.radar.camera.prank.view.activity.SelectGhostTypeActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class InjectableActivityBase extends BaseComponentActivity implements GeneratedComponentManagerHolder {
    /**
     * Fixed at construction and read by every switch below. In the constructor and the manager
     * methods, values other than 1 to 3 take the default branch, which lines up with case 0 in
     * injectIfNeeded; there, values other than 0 to 2 take the SelectGhostType branch.
     */
    public final int variant;
    /**
     * Volatile because componentManager() reads it outside the lock. Without it, another thread
     * could see the reference before the manager is fully built.
     */
    public volatile ActivityComponentManager componentManager;
    /**
     * Monitor for componentManager(); locking on it rather than on this keeps the lazy build apart
     * from any synchronization on the activity object.
     */
    public final Object lock = new Object();
    /**
     * Set before the casts run, so a second call does nothing even if the first threw. It is a
     * plain field read without the lock, so the once-only rule holds for calls made on one thread.
     */
    public boolean injected = false;

    public InjectableActivityBase(int variant) {
        this.variant = variant;
        // Registering in the constructor puts the listener in place before androidx reports the
        // context as available. Variant 0 and any unlisted value register kind 1.
        switch (variant) {
            case 1:
                addOnContextAvailableListener(new ContextAvailableListener(this, 6)); // GhostTypeSuccessActivity
                break;
            case 2:
                addOnContextAvailableListener(new ContextAvailableListener(this, 10)); // ScarySoundActivity
                break;
            case 3:
                addOnContextAvailableListener(new ContextAvailableListener(this, 11)); // SelectGhostTypeActivity
                break;
            default:
                addOnContextAvailableListener(new ContextAvailableListener(this, 1)); // AboutUsActivity
                break;
        }
    }

    /**
     * Returns a new instance on every call. Use componentManager() to keep one per activity.
     */
    public final ActivityComponentManager createComponentManager() {
        switch (variant) {
            case 1:
                return new ActivityComponentManager(this);
            case 2:
                return new ActivityComponentManager(this);
            case 3:
                return new ActivityComponentManager(this);
            default:
                return new ActivityComponentManager(this);
        }
    }

    /**
     * Double-checked lazy init. The unlocked null test skips the lock once the manager exists, and
     * the test inside the lock stops two threads that both saw null from each building one.
     * Example: the first call finds null, takes the lock, builds and stores a manager; later calls
     * find it set and return it without locking.
     */
    public final ActivityComponentManager componentManager() {
        switch (variant) {
            case 1:
                if (componentManager == null) {
                    synchronized (lock) {
                        if (componentManager == null) {
                            componentManager = createComponentManager();
                        }
                    }
                }
                return componentManager;
            case 2:
                if (componentManager == null) {
                    synchronized (lock) {
                        if (componentManager == null) {
                            componentManager = createComponentManager();
                        }
                    }
                }
                return componentManager;
            case 3:
                if (componentManager == null) {
                    synchronized (lock) {
                        if (componentManager == null) {
                            componentManager = createComponentManager();
                        }
                    }
                }
                return componentManager;
            default:
                if (componentManager == null) {
                    synchronized (lock) {
                        if (componentManager == null) {
                            componentManager = createComponentManager();
                        }
                    }
                }
                return componentManager;
        }
    }

    @Override
    public final Object generatedComponent() {
        // All branches are the same, so the component always comes from the one cached manager,
        // and the first call here may be what builds it.
        switch (variant) {
            case 1:
                return componentManager().generatedComponent();
            case 2:
                return componentManager().generatedComponent();
            case 3:
                return componentManager().generatedComponent();
            default:
                return componentManager().generatedComponent();
        }
    }

    /** Performs member injection at most once; the injectors have no members to set, so only the casts are checked. */
    public final void injectIfNeeded() {
        // A ClassCastException here means generatedComponent() returned another callback type or the variant does
        // not match the concrete activity. getClass() makes a null callback fail with
        // NullPointerException.
        switch (variant) {
            case 0:
                if (!injected) {
                    injected = true;
                    AboutUsCallback callback = (AboutUsCallback) generatedComponent();
                    AboutUsActivity activity = (AboutUsActivity) this;
                    callback.getClass();
                }
                break;
            case 1:
                if (!injected) {
                    injected = true;
                    GhostTypeSuccessCallback callback = (GhostTypeSuccessCallback) generatedComponent();
                    GhostTypeSuccessActivity activity = (GhostTypeSuccessActivity) this;
                    callback.getClass();
                }
                break;
            case 2:
                if (!injected) {
                    injected = true;
                    ScarySoundCallback callback = (ScarySoundCallback) generatedComponent();
                    ScarySoundActivity activity = (ScarySoundActivity) this;
                    callback.getClass();
                }
                break;
            // Variant 3 and any value outside 0 to 2 land here.
            default:
                if (!injected) {
                    injected = true;
                    SelectGhostTypeCallback callback = (SelectGhostTypeCallback) generatedComponent();
                    SelectGhostTypeActivity activity = (SelectGhostTypeActivity) this;
                    callback.getClass();
                }
                break;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory with Hilt's activity factory, which builds Hilt-annotated
        // ViewModels from the activity's component and hands other ViewModel classes to the
        // wrapped factory. Every variant does the same.
        switch (variant) {
            case 1:
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 2:
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 3:
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            default:
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
        }
    }
}
