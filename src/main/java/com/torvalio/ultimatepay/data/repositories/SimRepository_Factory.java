/*
 * Builds SimRepository objects for Dagger around the SimService that its provider returns.
 */
package com.torvalio.ultimatepay.data.repositories;

import com.torvalio.ultimatepay.data.sources.SimService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SimRepository_Factory implements Factory<SimRepository> {
  private final Provider<SimService> simServiceProvider;

  public SimRepository_Factory(Provider<SimService> simServiceProvider) {
    this.simServiceProvider = simServiceProvider;
  }

  @Override
  public SimRepository get() {
    // Resolves the service on each request and constructs a new repository through newInstance,
    // keeping one construction path.
    return newInstance(simServiceProvider.get());
  }

  public static SimRepository_Factory create(Provider<SimService> simServiceProvider) {
    return new SimRepository_Factory(simServiceProvider);
  }

  public static SimRepository newInstance(SimService simService) {
    return new SimRepository(simService);
  }
}
