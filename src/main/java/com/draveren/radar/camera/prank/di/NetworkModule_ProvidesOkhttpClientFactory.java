/*
 * Builds the OkHttpClient by passing the interceptor from httpLoggingInterceptorProvider to
 * NetworkModule. It sits between the interceptor factory and the Retrofit factory, taking the type
 * the first supplies and producing the type the second needs.
 */
package com.draveren.radar.camera.prank.di;

import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

import javax.inject.Provider;

import okhttp3.logging.HttpLoggingInterceptor;

public final class NetworkModule_ProvidesOkhttpClientFactory implements Provider<OkHttpClient> {
  private final Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

  @Override
  public OkHttpClient get() {
    // The interceptor is resolved on each call, and the module is asked for a new client every
    // time get() runs.
    return providesOkhttpClient(httpLoggingInterceptorProvider.get());
  }

  public NetworkModule_ProvidesOkhttpClientFactory(
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider) {
    this.httpLoggingInterceptorProvider = httpLoggingInterceptorProvider;
  }

  public static NetworkModule_ProvidesOkhttpClientFactory create(
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider) {
    return new NetworkModule_ProvidesOkhttpClientFactory(httpLoggingInterceptorProvider);
  }

  public static OkHttpClient providesOkhttpClient(HttpLoggingInterceptor httpLoggingInterceptor) {
    OkHttpClient okHttpClient = NetworkModule.INSTANCE.providesOkhttpClient(httpLoggingInterceptor);
    // A null client from the module stops here with NullPointerException, so Retrofit construction
    // never receives null.
    Preconditions.checkNotNullFromProvides(okHttpClient);
    return okHttpClient;
  }
}
