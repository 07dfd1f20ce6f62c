/*
 * Supplies WithDrawViewModel instances for dependency injection. Providers for the withdraw use
 * case, the transaction-creation use case and the device use case are stored unresolved. get
 * fetches one object from each and passes them to newInstance, which calls the view model
 * constructor. create and newInstance give static entry points: create for code that holds
 * providers, newInstance for code that holds ready objects.
 */
package com.torvalio.ultimatepay.ui.viewmodels;

import com.torvalio.ultimatepay.domain.usecases.GetDeviceUseCase;
import com.torvalio.ultimatepay.domain.usecases.WithDrawMoneyUseCase;
import com.torvalio.ultimatepay.domain.usecases.transaction.CreateTransactionUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WithDrawViewModel_Factory implements Factory<WithDrawViewModel> {
  /**
   * Storing providers instead of objects means every get call asks all three again, and nothing is
   * cached here.
   */
  private final Provider<WithDrawMoneyUseCase> withDrawMoneyUseCaseProvider;

  private final Provider<CreateTransactionUseCase> createTransactionUseCaseProvider;

  private final Provider<GetDeviceUseCase> getDeviceUseCaseProvider;

  public WithDrawViewModel_Factory(Provider<WithDrawMoneyUseCase> withDrawMoneyUseCaseProvider,
      Provider<CreateTransactionUseCase> createTransactionUseCaseProvider,
      Provider<GetDeviceUseCase> getDeviceUseCaseProvider) {
    this.withDrawMoneyUseCaseProvider = withDrawMoneyUseCaseProvider;
    this.createTransactionUseCaseProvider = createTransactionUseCaseProvider;
    this.getDeviceUseCaseProvider = getDeviceUseCaseProvider;
  }

  @Override
  public WithDrawViewModel get() {
    // The order here matches the constructor: the withdraw use case, then the transaction use
    // case, then the device use case.
    return newInstance(withDrawMoneyUseCaseProvider.get(), createTransactionUseCaseProvider.get(), getDeviceUseCaseProvider.get());
  }

  public static WithDrawViewModel_Factory create(
      Provider<WithDrawMoneyUseCase> withDrawMoneyUseCaseProvider,
      Provider<CreateTransactionUseCase> createTransactionUseCaseProvider,
      Provider<GetDeviceUseCase> getDeviceUseCaseProvider) {
    return new WithDrawViewModel_Factory(withDrawMoneyUseCaseProvider, createTransactionUseCaseProvider, getDeviceUseCaseProvider);
  }

  /**
   * Callers can build a view model directly from existing objects, bypassing the providers.
   */
  public static WithDrawViewModel newInstance(WithDrawMoneyUseCase withDrawMoneyUseCase,
      CreateTransactionUseCase createTransactionUseCase, GetDeviceUseCase getDeviceUseCase) {
    return new WithDrawViewModel(withDrawMoneyUseCase, createTransactionUseCase, getDeviceUseCase);
  }
}
