/*
 * Wraps GlobalEventViewModel's KeyModule.provide as a Dagger factory for the key string. create
 * returns a single shared instance, and provide rejects a null key.
 */
package com.torvalio.ultimatepay.ui.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GlobalEventViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static GlobalEventViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws a NullPointerException if provide returns null.
    return Preconditions.checkNotNullFromProvides(GlobalEventViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Initialized on first access to INSTANCE, so the singleton is built lazily and only once.
   */
  private static final class InstanceHolder {
    private static final GlobalEventViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GlobalEventViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
