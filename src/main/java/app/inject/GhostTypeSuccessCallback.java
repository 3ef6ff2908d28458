package app.inject;

/**
 * Injector of GhostTypeSuccessActivity: the activity component (di.AppComponent) implements it, and the activity's
 * injectIfNeeded() casts the component to it. GhostTypeSuccessActivity has no members to inject.
 */
public interface GhostTypeSuccessCallback {
}
