/*
 * Registers NetworkViewModel for Hilt: BindsModule binds it into a map of ViewModel keyed by its
 * fully qualified class name, and KeyModule contributes that same name to a string set.
 */
package com.torvalio.ultimatepay.ui.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class NetworkViewModel_HiltModules {
  private NetworkViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey(
        "com.torvalio.ultimatepay.ui.viewmodels.NetworkViewModel"
    )
    public abstract ViewModel binds(NetworkViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Kept equal to the StringKey literal in BindsModule so both entries refer to one view
      // model.
      return "com.torvalio.ultimatepay.ui.viewmodels.NetworkViewModel";
    }
  }
}
