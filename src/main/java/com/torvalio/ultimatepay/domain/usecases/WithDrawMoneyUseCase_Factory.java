/*
 * Supplies WithDrawMoneyUseCase instances for dependency injection. get resolves the stored
 * MobileMoneyRepository provider and passes the repository to newInstance, which wraps the use
 * case constructor.
 */
package com.torvalio.ultimatepay.domain.usecases;

import com.torvalio.ultimatepay.data.repositories.MobileMoneyRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WithDrawMoneyUseCase_Factory implements Factory<WithDrawMoneyUseCase> {
  private final Provider<MobileMoneyRepository> repositoryProvider;

  public WithDrawMoneyUseCase_Factory(Provider<MobileMoneyRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public WithDrawMoneyUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * Equivalent to the public constructor; it gives injection code a static entry point that takes
   * the provider unresolved.
   */
  public static WithDrawMoneyUseCase_Factory create(
      Provider<MobileMoneyRepository> repositoryProvider) {
    return new WithDrawMoneyUseCase_Factory(repositoryProvider);
  }

  public static WithDrawMoneyUseCase newInstance(MobileMoneyRepository repository) {
    return new WithDrawMoneyUseCase(repository);
  }
}
