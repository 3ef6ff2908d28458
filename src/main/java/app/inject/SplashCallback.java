package app.inject;

/**
 * Injector of SplashActivity: the activity component (di.AppComponent) implements it, and the activity's
 * injectIfNeeded() casts the component to it. SplashActivity has no members to inject.
 */
public interface SplashCallback {
}
