/*
 * Supplies GetAllRecentTransactionsUseCase instances for dependency injection. get asks the stored
 * TransactionRepository provider for a repository, and newInstance passes it to the use case
 * constructor.
 */
package com.torvalio.ultimatepay.domain.usecases.transaction;

import com.torvalio.ultimatepay.data.repositories.TransactionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetAllRecentTransactionsUseCase_Factory implements Factory<GetAllRecentTransactionsUseCase> {
  private final Provider<TransactionRepository> repositoryProvider;

  public GetAllRecentTransactionsUseCase_Factory(
      Provider<TransactionRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetAllRecentTransactionsUseCase get() {
    // Nothing is cached: each call resolves the provider again and builds a fresh use case.
    return newInstance(repositoryProvider.get());
  }

  public static GetAllRecentTransactionsUseCase_Factory create(
      Provider<TransactionRepository> repositoryProvider) {
    return new GetAllRecentTransactionsUseCase_Factory(repositoryProvider);
  }

  /**
   * Static, so a repository in hand is enough to build the use case without a factory.
   */
  public static GetAllRecentTransactionsUseCase newInstance(TransactionRepository repository) {
    return new GetAllRecentTransactionsUseCase(repository);
  }
}
