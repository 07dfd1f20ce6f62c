/*
 * Wraps KeyModule.provide as a Dagger factory for the view model's key string. create returns one
 * shared instance, and provide throws if the module yields null.
 */
package com.torvalio.ultimatepay.ui.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PaymentWithPhoneNumberViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PaymentWithPhoneNumberViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws a NullPointerException if provide returns null, so a null
    // key never reaches the set.
    return Preconditions.checkNotNullFromProvides(PaymentWithPhoneNumberViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class is loaded only on the first create call, so the shared instance is built
   * lazily without explicit locking.
   */
  private static final class InstanceHolder {
    private static final PaymentWithPhoneNumberViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PaymentWithPhoneNumberViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
