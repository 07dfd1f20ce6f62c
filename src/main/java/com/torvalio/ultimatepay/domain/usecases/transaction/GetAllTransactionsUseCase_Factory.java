/*
 * Creates GetAllTransactionsUseCase objects for Dagger by pairing a stored TransactionRepository
 * provider with the use case constructor. get() resolves the repository and delegates construction
 * to newInstance.
 */
package com.torvalio.ultimatepay.domain.usecases.transaction;

import com.torvalio.ultimatepay.data.repositories.TransactionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetAllTransactionsUseCase_Factory implements Factory<GetAllTransactionsUseCase> {
  private final Provider<TransactionRepository> repositoryProvider;

  public GetAllTransactionsUseCase_Factory(Provider<TransactionRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetAllTransactionsUseCase get() {
    // No caching happens here. A second call builds another use case around whatever repository
    // the provider returns then.
    return newInstance(repositoryProvider.get());
  }

  public static GetAllTransactionsUseCase_Factory create(
      Provider<TransactionRepository> repositoryProvider) {
    return new GetAllTransactionsUseCase_Factory(repositoryProvider);
  }

  /**
   * Static so a repository obtained elsewhere can be wrapped directly, without going through the
   * provider.
   */
  public static GetAllTransactionsUseCase newInstance(TransactionRepository repository) {
    return new GetAllTransactionsUseCase(repository);
  }
}
