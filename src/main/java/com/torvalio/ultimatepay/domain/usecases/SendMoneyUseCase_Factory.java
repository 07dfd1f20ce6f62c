/*
 * Supplies SendMoneyUseCase instances for dependency injection. get asks the stored
 * MobileMoneyRepository provider for a repository and hands it to newInstance, which calls the use
 * case constructor.
 */
package com.torvalio.ultimatepay.domain.usecases;

import com.torvalio.ultimatepay.data.repositories.MobileMoneyRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SendMoneyUseCase_Factory implements Factory<SendMoneyUseCase> {
  private final Provider<MobileMoneyRepository> repositoryProvider;

  public SendMoneyUseCase_Factory(Provider<MobileMoneyRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SendMoneyUseCase get() {
    // The repository is fetched on each call, so each use case gets whatever the provider returns
    // at that moment.
    return newInstance(repositoryProvider.get());
  }

  public static SendMoneyUseCase_Factory create(
      Provider<MobileMoneyRepository> repositoryProvider) {
    return new SendMoneyUseCase_Factory(repositoryProvider);
  }

  public static SendMoneyUseCase newInstance(MobileMoneyRepository repository) {
    return new SendMoneyUseCase(repository);
  }
}
