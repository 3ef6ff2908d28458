package app.inject;

import androidx.lifecycle.d1_2;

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

/**
 * Shared base for ten activities. The variant picks the branch: 0 CameraActivity, 1
 * CollectionActivity, 2 GhostActivity, 3 GhostCollectionActivity, 4 IntroActivity, 5
 * LanguageActivity, 6 PermissionActivity, 7 SplashActivity, 8 StartActivity, 9 ChatGhostActivity.
 * Only 0 to 9 are meaningful, because an unknown value takes the 0 branch in the constructor but
 * the 9 branch in injectIfNeeded.
 */
public abstract class InjectableComponentActivity extends h.m_2 implements pe.b_2 {
    public final int variant;
    /**
     * Volatile because getComponentManager reads it outside the lock. Without it, another thread
     * could see the reference before the manager is fully built.
     */
    public volatile ne.b_2 componentManagerCache;
    /**
     * Per-instance monitor, used only around creating the cached manager.
     */
    public final Object lock = new Object();
    /**
     * Read and written outside the lock. Only the first call per instance performs the casts.
     */
    public boolean injected = false;

    /**
     * The variant must match the concrete subclass, since injectIfNeeded casts this to the
     * activity of that branch.
     */
    public InjectableComponentActivity(int variant) {
        this.variant = variant;
        // Adding a variant needs a case in every switch of this class. The constructor,
        // injectIfNeeded and the other switches must all use the same numbering.
        switch (variant) {
            case 1:
                t(new h.l_2(this, 3)); // CollectionActivity
                break;
            case 2:
                t(new h.l_2(this, 4)); // GhostActivity
                break;
            case 3:
                t(new h.l_2(this, 5)); // GhostCollectionActivity
                break;
            case 4:
                t(new h.l_2(this, 7)); // IntroActivity
                break;
            case 5:
                t(new h.l_2(this, 8)); // LanguageActivity
                break;
            case 6:
                t(new h.l_2(this, 9)); // PermissionActivity
                break;
            case 7:
                t(new h.l_2(this, 12)); // SplashActivity
                break;
            case 8:
                t(new h.l_2(this, 13)); // StartActivity
                break;
            case 9:
                t(new h.l_2(this, 14)); // ChatGhostActivity
                break;
            default:
                t(new h.l_2(this, 2)); // CameraActivity
                break;
        }
    }

    /**
     * Builds a new manager on every call. Only getComponentManager should call it, so each
     * activity holds exactly one.
     */
    public final ne.b_2 createComponentManager() {
        switch (variant) {
            case 1:
                return new ne.b_2(this);
            case 2:
                return new ne.b_2(this);
            case 3:
                return new ne.b_2(this);
            case 4:
                return new ne.b_2(this);
            case 5:
                return new ne.b_2(this);
            case 6:
                return new ne.b_2(this);
            case 7:
                return new ne.b_2(this);
            case 8:
                return new ne.b_2(this);
            case 9:
                return new ne.b_2(this);
            default:
                return new ne.b_2(this);
        }
    }

    @Override
    public final Object l() {
        // Every branch delegates the same way, so the result depends only on the cached manager
        // and not on the variant.
        switch (variant) {
            case 1:
                return getComponentManager().l();
            case 2:
                return getComponentManager().l();
            case 3:
                return getComponentManager().l();
            case 4:
                return getComponentManager().l();
            case 5:
                return getComponentManager().l();
            case 6:
                return getComponentManager().l();
            case 7:
                return getComponentManager().l();
            case 8:
                return getComponentManager().l();
            case 9:
                return getComponentManager().l();
            default:
                return getComponentManager().l();
        }
    }

