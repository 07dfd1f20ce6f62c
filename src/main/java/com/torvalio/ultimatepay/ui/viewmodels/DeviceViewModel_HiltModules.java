/*
 * Registers DeviceViewModel with Hilt's view model lookup: BindsModule puts it into a string-keyed
 * map of ViewModel, and KeyModule adds the same name string to a set of keys.
 */
package com.torvalio.ultimatepay.ui.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DeviceViewModel_HiltModules {
  private DeviceViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey(
        "com.torvalio.ultimatepay.ui.viewmodels.DeviceViewModel"
    )
    public abstract ViewModel binds(DeviceViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must stay identical to the StringKey above so the set entry and the map entry name the
      // same view model.
      return "com.torvalio.ultimatepay.ui.viewmodels.DeviceViewModel";
    }
  }
}
