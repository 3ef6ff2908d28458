/*
 * Supplies the MoshiConverterFactory from NetworkModule through one shared stateless factory. The
 * result is the converter input that NetworkModule_ProvidesChatGptFactory takes when building
 * Retrofit.
 */
package com.draveren.radar.camera.prank.di;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.converter.moshi.MoshiConverterFactory;

public final class NetworkModule_ProvidesMoshiConverterFactoryFactory implements Provider<MoshiConverterFactory> {
  @Override
  public MoshiConverterFactory get() {
    return providesMoshiConverterFactory();
  }

  public static NetworkModule_ProvidesMoshiConverterFactoryFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MoshiConverterFactory providesMoshiConverterFactory() {
    MoshiConverterFactory factory = NetworkModule.INSTANCE.providesMoshiConverterFactory();
    // A null converter factory from the module fails here with NullPointerException.
    Preconditions.checkNotNullFromProvides(factory);
    return factory;
  }

  /**
   * Holder idiom: INSTANCE is created on first access, and the private constructor prevents any
   * other holder instance.
   */
  public static final class InstanceHolder {
    private static final NetworkModule_ProvidesMoshiConverterFactoryFactory INSTANCE = new NetworkModule_ProvidesMoshiConverterFactoryFactory();

    private InstanceHolder() {}
  }
}
