/*
 * Creates LoginViewModel with a TokenStore taken from a stored provider. The store is fetched
 * inside get, so each call yields a new view model built from whatever the provider returns at
 * that time.
 */
package com.torlerel.chat.ui.feature.login;

import com.torlerel.chat.data.local.TokenStore;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  private final Provider<TokenStore> tokenStoreProvider;

  public LoginViewModel_Factory(Provider<TokenStore> tokenStoreProvider) {
    this.tokenStoreProvider = tokenStoreProvider;
  }

  @Override
  public LoginViewModel get() {
    return newInstance(tokenStoreProvider.get());
  }

  /**
   * Wraps the javax.inject provider as a Dagger provider before storing it.
   */
  public static LoginViewModel_Factory create(
      javax.inject.Provider<TokenStore> tokenStoreProvider) {
    return new LoginViewModel_Factory(Providers.asDaggerProvider(tokenStoreProvider));
  }

  public static LoginViewModel_Factory create(Provider<TokenStore> tokenStoreProvider) {
    return new LoginViewModel_Factory(tokenStoreProvider);
  }

  public static LoginViewModel newInstance(TokenStore tokenStore) {
    return new LoginViewModel(tokenStore);
  }
}
