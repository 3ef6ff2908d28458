/*
 * Builds view-model components. savedStateHandle returns the builder without keeping the handle,
 * and build creates a new ChatGhostModule over the application and singleton components. Each view
 * model thus gets its own component, while the parent components are shared.
 */
package di;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

/**
 * Handed to the Hilt runtime through AppComponent.getHiltInternalFactoryFactory(). The runtime
 * builds one view-model component for each view model it creates; ChatGhostViewModel takes nothing
 * from the SavedStateHandle.
 */
public final class ViewModelCBuilder implements ViewModelComponentBuilder {
    public final ApplicationComponent application;
    public final SingletonComponent singleton;

    public ViewModelCBuilder(ApplicationComponent application, SingletonComponent singleton) {
        this.application = application;
        this.singleton = singleton;
    }

    @Override
    public final ViewModelCBuilder savedStateHandle(SavedStateHandle savedStateHandle) {
        return this;
    }

    @Override
    public final ViewModelComponent build() {
        return new ChatGhostModule(application, singleton);
    }
}
