/*
 * Builds SaveBalanceUseCase objects for Dagger from a stored BalanceRepository provider. get()
 * resolves the repository and routes it through the static newInstance, so both paths end in the
 * same constructor call.
 */
package com.torvalio.ultimatepay.domain.usecases.balance;

import com.torvalio.ultimatepay.data.repositories.BalanceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveBalanceUseCase_Factory implements Factory<SaveBalanceUseCase> {
  private final Provider<BalanceRepository> repositoryProvider;

  public SaveBalanceUseCase_Factory(Provider<BalanceRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SaveBalanceUseCase get() {
    // Each call yields a new use case. Only the repository instance may be reused, and that
    // depends on the provider's binding.
    return newInstance(repositoryProvider.get());
  }

  public static SaveBalanceUseCase_Factory create(
      Provider<BalanceRepository> repositoryProvider) {
    return new SaveBalanceUseCase_Factory(repositoryProvider);
  }

  public static SaveBalanceUseCase newInstance(BalanceRepository repository) {
    return new SaveBalanceUseCase(repository);
  }
}
