/*
 * Assembles a Retrofit from two inputs, an OkHttpClient and a MoshiConverterFactory, each resolved
 * from its own provider and passed to NetworkModule. Its client input is the type that
 * NetworkModule_ProvidesOkhttpClientFactory supplies, and its output is the type that
 * NetworkModule_ProvideChatGptAPIFactory consumes.
 */
package com.draveren.radar.camera.prank.di;

import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

import javax.inject.Provider;

import retrofit2.Retrofit;
import retrofit2.converter.moshi.MoshiConverterFactory;

public final class NetworkModule_ProvidesChatGptFactory implements Provider<Retrofit> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<MoshiConverterFactory> moshiConverterFactoryProvider;

  @Override
  public Retrofit get() {
    // Both providers are resolved in argument order, client first, and then the module builds the
    // Retrofit from them.
    return providesChatGpt(okHttpClientProvider.get(), moshiConverterFactoryProvider.get());
  }

  /**
   * Both providers are kept as given, and neither is called until get() runs.
   */
  public NetworkModule_ProvidesChatGptFactory(Provider<OkHttpClient> okHttpClientProvider,
      Provider<MoshiConverterFactory> moshiConverterFactoryProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.moshiConverterFactoryProvider = moshiConverterFactoryProvider;
  }

  public static NetworkModule_ProvidesChatGptFactory create(
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<MoshiConverterFactory> moshiConverterFactoryProvider) {
    return new NetworkModule_ProvidesChatGptFactory(okHttpClientProvider, moshiConverterFactoryProvider);
  }

  public static Retrofit providesChatGpt(OkHttpClient okHttpClient,
      MoshiConverterFactory moshiConverterFactory) {
    Retrofit retrofit = NetworkModule.INSTANCE.providesChatGpt(okHttpClient, moshiConverterFactory);
    // A null Retrofit from the module raises NullPointerException here.
    Preconditions.checkNotNullFromProvides(retrofit);
    return retrofit;
  }
}
