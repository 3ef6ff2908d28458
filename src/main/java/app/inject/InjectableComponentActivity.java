/*
 * Gives ten activity classes a shared Hilt base on AppCompatActivity, with the constructor's
 * variant number choosing which screen an instance belongs to. Construction registers a
 * context-available listener with a variant-specific kind number. From then on, componentManager()
 * builds a single ActivityComponentManager per instance on first use and caches it in
 * componentManagerCache. generatedComponent() and the ViewModel factory both reach the component
 * through that cached manager. injectIfNeeded() uses the same variant to cast the component and
 * the activity to the types for that screen, so a subclass must pass the variant that matches its
 * own class.
 */
package app.inject;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import app.galveto.ChatGhostCallback;
import com.draveren.radar.camera.prank.view.activity.CameraActivity;
import com.draveren.radar.camera.prank.view.activity.CollectionActivity;
import com.draveren.radar.camera.prank.view.activity.GhostActivity;
import com.draveren.radar.camera.prank.view.activity.GhostCollectionActivity;
import com.draveren.radar.camera.prank.view.activity.IntroActivity;
import com.draveren.radar.camera.prank.view.activity.LanguageActivity;
import com.draveren.radar.camera.prank.view.activity.PermissionActivity;
import com.draveren.radar.camera.prank.view.activity.SplashActivity;
import com.draveren.radar.camera.prank.view.activity.StartActivity;
import com.draveren.radar.camera.prank.view.activity.chat.ChatGhostActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class InjectableComponentActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
    /**
     * Set once by the subclass and read by every switch. In the constructor and the manager
     * methods, 0 shares the default branch, which lines up with case 0 in injectIfNeeded. In
     * injectIfNeeded, 9 and any value outside 0 to 8 take the ChatGhost branch, while the
     * constructor sends any value outside 1 to 9 to its default. Only 0 to 9 therefore get
     * matching branches in both.
     */
    public final int variant;
    /**
     * Volatile because componentManager() reads it outside the lock. Without it, another thread
     * could see the reference before the manager is fully built.
     */
    public volatile ActivityComponentManager componentManagerCache;
    /**
     * Monitor for componentManager(); locking on a separate object rather than on this keeps the
     * lazy build apart from any synchronization on the activity itself.
     */
    public final Object lock = new Object();
    /**
     * Guards injectIfNeeded so the casts run once per instance. It is neither volatile nor read
     * under the lock, so the once-only guarantee holds for calls made from one thread.
     */
    public boolean injected = false;

    public InjectableComponentActivity(int variant) {
        this.variant = variant;
        // Registered in the constructor so the listener is already attached when androidx reports
        // the context as available. Example: variant 4 registers kind 7, while variant 0 falls to
        // the default and registers kind 2.
        switch (variant) {
            case 1:
                addOnContextAvailableListener(new ContextAvailableListener(this, 3)); // CollectionActivity
                break;
            case 2:
                addOnContextAvailableListener(new ContextAvailableListener(this, 4)); // GhostActivity
                break;
            case 3:
                addOnContextAvailableListener(new ContextAvailableListener(this, 5)); // GhostCollectionActivity
                break;
            case 4:
                addOnContextAvailableListener(new ContextAvailableListener(this, 7)); // IntroActivity
                break;
            case 5:
                addOnContextAvailableListener(new ContextAvailableListener(this, 8)); // LanguageActivity
                break;
            case 6:
                addOnContextAvailableListener(new ContextAvailableListener(this, 9)); // PermissionActivity
                break;
            case 7:
                addOnContextAvailableListener(new ContextAvailableListener(this, 12)); // SplashActivity
                break;
            case 8:
                addOnContextAvailableListener(new ContextAvailableListener(this, 13)); // StartActivity
                break;
            case 9:
                addOnContextAvailableListener(new ContextAvailableListener(this, 14)); // ChatGhostActivity
                break;
            default:
                addOnContextAvailableListener(new ContextAvailableListener(this, 2)); // CameraActivity
                break;
        }
    }

    /**
     * Builds a new manager on every call. Only componentManager() should call it, so each
     * activity holds exactly one.
     */
    public final ActivityComponentManager createComponentManager() {
        // Every branch builds the same kind of manager bound to this activity. The switch does not
        // change the result, so a new variant needs no special case here.
        switch (variant) {
            case 1:
                return new ActivityComponentManager(this);
            case 2:
                return new ActivityComponentManager(this);
            case 3:
                return new ActivityComponentManager(this);
            case 4:
                return new ActivityComponentManager(this);
            case 5:
                return new ActivityComponentManager(this);
            case 6:
                return new ActivityComponentManager(this);
            case 7:
                return new ActivityComponentManager(this);
            case 8:
                return new ActivityComponentManager(this);
            case 9:
                return new ActivityComponentManager(this);
            default:
                return new ActivityComponentManager(this);
        }
    }

    @Override
    public final Object generatedComponent() {
        // All branches delegate to componentManager(). If no manager exists yet, the first call
        // here creates it, and later calls reuse the cached one.
        switch (variant) {
            case 1:
                return componentManager().generatedComponent();
            case 2:
                return componentManager().generatedComponent();
            case 3:
                return componentManager().generatedComponent();
            case 4:
                return componentManager().generatedComponent();
            case 5:
                return componentManager().generatedComponent();
            case 6:
                return componentManager().generatedComponent();
            case 7:
                return componentManager().generatedComponent();
            case 8:
                return componentManager().generatedComponent();
            case 9:
                return componentManager().generatedComponent();
            default:
                return componentManager().generatedComponent();
        }
    }

    /** Performs member injection at most once; the injectors have no members to set, so only the casts are checked. */
    public final void injectIfNeeded() {
        // The casts check that generatedComponent() gives the callback type for this variant and that this is the
        // matching activity. A mismatch throws ClassCastException. Because injected is already
        // true by then, a failed call is not retried.
        switch (variant) {
            // Variant 0 is the camera screen here, matching the constructor's default branch,
            // which registers kind 2.
            case 0:
                if (!injected) {
                    injected = true;
                    // Calling generatedComponent() here may trigger the lazy build of the
                    // component manager if nothing has asked for it before.
                    CameraCallback callback = (CameraCallback) generatedComponent();
                    CameraActivity activity = (CameraActivity) this;
                    // Calling getClass() turns a null component into a NullPointerException here,
                    // rather than letting it pass silently.
                    callback.getClass();
                }
                break;
            case 1:
                if (!injected) {
                    injected = true;
                    CollectionCallback callback = (CollectionCallback) generatedComponent();
                    CollectionActivity activity = (CollectionActivity) this;
                    callback.getClass();
                }
                break;
            case 2:
                if (!injected) {
                    injected = true;
                    GhostCallback callback = (GhostCallback) generatedComponent();
                    GhostActivity activity = (GhostActivity) this;
                    callback.getClass();
                }
                break;
            case 3:
                if (!injected) {
                    injected = true;
                    GhostCollectionCallback callback = (GhostCollectionCallback) generatedComponent();
                    GhostCollectionActivity activity = (GhostCollectionActivity) this;
                    callback.getClass();
                }
                break;
            case 4:
                if (!injected) {
                    injected = true;
                    IntroCallback callback = (IntroCallback) generatedComponent();
                    IntroActivity activity = (IntroActivity) this;
                    callback.getClass();
                }
                break;
            case 5:
                if (!injected) {
                    injected = true;
                    LanguageCallback callback = (LanguageCallback) generatedComponent();
                    LanguageActivity activity = (LanguageActivity) this;
                    callback.getClass();
                }
                break;
            case 6:
                if (!injected) {
                    injected = true;
                    PermissionCallback callback = (PermissionCallback) generatedComponent();
                    PermissionActivity activity = (PermissionActivity) this;
                    callback.getClass();
                }
                break;
            case 7:
                if (!injected) {
                    injected = true;
                    SplashCallback callback = (SplashCallback) generatedComponent();
                    SplashActivity activity = (SplashActivity) this;
                    callback.getClass();
                }
                break;
            case 8:
                if (!injected) {
                    injected = true;
                    StartCallback callback = (StartCallback) generatedComponent();
                    StartActivity activity = (StartActivity) this;
                    callback.getClass();
                }
                break;
            // Variant 9 and any value outside 0 to 8 reach this branch, so an out-of-range variant
            // is checked against the chat screen types.
            default:
                if (!injected) {
                    injected = true;
                    ChatGhostCallback callback = (ChatGhostCallback) generatedComponent();
                    ChatGhostActivity activity = (ChatGhostActivity) this;
                    callback.getClass();
                }
                break;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory with Hilt's activity factory. Hilt-annotated ViewModels
        // come from the activity's component, and every other ViewModel class goes to the wrapped
        // default factory. All ten branches are identical, so adding a variant needs no change
        // here.
        switch (variant) {
            case 1:
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 2:
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 3:
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 4:
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 5:
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 6:
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 7:
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 8:
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 9:
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            default:
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
        }
    }

    /**
     * Double-checked lazy init. The unlocked null test keeps the common path lock-free once the
     * manager exists, and the volatile field makes the built manager visible to other threads.
     * Example: two threads call at once and both see null; one takes the lock and builds, and the
     * other waits.
     */
    public final ActivityComponentManager componentManager() {
        switch (variant) {
            case 1:
                if (componentManagerCache == null) {
                    synchronized (lock) {
                        // The re-check inside the lock lets a thread that waited while another
                        // built the manager find it set and build nothing, so
                        // createComponentManager() runs once per instance.
                        if (componentManagerCache == null) {
                            componentManagerCache = createComponentManager();
                        }
                    }
                }
                return componentManagerCache;
            case 2:
                if (componentManagerCache == null) {
                    synchronized (lock) {
                        if (componentManagerCache == null) {
                            componentManagerCache = createComponentManager();
                        }
                    }
                }
                return componentManagerCache;
            case 3:
                if (componentManagerCache == null) {
                    synchronized (lock) {
                        if (componentManagerCache == null) {
                            componentManagerCache = createComponentManager();
                        }
                    }
                }
                return componentManagerCache;
            case 4:
                if (componentManagerCache == null) {
                    synchronized (lock) {
                        if (componentManagerCache == null) {
                            componentManagerCache = createComponentManager();
                        }
                    }
                }
                return componentManagerCache;
            case 5:
                if (componentManagerCache == null) {
                    synchronized (lock) {
                        if (componentManagerCache == null) {
                            componentManagerCache = createComponentManager();
                        }
                    }
                }
                return componentManagerCache;
            case 6:
                if (componentManagerCache == null) {
                    synchronized (lock) {
                        if (componentManagerCache == null) {
                            componentManagerCache = createComponentManager();
                        }
                    }
                }
                return componentManagerCache;
            case 7:
                if (componentManagerCache == null) {
                    synchronized (lock) {
                        if (componentManagerCache == null) {
                            componentManagerCache = createComponentManager();
                        }
                    }
                }
                return componentManagerCache;
            case 8:
                if (componentManagerCache == null) {
                    synchronized (lock) {
                        if (componentManagerCache == null) {
                            componentManagerCache = createComponentManager();
                        }
                    }
                }
                return componentManagerCache;
            case 9:
                if (componentManagerCache == null) {
                    synchronized (lock) {
                        if (componentManagerCache == null) {
                            componentManagerCache = createComponentManager();
                        }
                    }
                }
                return componentManagerCache;
            // Variant 0 and out-of-range values take this branch, which behaves exactly like the
            // numbered cases.
            default:
                if (componentManagerCache == null) {
                    synchronized (lock) {
                        if (componentManagerCache == null) {
                            componentManagerCache = createComponentManager();
                        }
                    }
                }
                return componentManagerCache;
        }
    }
}
