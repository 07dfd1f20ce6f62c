/*
 * Builds MVolaService objects for Dagger from an Android Context and a UssdService, each fetched
 * from its own Provider at the moment get() is called.
 */
package com.torvalio.ultimatepay.data.sources;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MVolaService_Factory implements Factory<MVolaService> {
  private final Provider<Context> contextProvider;

  private final Provider<UssdService> ussdServiceProvider;

  public MVolaService_Factory(Provider<Context> contextProvider,
      Provider<UssdService> ussdServiceProvider) {
    this.contextProvider = contextProvider;
    this.ussdServiceProvider = ussdServiceProvider;
  }

  @Override
  public MVolaService get() {
    // Both dependencies are fetched on every call, and the service is built fresh rather than
    // reused.
    return newInstance(contextProvider.get(), ussdServiceProvider.get());
  }

  public static MVolaService_Factory create(Provider<Context> contextProvider,
      Provider<UssdService> ussdServiceProvider) {
    return new MVolaService_Factory(contextProvider, ussdServiceProvider);
  }

  /**
   * Lets a caller with a Context and UssdService in hand build the service directly.
   */
  public static MVolaService newInstance(Context context, UssdService ussdService) {
    return new MVolaService(context, ussdService);
  }
}
