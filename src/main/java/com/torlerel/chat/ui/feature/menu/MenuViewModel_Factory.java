/*
 * Creates MenuViewModel with a TokenStore from a stored provider. Nothing is cached, so each get
 * call asks the provider again and returns a new view model.
 */
package com.torlerel.chat.ui.feature.menu;

import com.torlerel.chat.data.local.TokenStore;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class MenuViewModel_Factory implements Factory<MenuViewModel> {
  private final Provider<TokenStore> tokenStoreProvider;

  public MenuViewModel_Factory(Provider<TokenStore> tokenStoreProvider) {
    this.tokenStoreProvider = tokenStoreProvider;
  }

  @Override
  public MenuViewModel get() {
    return newInstance(tokenStoreProvider.get());
  }

  /**
   * The javax.inject provider is wrapped into a Dagger provider first.
   */
  public static MenuViewModel_Factory create(javax.inject.Provider<TokenStore> tokenStoreProvider) {
    return new MenuViewModel_Factory(Providers.asDaggerProvider(tokenStoreProvider));
  }

  public static MenuViewModel_Factory create(Provider<TokenStore> tokenStoreProvider) {
    return new MenuViewModel_Factory(tokenStoreProvider);
  }

  /**
   * Direct construction path for callers that already hold a TokenStore, bypassing the provider.
   */
  public static MenuViewModel newInstance(TokenStore tokenStore) {
    return new MenuViewModel(tokenStore);
  }
}
