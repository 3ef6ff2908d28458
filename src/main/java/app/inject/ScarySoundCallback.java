package app.inject;

/**
 * Injector of ScarySoundActivity: the activity component (di.AppComponent) implements it, and the activity's
 * injectIfNeeded() casts the component to it. ScarySoundActivity has no members to inject.
 */
public interface ScarySoundCallback {
}
