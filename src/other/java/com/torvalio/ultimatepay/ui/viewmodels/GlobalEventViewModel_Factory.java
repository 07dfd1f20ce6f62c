/*
 * Supplies GlobalEventViewModel instances for dependency injection. The factory holds providers
 * for the SIM repository and the clear-balance use case. get resolves both and passes them to
 * newInstance, which calls the view model constructor. create builds the factory from providers.
 */
package com.torvalio.ultimatepay.ui.viewmodels;

import com.torvalio.ultimatepay.data.repositories.SimRepository;
import com.torvalio.ultimatepay.domain.usecases.balance.ClearBalanceUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GlobalEventViewModel_Factory implements Factory<GlobalEventViewModel> {
  /**
   * Held as providers so that neither dependency is resolved until get runs.
   */
  private final Provider<SimRepository> simRepositoryProvider;

  private final Provider<ClearBalanceUseCase> clearBalanceUseCaseProvider;

  public GlobalEventViewModel_Factory(Provider<SimRepository> simRepositoryProvider,
      Provider<ClearBalanceUseCase> clearBalanceUseCaseProvider) {
    this.simRepositoryProvider = simRepositoryProvider;
    this.clearBalanceUseCaseProvider = clearBalanceUseCaseProvider;
  }

  @Override
  public GlobalEventViewModel get() {
    // The arguments follow the constructor's order: SIM repository first, then the clear-balance
    // use case.
    return newInstance(simRepositoryProvider.get(), clearBalanceUseCaseProvider.get());
  }

  public static GlobalEventViewModel_Factory create(
      Provider<SimRepository> simRepositoryProvider,
      Provider<ClearBalanceUseCase> clearBalanceUseCaseProvider) {
    return new GlobalEventViewModel_Factory(simRepositoryProvider, clearBalanceUseCaseProvider);
  }

  public static GlobalEventViewModel newInstance(SimRepository simRepository,
      ClearBalanceUseCase clearBalanceUseCase) {
    return new GlobalEventViewModel(simRepository, clearBalanceUseCase);
  }
}
