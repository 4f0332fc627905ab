/*
 * Supplies the dispatcher from DispatcherModule.io through one shared, stateless factory instance.
 * checkNotNullFromProvides rejects a null result.
 */
package com.torlerel.chat.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineDispatcher;

public final class DispatcherModule_IoFactory implements Factory<CoroutineDispatcher> {
  @Override
  public CoroutineDispatcher get() {
    return io();
  }

  public static DispatcherModule_IoFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CoroutineDispatcher io() {
    return Preconditions.checkNotNullFromProvides(DispatcherModule.INSTANCE.io());
  }

  private static final class InstanceHolder {
    static final DispatcherModule_IoFactory INSTANCE = new DispatcherModule_IoFactory();
  }
}
