/*
 * Registers QRCodeViewModel with Hilt's view model support in two parts. BindsModule adds the view
 * model into a map of ViewModel keyed by its fully qualified class name. KeyModule contributes
 * that same name into a set of strings.
 */
package com.torvalio.ultimatepay.ui.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class QRCodeViewModel_HiltModules {
  private QRCodeViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.torvalio.ultimatepay.ui.viewmodel.QRCodeViewModel")
    public abstract ViewModel binds(QRCodeViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This is the same text as the @StringKey in BindsModule, so the set entry and the map entry
      // name one view model.
      return "com.torvalio.ultimatepay.ui.viewmodel.QRCodeViewModel";
    }
  }
}
