/*
 * Supplies the IO CoroutineDispatcher from ContextModule. The factory needs no inputs, so every
 * create() call returns the same holder-owned instance.
 */
package com.draveren.radar.camera.prank.di;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class ContextModule_ProvidesIoDispatcherFactory implements Provider<CoroutineDispatcher> {
  @Override
  public CoroutineDispatcher get() {
    return providesIoDispatcher();
  }

  public static ContextModule_ProvidesIoDispatcherFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CoroutineDispatcher providesIoDispatcher() {
    CoroutineDispatcher dispatcher = ContextModule.INSTANCE.providesIoDispatcher();
    // Stops with NullPointerException if the module yields null, so injected code never receives a
    // missing dispatcher.
    Preconditions.checkNotNullFromProvides(dispatcher);
    return dispatcher;
  }

  /**
   * INSTANCE is created when this holder class first loads, which happens on the first create()
   * call.
   */
  public static final class InstanceHolder {
    private static final ContextModule_ProvidesIoDispatcherFactory INSTANCE = new ContextModule_ProvidesIoDispatcherFactory();

    private InstanceHolder() {}
  }
}
