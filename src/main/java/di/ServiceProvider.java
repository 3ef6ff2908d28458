/*
 * Builds one dependency of the application graph for ApplicationComponent, chosen by providerId.
 * The dependencies it needs are fetched through that component's memoized providers. The chain
 * runs from the repository (0) down to the database (1), chat API (2), Retrofit (3), OkHttp client
 * (4), logging interceptor (5), Moshi converter (6) and IO dispatcher (7). get itself caches
 * nothing; reuse comes from the DoubleCheck wrapper around each instance.
 */
package di;

import android.content.Context;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Preconditions;

import com.draveren.radar.camera.prank.data.GhostDB;
import com.draveren.radar.camera.prank.data.chatgpt.OpenAIApi;
import com.draveren.radar.camera.prank.data.repository.GhostRepository;
import com.draveren.radar.camera.prank.di.ContextModule_ProvidesIoDispatcherFactory;
import com.draveren.radar.camera.prank.di.DatabaseModule_ProvideDatabaseAppDatabaseFactory;
import com.draveren.radar.camera.prank.di.DatabaseModule_ProvideFlagDaoFactory;
import com.draveren.radar.camera.prank.di.NetworkModule_ProvideChatGptAPIFactory;
import com.draveren.radar.camera.prank.di.NetworkModule_ProvidesChatGptFactory;
import com.draveren.radar.camera.prank.di.NetworkModule_ProvidesHttpLoginInterceptorFactory;
import com.draveren.radar.camera.prank.di.NetworkModule_ProvidesMoshiConverterFactoryFactory;
import com.draveren.radar.camera.prank.di.NetworkModule_ProvidesOkhttpClientFactory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.moshi.MoshiConverterFactory;

public final class ServiceProvider implements Provider {
    public final ApplicationComponent component;
    /**
     * Valid ids are 0 through 7, matching those ApplicationComponent creates; any other id makes
     * get() throw AssertionError.
     */
    public final int providerId;

    public ServiceProvider(ApplicationComponent component, int providerId) {
        this.component = component;
        this.providerId = providerId;
    }

    // Builds the dependency selected by providerId.
    @Override
    public final Object get() {
        switch(providerId) {
            case 0:
                // Arguments are evaluated left to right, so building the repository first builds
                // the database and its DAO, then the API with its Retrofit and OkHttp chain, then
                // the dispatcher.
                return new GhostRepository(DatabaseModule_ProvideFlagDaoFactory.provideFlagDao((GhostDB) component.ghostDbProvider.get()), (OpenAIApi) component.openAiApiProvider.get(), (CoroutineDispatcher) component.ioDispatcherProvider.get());
                
            case 1:
                {
                    Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.module);
                    // Throws NullPointerException if the module yields a null context, before the
                    // database is built.
                    Preconditions.checkNotNullFromProvides(context);
                    return DatabaseModule_ProvideDatabaseAppDatabaseFactory.provideDatabaseAppDatabase(context);
                }

            case 2:
                return NetworkModule_ProvideChatGptAPIFactory.provideChatGptAPI((Retrofit) component.retrofitProvider.get());

            case 3:
                // Retrofit needs both the client (4) and the converter (6), so the first call here
                // builds both.
                return NetworkModule_ProvidesChatGptFactory.providesChatGpt((OkHttpClient) component.okHttpClientProvider.get(), (MoshiConverterFactory) component.moshiFactoryProvider.get());

            case 4:
                return NetworkModule_ProvidesOkhttpClientFactory.providesOkhttpClient((HttpLoggingInterceptor) component.loggingInterceptorProvider.get());
                
            case 5:
                return NetworkModule_ProvidesHttpLoginInterceptorFactory.providesHttpLoginInterceptor();

            case 6:
                return NetworkModule_ProvidesMoshiConverterFactoryFactory.providesMoshiConverterFactory();
            
            case 7:
                return ContextModule_ProvidesIoDispatcherFactory.providesIoDispatcher();

            default:
                throw new AssertionError(providerId);
        }
    }
}
