/*
 * Registers PaymentSharedViewModel for Hilt by binding it into a ViewModel map under its fully
 * qualified class name and adding that same name to a string set through KeyModule.
 */
package com.torvalio.ultimatepay.ui.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PaymentSharedViewModel_HiltModules {
  private PaymentSharedViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey(
        "com.torvalio.ultimatepay.ui.viewmodels.PaymentSharedViewModel"
    )
    public abstract ViewModel binds(PaymentSharedViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must match the StringKey in BindsModule exactly; a mismatch leaves the set and the map
      // naming different classes.
      return "com.torvalio.ultimatepay.ui.viewmodels.PaymentSharedViewModel";
    }
  }
}
