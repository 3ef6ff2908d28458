/*
 * Supplies the default CoroutineDispatcher from ContextModule with no inputs, so create() returns
 * one shared stateless factory.
 */
package com.draveren.radar.camera.prank.di;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class ContextModule_ProvidesDefaultDispatcherFactory implements Provider<CoroutineDispatcher> {
  @Override
  public CoroutineDispatcher get() {
    return providesDefaultDispatcher();
  }

  public static ContextModule_ProvidesDefaultDispatcherFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CoroutineDispatcher providesDefaultDispatcher() {
    CoroutineDispatcher dispatcher = ContextModule.INSTANCE.providesDefaultDispatcher();
    // A null dispatcher from the module fails here with NullPointerException instead of surfacing
    // later in coroutine code.
    Preconditions.checkNotNullFromProvides(dispatcher);
    return dispatcher;
  }

  /**
   * InstanceHolder builds INSTANCE when create() first touches it, and its private constructor
   * stops the holder from being instantiated.
   */
  public static final class InstanceHolder {
    private static final ContextModule_ProvidesDefaultDispatcherFactory INSTANCE = new ContextModule_ProvidesDefaultDispatcherFactory();

    private InstanceHolder() {}
  }
}
