package com.torlerel.chat.ui.feature.login;

/**
 * A class for keying {@link androidx.lifecycle.ViewModel} in a
 * {@link dagger.multibindings.LazyClassKey} multibinding map.
 *
 * @see dagger.multibindings.LazyClassKey
 */
public final class LoginViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Must match LoginViewModel's fully qualified name. A rename or move needs this updated.
   */
  public static String lazyClassKeyName = "com.torlerel.chat.ui.feature.login.LoginViewModel";

  static LoginViewModel keepFieldType;
}
