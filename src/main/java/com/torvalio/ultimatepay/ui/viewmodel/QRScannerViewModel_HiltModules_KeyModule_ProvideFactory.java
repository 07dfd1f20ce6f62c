/*
 * Exposes KeyModule.provide as a Dagger factory for the scanner view model's key string. create
 * returns a single shared instance, and get calls the static provide, which rejects a null result.
 */
package com.torvalio.ultimatepay.ui.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class QRScannerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static QRScannerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // The null check can throw only if provide returns null. Since provide returns a fixed string,
    // the check passes.
    return Preconditions.checkNotNullFromProvides(QRScannerViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * Built the first time create touches InstanceHolder, because class initialisation is lazy and
     * happens once per class loader.
     */
    private static final QRScannerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new QRScannerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
