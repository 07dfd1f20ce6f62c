/*
 * Supplies GetBalanceUseCase objects to Dagger. The factory keeps a provider for the balance
 * repository, and each get() call pulls a repository from it and hands it to newInstance, which
 * calls the use case constructor.
 */
package com.torvalio.ultimatepay.domain.usecases.balance;

import com.torvalio.ultimatepay.data.repositories.BalanceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetBalanceUseCase_Factory implements Factory<GetBalanceUseCase> {
  private final Provider<BalanceRepository> repositoryProvider;

  public GetBalanceUseCase_Factory(Provider<BalanceRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetBalanceUseCase get() {
    // A repository is requested on every call. Whether successive use cases share one repository
    // depends on how that provider is bound.
    return newInstance(repositoryProvider.get());
  }

  public static GetBalanceUseCase_Factory create(Provider<BalanceRepository> repositoryProvider) {
    return new GetBalanceUseCase_Factory(repositoryProvider);
  }

  public static GetBalanceUseCase newInstance(BalanceRepository repository) {
    return new GetBalanceUseCase(repository);
  }
}
