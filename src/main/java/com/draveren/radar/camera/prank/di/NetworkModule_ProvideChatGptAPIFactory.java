/*
 * Turns a Retrofit instance into the OpenAIApi service through NetworkModule. Its Retrofit input
 * is the type that NetworkModule_ProvidesChatGptFactory supplies, which makes this the last step
 * of the network chain.
 */
package com.draveren.radar.camera.prank.di;

import dagger.internal.Preconditions;

import com.draveren.radar.camera.prank.data.chatgpt.OpenAIApi;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideChatGptAPIFactory implements Provider<OpenAIApi> {
  private final Provider<Retrofit> retrofitProvider;

  @Override
  public OpenAIApi get() {
    // The Retrofit is resolved from retrofitProvider on each call, and the module is asked for an
    // OpenAIApi built on it.
    return provideChatGptAPI(retrofitProvider.get());
  }

  public NetworkModule_ProvideChatGptAPIFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static NetworkModule_ProvideChatGptAPIFactory create(Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideChatGptAPIFactory(retrofitProvider);
  }

  public static OpenAIApi provideChatGptAPI(Retrofit retrofit) {
    OpenAIApi api = NetworkModule.INSTANCE.provideChatGptAPI(retrofit);
    // Throws NullPointerException if the module returns no API object.
    Preconditions.checkNotNullFromProvides(api);
    return api;
  }
}
