/*
 * Makes the activity-level component for the Hilt runtime. activity(...) returns the builder
 * unchanged, and build() creates a new AppComponent from the two parent components it was given.
 * Every call therefore yields a separate component sharing the same parents.
 */
package di;

import android.app.Activity;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;

/**
 * Handed to the Hilt runtime by SingletonComponent.activityComponentBuilder(). The activity is
 * taken as the runtime passes it; the activity component needs nothing from it.
 */
public final class ActivityCBuilder implements ActivityComponentBuilder {
    public final ApplicationComponent application;
    public final SingletonComponent singleton;

    public ActivityCBuilder(ApplicationComponent application, SingletonComponent singleton) {
        this.application = application;
        this.singleton = singleton;
    }

    @Override
    public final ActivityCBuilder activity(Activity activity) {
        return this;
    }

    @Override
    public final ActivityComponent build() {
        return new AppComponent(application, singleton);
    }
}
