package di;

import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;

public final class ChatGhostModule implements HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    public final ChatGhostViewModelProvider viewModelProvider;

    /**
     * The view model provider is created once here and kept for the life of the module.
     */
    public ChatGhostModule(ApplicationComponent component, SingletonComponent singletonComponent) {
        this.viewModelProvider = new ChatGhostViewModelProvider(component);
    }
}
