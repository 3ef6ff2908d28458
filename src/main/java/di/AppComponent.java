package di;

import app.galveto.InterstitialCallbackAdapter;
import app.inject.CollapsibleAdCallback;
import app.inject.ContentInjector;
import app.inject.DisplayInjector;
import app.inject.HostInjector;
import app.inject.NativeAdCallbackWithFlag;
import app.inject.PageInjector;
import app.inject.PanelInjector;
import app.inject.RatingCallback;
import app.inject.SceneInjector;
import app.inject.ScreenInjector;
import app.inject.StageInjector;
import app.inject.ViewInjector;
import app.inject.WindowInjector;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Carries the application and singleton components. Each listed interface lets this one object be
 * passed to callers that expect that type.
 */
public final class AppComponent implements RatingCallback, CollapsibleAdCallback, NativeAdCallbackWithFlag, ScreenInjector, ViewInjector, PageInjector, HostInjector, PanelInjector, WindowInjector, ContentInjector, DisplayInjector, SceneInjector, StageInjector, InterstitialCallbackAdapter, DefaultViewModelFactories.ActivityEntryPoint, GeneratedComponent {
    public final ApplicationComponent application;
    public final SingletonComponent singleton;

    public AppComponent(
            ApplicationComponent application,
            SingletonComponent singleton) {
        this.application = application;
        this.singleton = singleton;
    }
}
