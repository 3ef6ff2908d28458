/*
 * Activity-retained component that keeps the application component and a memoized
 * RetainedLifecycleProvider. It creates builders for activity components, passing them both itself
 * and the application component.
 */
package di;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class SingletonComponent implements ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
    public final ApplicationComponent application;
    public final SingletonComponent singleton = this;

    public final Provider retainedLifecycleProvider;

    public SingletonComponent(ApplicationComponent application) {
        this.application = application;
        this.retainedLifecycleProvider = DoubleCheck.provider(new RetainedLifecycleProvider());
    }

    @Override
    public final ActivityComponentBuilder activityComponentBuilder() {
        // Each call returns a new builder bound to this component and the application component.
        return new ActivityCBuilder(application, this);
    }

    /**
     * The same lifecycle object on every call (retainedLifecycleProvider is a DoubleCheck); the
     * Hilt runtime tells it when the retained component is cleared.
     */
    @Override
    public final ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        return (ActivityRetainedLifecycle) retainedLifecycleProvider.get();
    }
}
