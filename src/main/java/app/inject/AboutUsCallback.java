package app.inject;

/**
 * Injector of AboutUsActivity: the activity component (di.AppComponent) implements it, and the activity's
 * injectIfNeeded() casts the component to it. AboutUsActivity has no members to inject.
 */
public interface AboutUsCallback {
}
