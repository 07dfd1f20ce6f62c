/*
 * Builds UpdateMatchingPendingTransactionUseCase objects for Dagger. The factory stores a provider
 * for the transaction repository. Each get() call resolves that provider and passes the repository
 * to newInstance, which calls the use case constructor.
 */
package com.torvalio.ultimatepay.domain.usecases.transaction;

import com.torvalio.ultimatepay.data.repositories.TransactionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateMatchingPendingTransactionUseCase_Factory implements Factory<UpdateMatchingPendingTransactionUseCase> {
  private final Provider<TransactionRepository> repositoryProvider;

  public UpdateMatchingPendingTransactionUseCase_Factory(
      Provider<TransactionRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UpdateMatchingPendingTransactionUseCase get() {
    // Each call produces a new use case. Whether the repository behind it is shared depends on how
    // the provider was bound.
    return newInstance(repositoryProvider.get());
  }

  public static UpdateMatchingPendingTransactionUseCase_Factory create(
      Provider<TransactionRepository> repositoryProvider) {
    return new UpdateMatchingPendingTransactionUseCase_Factory(repositoryProvider);
  }

  /**
   * Static helper shared by get() and by callers that already hold a repository. It performs no
   * null check on the argument.
   */
  public static UpdateMatchingPendingTransactionUseCase newInstance(
      TransactionRepository repository) {
    return new UpdateMatchingPendingTransactionUseCase(repository);
  }
}
