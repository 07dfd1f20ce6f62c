/*
 * Gives Dagger a way to build CreateTransactionUseCase objects. A TransactionRepository provider
 * is captured once at construction. Every get() call resolves it and feeds the result to
 * newInstance, which calls the use case constructor.
 */
package com.torvalio.ultimatepay.domain.usecases.transaction;

import com.torvalio.ultimatepay.data.repositories.TransactionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateTransactionUseCase_Factory implements Factory<CreateTransactionUseCase> {
  private final Provider<TransactionRepository> repositoryProvider;

  public CreateTransactionUseCase_Factory(Provider<TransactionRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CreateTransactionUseCase get() {
    // The repository is resolved anew on every call, so a freshly built use case is returned each
    // time.
    return newInstance(repositoryProvider.get());
  }

  /**
   * The static create method is the usual entry point, and is equivalent to calling the public
   * constructor.
   */
  public static CreateTransactionUseCase_Factory create(
      Provider<TransactionRepository> repositoryProvider) {
    return new CreateTransactionUseCase_Factory(repositoryProvider);
  }

  public static CreateTransactionUseCase newInstance(TransactionRepository repository) {
    return new CreateTransactionUseCase(repository);
  }
}
