package app.inject;

/**
 * Injector of CameraActivity: the activity component (di.AppComponent) implements it, and the activity's
 * injectIfNeeded() casts the component to it. CameraActivity has no members to inject.
 */
public interface CameraCallback {
}
