package app.inject;

/**
 * Injector of PermissionActivity: the activity component (di.AppComponent) implements it, and the activity's
 * injectIfNeeded() casts the component to it. PermissionActivity has no members to inject.
 */
public interface PermissionCallback {
}
