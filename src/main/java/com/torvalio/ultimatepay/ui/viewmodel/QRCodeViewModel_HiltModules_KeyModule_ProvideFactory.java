/*
 * Wraps KeyModule.provide as a Dagger factory for the view model's key string. create always
 * returns one shared instance, and get delegates to the static provide, which null-checks the
 * result.
 */
package com.torvalio.ultimatepay.ui.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class QRCodeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static QRCodeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the @Provides method returns null. Here it returns a
    // constant, so the check passes.
    return Preconditions.checkNotNullFromProvides(QRCodeViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * The holder class is initialised only when create first reads it. This gives one lazily built
     * instance through JVM class initialisation, without explicit locking.
     */
    private static final QRCodeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new QRCodeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
