/*
 * Registers TransactionViewModel for Hilt: BindsModule puts it into a ViewModel map under its
 * fully qualified class name, and KeyModule adds the same name to a string set.
 */
package com.torvalio.ultimatepay.ui.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class TransactionViewModel_HiltModules {
  private TransactionViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey(
        "com.torvalio.ultimatepay.ui.viewmodels.TransactionViewModel"
    )
    public abstract ViewModel binds(TransactionViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must equal the StringKey literal above; if the two differ, the set entry and the map entry
      // name different classes.
      return "com.torvalio.ultimatepay.ui.viewmodels.TransactionViewModel";
    }
  }
}
