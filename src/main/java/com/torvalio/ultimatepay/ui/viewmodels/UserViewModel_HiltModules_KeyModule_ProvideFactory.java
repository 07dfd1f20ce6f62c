/*
 * Returns the key string the UserViewModel Hilt key module provides, failing on null.
 */
package com.torvalio.ultimatepay.ui.viewmodels;

import dagger.internal.Preconditions;

public final class UserViewModel_HiltModules_KeyModule_ProvideFactory {
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(UserViewModel_HiltModules.KeyModule.provide());
  }
}
