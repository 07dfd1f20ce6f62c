/*
 * Provides the SimViewModel key string as a Factory by reading KeyModule.provide() through a null
 * check; get() and the static provide() return the same value.
 */
package com.torvalio.ultimatepay.ui.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SimViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SimViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns one shared, lazily created instance, which is enough because the factory holds no
    // state.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SimViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SimViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SimViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
