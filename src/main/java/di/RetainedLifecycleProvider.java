/*
 * Supplies a fresh ActivityRetainedComponentManager lifecycle object through Dagger's raw Provider
 * interface.
 */
package di;

import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;

import javax.inject.Provider;

/**
 * Every get() call builds a new instance, and nothing is cached here.
 */
public final class RetainedLifecycleProvider implements Provider {
    @Override
    public final Object get() {
        return ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();
    }
}
