package com.torvalio.ultimatepay.ui.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Registers GlobalEventViewModel with Hilt. BindsModule places the view model into a map of
 * ViewModel under its fully qualified class name. KeyModule adds that same name to a set of
 * strings.
 */
public final class GlobalEventViewModel_HiltModules {
  private GlobalEventViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.torvalio.ultimatepay.ui.viewmodels.GlobalEventViewModel")
    public abstract ViewModel binds(GlobalEventViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.torvalio.ultimatepay.ui.viewmodels.GlobalEventViewModel";
    }
  }
}
