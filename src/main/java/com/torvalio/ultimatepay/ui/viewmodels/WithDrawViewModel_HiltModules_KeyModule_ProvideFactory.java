/*
 * Wraps WithDrawViewModel's KeyModule.provide as a Dagger factory for the key string. It hands out
 * one shared instance and rejects a null key.
 */
package com.torvalio.ultimatepay.ui.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WithDrawViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static WithDrawViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null return from provide makes checkNotNullFromProvides throw a NullPointerException
    // instead of adding null to the set.
    return Preconditions.checkNotNullFromProvides(WithDrawViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * This class is initialized only when create is first called, so the single instance is created
   * lazily.
   */
  private static final class InstanceHolder {
    private static final WithDrawViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WithDrawViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
