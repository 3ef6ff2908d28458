package app.inject;

/**
 * Injector of CollectionActivity: the activity component (di.AppComponent) implements it, and the activity's
 * injectIfNeeded() casts the component to it. CollectionActivity has no members to inject.
 */
public interface CollectionCallback {
}
