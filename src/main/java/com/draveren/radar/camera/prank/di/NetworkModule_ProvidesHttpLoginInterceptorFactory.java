/*
 * Supplies the HttpLoggingInterceptor from NetworkModule. The factory has no inputs, so create()
 * hands out one shared instance, and its result is the input that
 * NetworkModule_ProvidesOkhttpClientFactory expects.
 */
package com.draveren.radar.camera.prank.di;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.logging.HttpLoggingInterceptor;

public final class NetworkModule_ProvidesHttpLoginInterceptorFactory implements Provider<HttpLoggingInterceptor> {
  @Override
  public HttpLoggingInterceptor get() {
    return providesHttpLoginInterceptor();
  }

  public static NetworkModule_ProvidesHttpLoginInterceptorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HttpLoggingInterceptor providesHttpLoginInterceptor() {
    HttpLoggingInterceptor interceptor = NetworkModule.INSTANCE.providesHttpLoginInterceptor();
    // Throws NullPointerException if the module returns null, so no missing interceptor is passed
    // on to client construction.
    Preconditions.checkNotNullFromProvides(interceptor);
    return interceptor;
  }

  /**
   * INSTANCE is built when this holder class first loads, on the first create() call.
   */
  public static final class InstanceHolder {
    private static final NetworkModule_ProvidesHttpLoginInterceptorFactory INSTANCE = new NetworkModule_ProvidesHttpLoginInterceptorFactory();

    private InstanceHolder() {}
  }
}
