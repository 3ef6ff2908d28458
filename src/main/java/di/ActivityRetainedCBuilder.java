/*
 * Creates a new SingletonComponent over the shared ApplicationComponent on every build(), so two
 * builds never return the same object while both wrap the same ApplicationComponent.
 */
package di;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;

/**
 * Handed to the Hilt runtime by ApplicationComponent.retainedComponentBuilder(). Each build() gives
 * the retained component of one activity.
 */
public final class ActivityRetainedCBuilder implements ActivityRetainedComponentBuilder {
    public final ApplicationComponent application;

    public ActivityRetainedCBuilder(ApplicationComponent application) {
        this.application = application;
    }

    @Override
    public final ActivityRetainedComponent build() {
        return new SingletonComponent(application);
    }
}
