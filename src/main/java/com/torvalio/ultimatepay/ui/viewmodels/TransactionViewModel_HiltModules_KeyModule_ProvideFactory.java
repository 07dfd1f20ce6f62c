/*
 * Returns the key string the TransactionViewModel Hilt key module provides, failing on null.
 */
package com.torvalio.ultimatepay.ui.viewmodels;

import dagger.internal.Preconditions;

public final class TransactionViewModel_HiltModules_KeyModule_ProvideFactory {
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(TransactionViewModel_HiltModules.KeyModule.provide());
  }
}
