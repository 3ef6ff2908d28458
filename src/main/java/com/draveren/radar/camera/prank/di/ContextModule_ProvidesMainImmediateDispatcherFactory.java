/*
 * Supplies the immediate main CoroutineDispatcher from ContextModule. Because the factory holds no
 * inputs, create() always returns the one instance kept by InstanceHolder.
 */
package com.draveren.radar.camera.prank.di;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class ContextModule_ProvidesMainImmediateDispatcherFactory implements Provider<CoroutineDispatcher> {
  @Override
  public CoroutineDispatcher get() {
    return providesMainImmediateDispatcher();
  }

  public static ContextModule_ProvidesMainImmediateDispatcherFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CoroutineDispatcher providesMainImmediateDispatcher() {
    CoroutineDispatcher dispatcher = ContextModule.INSTANCE.providesMainImmediateDispatcher();
    // Guards against the module returning null by throwing NullPointerException, so get() and the
    // static method both return non-null.
    Preconditions.checkNotNullFromProvides(dispatcher);
    return dispatcher;
  }

  /**
   * Lazily built singleton holder, initialised on first access from create().
   */
  public static final class InstanceHolder {
    private static final ContextModule_ProvidesMainImmediateDispatcherFactory INSTANCE = new ContextModule_ProvidesMainImmediateDispatcherFactory();

    private InstanceHolder() {}
  }
}
