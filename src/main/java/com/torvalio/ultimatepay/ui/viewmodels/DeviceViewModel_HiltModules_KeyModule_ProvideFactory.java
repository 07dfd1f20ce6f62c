/*
 * Returns the key string the DeviceViewModel Hilt key module provides, failing on null.
 */
package com.torvalio.ultimatepay.ui.viewmodels;

import dagger.internal.Preconditions;

public final class DeviceViewModel_HiltModules_KeyModule_ProvideFactory {
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(DeviceViewModel_HiltModules.KeyModule.provide());
  }
}
