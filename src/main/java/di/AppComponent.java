/*
 * Activity-level Hilt component that serves as the entry point for each listed screen callback
 * interface and supplies the default view-model factory. That factory is built from the
 * application, the set of Hilt view-model keys and a ViewModelCBuilder. The component holds the
 * application-wide and retained components it was built with and passes both to that builder.
 */
package di;

import app.galveto.ChatGhostCallback;
import app.inject.CameraCallback;
import app.inject.ScarySoundCallback;
import app.inject.SelectGhostTypeCallback;
import app.inject.IntroCallback;
import app.inject.CollectionCallback;
import app.inject.GhostTypeSuccessCallback;
import app.inject.LanguageCallback;
import app.inject.AboutUsCallback;
import app.inject.SplashCallback;
import app.inject.GhostCallback;
import app.inject.StartCallback;
import app.inject.GhostCollectionCallback;
import app.inject.PermissionCallback;

import com.draveren.radar.camera.prank.view.activity.chat.ChatGhostViewModel;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.internal.GeneratedComponent;

import java.util.Collections;
import java.util.Set;

public final class AppComponent implements AboutUsCallback, CameraCallback, CollectionCallback, GhostCallback, GhostCollectionCallback, GhostTypeSuccessCallback, IntroCallback, LanguageCallback, PermissionCallback, ScarySoundCallback, SelectGhostTypeCallback, SplashCallback, StartCallback, ChatGhostCallback, DefaultViewModelFactories.ActivityEntryPoint, ActivityComponent, GeneratedComponent {
    public final ApplicationComponent application;
    public final SingletonComponent singleton;

    public AppComponent(
            ApplicationComponent application,
            SingletonComponent singleton) {
        this.application = application;
        this.singleton = singleton;
    }

    /**
     * Read by the activities' default view-model factory (DefaultViewModelFactories): the view
     * models named in getViewModelKeys() are built through a ChatGhostModule.
     */
    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // The application instance comes from the application component's context module.
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(application.module), getViewModelKeys(), new ViewModelCBuilder(application, singleton));
    }

    /**
     * ChatGhostViewModel's class name is the only key, so only that view model is built through
     * the Hilt path.
     */
    public final Set<String> getViewModelKeys() {
        return Collections.singleton(ChatGhostViewModel.class.getName());
    }
}
