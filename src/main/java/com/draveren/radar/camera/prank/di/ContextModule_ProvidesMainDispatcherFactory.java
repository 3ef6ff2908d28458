/*
 * Supplies the main-thread CoroutineDispatcher from ContextModule through a single shared factory,
 * since the factory takes no dependencies.
 */
package com.draveren.radar.camera.prank.di;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class ContextModule_ProvidesMainDispatcherFactory implements Provider<CoroutineDispatcher> {
  @Override
  public CoroutineDispatcher get() {
    return providesMainDispatcher();
  }

  public static ContextModule_ProvidesMainDispatcherFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CoroutineDispatcher providesMainDispatcher() {
    CoroutineDispatcher dispatcher = ContextModule.INSTANCE.providesMainDispatcher();
    // A null result from the module raises NullPointerException here, before any caller can use
    // it.
    Preconditions.checkNotNullFromProvides(dispatcher);
    return dispatcher;
  }

  /**
   * INSTANCE is initialised when the holder class loads, and the private constructor keeps it the
   * only instance that create() returns.
   */
  public static final class InstanceHolder {
    private static final ContextModule_ProvidesMainDispatcherFactory INSTANCE = new ContextModule_ProvidesMainDispatcherFactory();

    private InstanceHolder() {}
  }
}
