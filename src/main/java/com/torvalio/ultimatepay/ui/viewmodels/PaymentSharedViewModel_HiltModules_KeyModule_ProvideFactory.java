/*
 * Exposes the PaymentSharedViewModel key string as a Factory; provide() reads it from KeyModule,
 * and get() delegates to provide().
 */
package com.torvalio.ultimatepay.ui.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PaymentSharedViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PaymentSharedViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PaymentSharedViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM initializes the holder class only on first access to INSTANCE, so create() builds the
   * single instance lazily and without locking.
   */
  private static final class InstanceHolder {
    private static final PaymentSharedViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PaymentSharedViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
