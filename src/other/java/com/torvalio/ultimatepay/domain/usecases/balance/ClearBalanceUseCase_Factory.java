/*
 * Supplies ClearBalanceUseCase instances for dependency injection. get resolves the stored
 * BalanceRepository provider and passes the repository to newInstance, which calls the use case
 * constructor.
 */
package com.torvalio.ultimatepay.domain.usecases.balance;

import com.torvalio.ultimatepay.data.repositories.BalanceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClearBalanceUseCase_Factory implements Factory<ClearBalanceUseCase> {
  private final Provider<BalanceRepository> repositoryProvider;

  public ClearBalanceUseCase_Factory(Provider<BalanceRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ClearBalanceUseCase get() {
    // The repository is requested anew on every call, so each use case gets whatever the provider
    // currently returns.
    return newInstance(repositoryProvider.get());
  }

  public static ClearBalanceUseCase_Factory create(
      Provider<BalanceRepository> repositoryProvider) {
    return new ClearBalanceUseCase_Factory(repositoryProvider);
  }

  public static ClearBalanceUseCase newInstance(BalanceRepository repository) {
    return new ClearBalanceUseCase(repository);
  }
}
