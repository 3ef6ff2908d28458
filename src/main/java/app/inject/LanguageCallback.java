package app.inject;

/**
 * Injector of LanguageActivity: the activity component (di.AppComponent) implements it, and the activity's
 * injectIfNeeded() casts the component to it. LanguageActivity has no members to inject.
 */
public interface LanguageCallback {
}
