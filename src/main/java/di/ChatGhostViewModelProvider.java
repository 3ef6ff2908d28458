/*
 * Builds a fresh ChatGhostViewModel on each get(), and all of them share the one GhostRepository
 * held by the application component's memoized provider.
 */
package di;

import com.draveren.radar.camera.prank.data.repository.GhostRepository;
import com.draveren.radar.camera.prank.view.activity.chat.ChatGhostViewModel;

import javax.inject.Provider;

public final class ChatGhostViewModelProvider implements Provider {
    public final ApplicationComponent component;

    public ChatGhostViewModelProvider(ApplicationComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new ChatGhostViewModel((GhostRepository) component.ghostRepositoryProvider.get());
    }
}
