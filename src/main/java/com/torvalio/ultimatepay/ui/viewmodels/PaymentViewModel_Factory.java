/*
 * Builds PaymentViewModel objects for dependency injection from providers of
 * SendMoneyByMVolaUseCase, CreateTransactionUseCase and GetDeviceUseCase. Each get() call asks
 * every provider for a value and forwards the values to newInstance, which calls the view model
 * constructor with the same argument order.
 */
package com.torvalio.ultimatepay.ui.viewmodels;

import com.torvalio.ultimatepay.domain.usecases.GetDeviceUseCase;
import com.torvalio.ultimatepay.domain.usecases.SendMoneyByMVolaUseCase;
import com.torvalio.ultimatepay.domain.usecases.transaction.CreateTransactionUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentViewModel_Factory implements Factory<PaymentViewModel> {
  private final Provider<SendMoneyByMVolaUseCase> sendMoneyByMVolaUseCaseProvider;

  private final Provider<CreateTransactionUseCase> createTransactionUseCaseProvider;

  private final Provider<GetDeviceUseCase> getDeviceUseCaseProvider;

  public PaymentViewModel_Factory(Provider<SendMoneyByMVolaUseCase> sendMoneyByMVolaUseCaseProvider,
      Provider<CreateTransactionUseCase> createTransactionUseCaseProvider,
      Provider<GetDeviceUseCase> getDeviceUseCaseProvider) {
    this.sendMoneyByMVolaUseCaseProvider = sendMoneyByMVolaUseCaseProvider;
    this.createTransactionUseCaseProvider = createTransactionUseCaseProvider;
    this.getDeviceUseCaseProvider = getDeviceUseCaseProvider;
  }

  @Override
  public PaymentViewModel get() {
    // Values are fetched when a view model is built, not when the factory is created, so a
    // provider that yields a fresh object gives each PaymentViewModel its own use cases.
    return newInstance(sendMoneyByMVolaUseCaseProvider.get(), createTransactionUseCaseProvider.get(), getDeviceUseCaseProvider.get());
  }

  public static PaymentViewModel_Factory create(
      Provider<SendMoneyByMVolaUseCase> sendMoneyByMVolaUseCaseProvider,
      Provider<CreateTransactionUseCase> createTransactionUseCaseProvider,
      Provider<GetDeviceUseCase> getDeviceUseCaseProvider) {
    return new PaymentViewModel_Factory(sendMoneyByMVolaUseCaseProvider, createTransactionUseCaseProvider, getDeviceUseCaseProvider);
  }

  /**
   * Lets callers build a PaymentViewModel from values they already hold, skipping the providers.
   */
  public static PaymentViewModel newInstance(SendMoneyByMVolaUseCase sendMoneyByMVolaUseCase,
      CreateTransactionUseCase createTransactionUseCase, GetDeviceUseCase getDeviceUseCase) {
    return new PaymentViewModel(sendMoneyByMVolaUseCase, createTransactionUseCase, getDeviceUseCase);
  }
}
