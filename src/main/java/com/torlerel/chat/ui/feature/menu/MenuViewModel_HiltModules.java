/*
 * Registers MenuViewModel with Hilt under a lazy class key, through two modules keyed identically.
 */
package com.torlerel.chat.ui.feature.menu;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class MenuViewModel_HiltModules {
  private MenuViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Enters the key into Hilt's view model key set, and the constant true value holds no
     * information.
     */
    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(MenuViewModel.class)
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the injected MenuViewModel as a ViewModel under the matching key.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(MenuViewModel.class)
    public abstract ViewModel binds(MenuViewModel viewModel);
  }
}
