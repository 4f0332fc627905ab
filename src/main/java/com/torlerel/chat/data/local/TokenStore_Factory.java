/*
 * Builds TokenStore instances for Dagger. Each get() call pulls a Context from the held provider
 * and passes it to the TokenStore constructor through newInstance, so every call yields a new
 * object.
 */
package com.torlerel.chat.data.local;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class TokenStore_Factory implements Factory<TokenStore> {
  private final Provider<Context> contextoProvider;

  public TokenStore_Factory(Provider<Context> contextoProvider) {
    this.contextoProvider = contextoProvider;
  }

  @Override
  public TokenStore get() {
    return newInstance(contextoProvider.get());
  }

  /**
   * Wraps a javax.inject provider as Dagger's Provider, so both create overloads end in the same
   * constructor.
   */
  public static TokenStore_Factory create(
      javax.inject.Provider<Context> contextoProvider) {
    return new TokenStore_Factory(Providers.asDaggerProvider(contextoProvider));
  }

  public static TokenStore_Factory create(Provider<Context> contextoProvider) {
    return new TokenStore_Factory(contextoProvider);
  }

  public static TokenStore newInstance(Context contexto) {
    return new TokenStore(contexto);
  }
}
