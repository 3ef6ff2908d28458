/*
 * View-model component whose only map entry ties ChatGhostViewModel's class name to a
 * ChatGhostViewModelProvider built on the application component.
 */
package di;

import androidx.lifecycle.ViewModel;

import com.draveren.radar.camera.prank.view.activity.chat.ChatGhostViewModel;

import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

public final class ChatGhostModule implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    public final ChatGhostViewModelProvider viewModelProvider;

    public ChatGhostModule(ApplicationComponent component, SingletonComponent singletonComponent) {
        // Made once per module instance, yet each get() on it still builds a new view model.
        this.viewModelProvider = new ChatGhostViewModelProvider(component);
    }

    /**
     * The Hilt view-model factory looks the requested class name up here.
     */
    @Override
    public final Map<String, Provider<ViewModel>> getHiltViewModelMap() {
        // A lookup by any other class name finds no entry in this map.
        return Collections.<String, Provider<ViewModel>>singletonMap(ChatGhostViewModel.class.getName(), viewModelProvider);
    }
}
