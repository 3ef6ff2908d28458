package app.inject;

/**
 * Injector of StartActivity: the activity component (di.AppComponent) implements it, and the activity's
 * injectIfNeeded() casts the component to it. StartActivity has no members to inject.
 */
public interface StartCallback {
}
