package com.torlerel.chat.ui.feature.menu;

/**
 * A class for keying {@link androidx.lifecycle.ViewModel} in a
 * {@link dagger.multibindings.LazyClassKey} multibinding map.
 *
 * @see dagger.multibindings.LazyClassKey
 */
public final class MenuViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Must match MenuViewModel's fully qualified name. A rename or move needs this updated.
   */
  public static String lazyClassKeyName = "com.torlerel.chat.ui.feature.menu.MenuViewModel";

  static MenuViewModel keepFieldType;
}
