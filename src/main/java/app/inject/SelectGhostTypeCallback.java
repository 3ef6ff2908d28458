package app.inject;

/**
 * Injector of SelectGhostTypeActivity: the activity component (di.AppComponent) implements it, and the activity's
 * injectIfNeeded() casts the component to it. SelectGhostTypeActivity has no members to inject.
 */
public interface SelectGhostTypeCallback {
}
