/*
 * Application-wide component that keeps the application context module and eight memoized
 * providers for the database, network stack, chat API, IO dispatcher and ghost repository. It also
 * hands out builders for activity-retained components. Each provider is a ServiceProvider keyed by
 * id, so the build logic sits in ServiceProvider.get.
 */
package di;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ApplicationComponent implements AppEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, GeneratedComponent {
    public final ApplicationContextModule module;
    public final ApplicationComponent self = this;

    /**
     * DoubleCheck.provider makes each one build its object on the first get() and return that same
     * instance afterwards, so the repository, Retrofit and OkHttp client are each created at most
     * once per component.
     */
    public final Provider ghostDbProvider;
    public final Provider loggingInterceptorProvider;
    public final Provider okHttpClientProvider;
    public final Provider moshiFactoryProvider;
    public final Provider retrofitProvider;
    public final Provider openAiApiProvider;
    public final Provider ioDispatcherProvider;
    public final Provider ghostRepositoryProvider;

    /**
     * The id decides what each provider builds. ghostRepositoryProvider (id 0) pulls ids 1, 2 and
     * 7, and these fields are only read when get() is called.
     */
    public ApplicationComponent(ApplicationContextModule module) {
        this.module = module;
        this.ghostDbProvider = DoubleCheck.provider(new ServiceProvider(this, 1));
        this.loggingInterceptorProvider = DoubleCheck.provider(new ServiceProvider(this, 5));
        this.okHttpClientProvider = DoubleCheck.provider(new ServiceProvider(this, 4));
        this.moshiFactoryProvider = DoubleCheck.provider(new ServiceProvider(this, 6));
        this.retrofitProvider = DoubleCheck.provider(new ServiceProvider(this, 3));
        this.openAiApiProvider = DoubleCheck.provider(new ServiceProvider(this, 2));
        this.ioDispatcherProvider = DoubleCheck.provider(new ServiceProvider(this, 7));
        this.ghostRepositoryProvider = DoubleCheck.provider(new ServiceProvider(this, 0));
    }

    @Override
    public final ActivityRetainedComponentBuilder retainedComponentBuilder() {
        // Returns a new builder on every call, each one tied to this component.
        return new ActivityRetainedCBuilder(this);
    }
}
