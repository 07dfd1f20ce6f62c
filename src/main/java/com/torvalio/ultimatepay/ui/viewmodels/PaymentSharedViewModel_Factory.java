/*
 * Builds PaymentSharedViewModel objects, which need no dependencies; the factory itself is
 * stateless, so create() hands out the one instance held by InstanceHolder, while get() makes a
 * new view model on each call.
 */
package com.torvalio.ultimatepay.ui.viewmodels;

import dagger.internal.Factory;

public final class PaymentSharedViewModel_Factory implements Factory<PaymentSharedViewModel> {
  @Override
  public PaymentSharedViewModel get() {
    return newInstance();
  }

  public static PaymentSharedViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PaymentSharedViewModel newInstance() {
    return new PaymentSharedViewModel();
  }

  private static final class InstanceHolder {
    private static final PaymentSharedViewModel_Factory INSTANCE = new PaymentSharedViewModel_Factory();
  }
}
