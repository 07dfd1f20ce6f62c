/*
 * Supplies the NetworkViewModel key string from KeyModule as a Factory; because the factory has no
 * state, create() returns one shared instance.
 */
package com.torvalio.ultimatepay.ui.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static NetworkViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws a NullPointerException if the module method returns null; it returns a constant here,
    // so the check always passes.
    return Preconditions.checkNotNullFromProvides(NetworkViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final NetworkViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NetworkViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
