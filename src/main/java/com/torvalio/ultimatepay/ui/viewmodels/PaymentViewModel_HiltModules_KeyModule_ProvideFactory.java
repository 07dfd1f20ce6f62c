/*
 * Returns the key string the PaymentViewModel Hilt key module provides, failing on null.
 */
package com.torvalio.ultimatepay.ui.viewmodels;

import dagger.internal.Preconditions;

public final class PaymentViewModel_HiltModules_KeyModule_ProvideFactory {
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PaymentViewModel_HiltModules.KeyModule.provide());
  }
}
