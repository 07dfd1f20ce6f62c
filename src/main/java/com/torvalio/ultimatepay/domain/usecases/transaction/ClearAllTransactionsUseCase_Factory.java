/*
 * Produces ClearAllTransactionsUseCase objects for Dagger. The constructor stores a provider for
 * the transaction repository. get() asks that provider for a repository and passes it to
 * newInstance, which is the single place the use case is constructed.
 */
package com.torvalio.ultimatepay.domain.usecases.transaction;

import com.torvalio.ultimatepay.data.repositories.TransactionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClearAllTransactionsUseCase_Factory implements Factory<ClearAllTransactionsUseCase> {
  private final Provider<TransactionRepository> repositoryProvider;

  public ClearAllTransactionsUseCase_Factory(Provider<TransactionRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ClearAllTransactionsUseCase get() {
    // Resolving the provider here rather than in the constructor delays repository lookup until a
    // use case is actually needed.
    return newInstance(repositoryProvider.get());
  }

  public static ClearAllTransactionsUseCase_Factory create(
      Provider<TransactionRepository> repositoryProvider) {
    return new ClearAllTransactionsUseCase_Factory(repositoryProvider);
  }

  /**
   * Static so code that already holds a repository can build the use case without a factory or
   * provider.
   */
  public static ClearAllTransactionsUseCase newInstance(TransactionRepository repository) {
    return new ClearAllTransactionsUseCase(repository);
  }
}
