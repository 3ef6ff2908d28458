/*
 * Supplies a Context derived from another Context by passing the value from contextProvider
 * through ContextModule.provideFragmentContext. get() resolves the input on every call. The static
 * provideFragmentContext can be called directly when a Context is already in hand.
 */
package com.draveren.radar.camera.prank.di;

import android.content.Context;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContextModule_ProvideFragmentContextFactory implements Provider<Context> {

  private final Provider<Context> contextProvider;

  @Override
  public Context get() {
    return provideFragmentContext(contextProvider.get());
  }

  public ContextModule_ProvideFragmentContextFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static ContextModule_ProvideFragmentContextFactory create(Provider<Context> contextProvider) {
    return new ContextModule_ProvideFragmentContextFactory(contextProvider);
  }

  public static Context provideFragmentContext(Context context) {
    Context fragmentContext = ContextModule.INSTANCE.provideFragmentContext(context);
    // Throws NullPointerException if the module returns null, so a caller never receives a null
    // Context.
    Preconditions.checkNotNullFromProvides(fragmentContext);
    return fragmentContext;
  }
}
