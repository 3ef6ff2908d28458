package app.inject;

/**
 * Injector of IntroActivity: the activity component (di.AppComponent) implements it, and the activity's
 * injectIfNeeded() casts the component to it. IntroActivity has no members to inject.
 */
public interface IntroCallback {
}
