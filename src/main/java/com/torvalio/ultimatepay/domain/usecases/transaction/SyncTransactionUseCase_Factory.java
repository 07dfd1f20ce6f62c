/*
 * Supplies SyncTransactionUseCase objects to Dagger. A TransactionRepository provider is held in a
 * final field. get() obtains a repository from it and passes it to newInstance, which performs the
 * actual construction.
 */
package com.torvalio.ultimatepay.domain.usecases.transaction;

import com.torvalio.ultimatepay.data.repositories.TransactionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SyncTransactionUseCase_Factory implements Factory<SyncTransactionUseCase> {
  private final Provider<TransactionRepository> repositoryProvider;

  public SyncTransactionUseCase_Factory(Provider<TransactionRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SyncTransactionUseCase get() {
    // Lookup is deferred to this call, so the provider is not asked for a repository until a use
    // case is requested.
    return newInstance(repositoryProvider.get());
  }

  public static SyncTransactionUseCase_Factory create(
      Provider<TransactionRepository> repositoryProvider) {
    return new SyncTransactionUseCase_Factory(repositoryProvider);
  }

  /**
   * This is the only place the use case constructor is called, whether by get() or directly.
   */
  public static SyncTransactionUseCase newInstance(TransactionRepository repository) {
    return new SyncTransactionUseCase(repository);
  }
}
