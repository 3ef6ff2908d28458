package app.galveto;

/**
 * Injector of ChatGhostActivity: the activity component (di.AppComponent) implements it, and the
 * activity's injectIfNeeded() casts the component to it. ChatGhostActivity has no members to inject.
 */
public interface ChatGhostCallback {
}
