/*
 * Registers UssdViewModel for Dagger multibinding. BindsModule maps its class-name string to the
 * view model typed as ViewModel, and KeyModule adds the same string to a set of keys.
 */
package com.torvalio.ultimatepay.ui.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class UssdViewModel_HiltModules {
  private UssdViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This StringKey must match the string KeyModule.provide returns, so the map entry and the set
     * entry name the same view model.
     */
    @Binds
    @IntoMap
    @StringKey("com.torvalio.ultimatepay.ui.viewmodels.UssdViewModel")
    public abstract ViewModel binds(UssdViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.torvalio.ultimatepay.ui.viewmodels.UssdViewModel";
    }
  }
}
