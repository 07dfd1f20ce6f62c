/*
 * Registers PaymentViewModel for Hilt: BindsModule places it in a ViewModel map keyed by its fully
 * qualified class name, and KeyModule contributes the same name to a string set.
 */
package com.torvalio.ultimatepay.ui.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PaymentViewModel_HiltModules {
  private PaymentViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey(
        "com.torvalio.ultimatepay.ui.viewmodels.PaymentViewModel"
    )
    public abstract ViewModel binds(PaymentViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Kept in step with the StringKey in BindsModule; renaming or moving the class requires
      // changing both.
      return "com.torvalio.ultimatepay.ui.viewmodels.PaymentViewModel";
    }
  }
}