    /** Performs member injection at most once; the injectors have no members to set, so only the casts are checked. */
    public final void injectIfNeeded() {
        // The casts check that l() gives the callback type for this variant and that this is the
        // matching activity. A mismatch throws ClassCastException. Because injected is already
        // true by then, a failed call is not retried.
        switch (variant) {
            case 0:
                if (!injected) {
                    injected = true;
                    CollapsibleAdCallback callback = (CollapsibleAdCallback) l();
                    CameraActivity activity = (CameraActivity) this;
                    // getClass() makes a null callback fail here with NullPointerException instead
                    // of later.
                    callback.getClass();
                }
                break;
            case 1:
                if (!injected) {
                    injected = true;
                    NativeAdCallbackWithFlag callback = (NativeAdCallbackWithFlag) l();
                    CollectionActivity activity = (CollectionActivity) this;
                    callback.getClass();
                }
                break;
            case 2:
                if (!injected) {
                    injected = true;
                    GhostCallback callback = (GhostCallback) l();
                    GhostActivity activity = (GhostActivity) this;
                    callback.getClass();
                }
                break;
            case 3:
                if (!injected) {
                    injected = true;
                    GhostCollectionCallback callback = (GhostCollectionCallback) l();
                    GhostCollectionActivity activity = (GhostCollectionActivity) this;
                    callback.getClass();
                }
                break;
            case 4:
                if (!injected) {
                    injected = true;
                    IntroCallback callback = (IntroCallback) l();
                    IntroActivity activity = (IntroActivity) this;
                    callback.getClass();
                }
                break;
            case 5:
                if (!injected) {
                    injected = true;
                    LanguageCallback callback = (LanguageCallback) l();
                    LanguageActivity activity = (LanguageActivity) this;
                    callback.getClass();
                }
                break;
            case 6:
                if (!injected) {
                    injected = true;
                    PermissionCallback callback = (PermissionCallback) l();
                    PermissionActivity activity = (PermissionActivity) this;
                    callback.getClass();
                }
                break;
            case 7:
                if (!injected) {
                    injected = true;
                    SplashCallback callback = (SplashCallback) l();
                    SplashActivity activity = (SplashActivity) this;
                    callback.getClass();
                }
                break;
            case 8:
                if (!injected) {
                    injected = true;
                    StartCallback callback = (StartCallback) l();
                    StartActivity activity = (StartActivity) this;
                    callback.getClass();
                }
                break;
            default:
                if (!injected) {
                    injected = true;
                    ChatGhostCallback callback = (ChatGhostCallback) l();
                    ChatGhostActivity activity = (ChatGhostActivity) this;
                    callback.getClass();
                }
                break;
        }
    }

    @Override
    public final d1_2 getDefaultViewModelProviderFactory() {
        // The superclass is asked for its factory on every request, and that factory is passed
        // together with this activity. No result is kept.
        switch (variant) {
            case 1:
                return ma.a_2.p(this, super.getDefaultViewModelProviderFactory());
            case 2:
                return ma.a_2.p(this, super.getDefaultViewModelProviderFactory());
            case 3:
                return ma.a_2.p(this, super.getDefaultViewModelProviderFactory());
            case 4:
                return ma.a_2.p(this, super.getDefaultViewModelProviderFactory());
            case 5:
                return ma.a_2.p(this, super.getDefaultViewModelProviderFactory());
            case 6:
                return ma.a_2.p(this, super.getDefaultViewModelProviderFactory());
            case 7:
                return ma.a_2.p(this, super.getDefaultViewModelProviderFactory());
            case 8:
                return ma.a_2.p(this, super.getDefaultViewModelProviderFactory());
            case 9:
                return ma.a_2.p(this, super.getDefaultViewModelProviderFactory());
            default:
                return ma.a_2.p(this, super.getDefaultViewModelProviderFactory());
        }
    }

    /**
     * Double-checked locking, identical in all ten branches. The first unlocked check keeps the
     * common path lock-free. The second check inside the lock stops two threads that both saw null
     * from each creating a manager.
     */
    public final ne.b_2 getComponentManager() {
        switch (variant) {
            case 1:
                if (componentManagerCache == null) {
                    synchronized (lock) {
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
