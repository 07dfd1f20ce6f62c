/*
 * Registers QRScannerViewModel with Hilt's view model support. BindsModule puts the view model
 * into a ViewModel map under its fully qualified class name. KeyModule adds the same name to a set
 * of strings, so both collections refer to this view model.
 */
package com.torvalio.ultimatepay.ui.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class QRScannerViewModel_HiltModules {
  private QRScannerViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.torvalio.ultimatepay.ui.viewmodel.QRScannerViewModel")
    public abstract ViewModel binds(QRScannerViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This matches the @StringKey text in BindsModule character for character, linking the set
      // entry to the map entry.
      return "com.torvalio.ultimatepay.ui.viewmodel.QRScannerViewModel";
    }
  }
}
