/*
 * Supplies the UssdViewModel key string from KeyModule as a Factory, shared through a single
 * lazily created instance.
 */
package com.torvalio.ultimatepay.ui.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UssdViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static UssdViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class is loaded on the first create() call, so JVM class initialization builds
    // the instance once and thread-safely.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws a NullPointerException if the provides method returns null.
    return Preconditions.checkNotNullFromProvides(UssdViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final UssdViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UssdViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
