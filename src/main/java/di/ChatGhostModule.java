package di;

public final class ChatGhostModule implements me.c_2, pe.a_2 {
    public final ChatGhostViewModelProvider viewModelProvider;

    /**
     * The view model provider is created once here and kept for the life of the module.
     */
    public ChatGhostModule(ApplicationComponent component, SingletonComponent singletonComponent) {
        this.viewModelProvider = new ChatGhostViewModelProvider(component);
    }
}
