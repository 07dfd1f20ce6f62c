/*
 * Registers SimViewModel for Hilt: BindsModule binds it into a ViewModel map under its fully
 * qualified class name, and KeyModule adds that name to a string set.
 */
package com.torvalio.ultimatepay.ui.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SimViewModel_HiltModules {
  private SimViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey(
        "com.torvalio.ultimatepay.ui.viewmodels.SimViewModel"
    )
    public abstract ViewModel binds(SimViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Matches the StringKey in BindsModule; both must change if the class is renamed or moved.
      return "com.torvalio.ultimatepay.ui.viewmodels.SimViewModel";
    }
  }
}
