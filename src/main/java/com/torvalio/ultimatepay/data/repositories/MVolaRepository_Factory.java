/*
 * Produces MVolaRepository objects for Dagger, each wrapping the MVolaService its provider returns
 * when get() runs.
 */
package com.torvalio.ultimatepay.data.repositories;

import com.torvalio.ultimatepay.data.sources.MVolaService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MVolaRepository_Factory implements Factory<MVolaRepository> {
  private final Provider<MVolaService> mvolaServiceProvider;

  public MVolaRepository_Factory(Provider<MVolaService> mvolaServiceProvider) {
    this.mvolaServiceProvider = mvolaServiceProvider;
  }

  @Override
  public MVolaRepository get() {
    return newInstance(mvolaServiceProvider.get());
  }

  public static MVolaRepository_Factory create(Provider<MVolaService> mvolaServiceProvider) {
    return new MVolaRepository_Factory(mvolaServiceProvider);
  }

  /**
   * Skips the provider entirely, so whatever MVolaService is passed becomes the repository's only
   * dependency.
   */
  public static MVolaRepository newInstance(MVolaService mvolaService) {
    return new MVolaRepository(mvolaService);
  }
}
