/*
 * Supplies PaymentWithPhoneNumberViewModel instances for dependency injection. It keeps three
 * providers, for the send-money use case, the transaction-creation use case and the device use
 * case, and resolves none of them until get is called. get fetches one object from each provider
 * and hands them to newInstance, which calls the view model constructor. create suits code that
 * holds providers; newInstance suits code that already holds the three objects.
 */
package com.torvalio.ultimatepay.ui.viewmodels;

import com.torvalio.ultimatepay.domain.usecases.GetDeviceUseCase;
import com.torvalio.ultimatepay.domain.usecases.SendMoneyUseCase;
import com.torvalio.ultimatepay.domain.usecases.transaction.CreateTransactionUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentWithPhoneNumberViewModel_Factory implements Factory<PaymentWithPhoneNumberViewModel> {
  /**
   * Providers are stored instead of objects, so each get call asks all three providers again
   * rather than reusing earlier results.
   */
  private final Provider<SendMoneyUseCase> sendMoneyUseCaseProvider;

  private final Provider<CreateTransactionUseCase> createTransactionUseCaseProvider;

  private final Provider<GetDeviceUseCase> getDeviceUseCaseProvider;

  public PaymentWithPhoneNumberViewModel_Factory(
      Provider<SendMoneyUseCase> sendMoneyUseCaseProvider,
      Provider<CreateTransactionUseCase> createTransactionUseCaseProvider,
      Provider<GetDeviceUseCase> getDeviceUseCaseProvider) {
    this.sendMoneyUseCaseProvider = sendMoneyUseCaseProvider;
    this.createTransactionUseCaseProvider = createTransactionUseCaseProvider;
    this.getDeviceUseCaseProvider = getDeviceUseCaseProvider;
  }

  @Override
  public PaymentWithPhoneNumberViewModel get() {
    // The objects are passed in the constructor's parameter order. Because the three types differ,
    // passing them in another order would not compile.
    return newInstance(sendMoneyUseCaseProvider.get(), createTransactionUseCaseProvider.get(), getDeviceUseCaseProvider.get());
  }

  public static PaymentWithPhoneNumberViewModel_Factory create(
      Provider<SendMoneyUseCase> sendMoneyUseCaseProvider,
      Provider<CreateTransactionUseCase> createTransactionUseCaseProvider,
      Provider<GetDeviceUseCase> getDeviceUseCaseProvider) {
    return new PaymentWithPhoneNumberViewModel_Factory(sendMoneyUseCaseProvider, createTransactionUseCaseProvider, getDeviceUseCaseProvider);
  }

  /**
   * Skips the providers entirely, so it can build a view model from objects that were created by
   * hand.
   */
  public static PaymentWithPhoneNumberViewModel newInstance(SendMoneyUseCase sendMoneyUseCase,
      CreateTransactionUseCase createTransactionUseCase, GetDeviceUseCase getDeviceUseCase) {
    return new PaymentWithPhoneNumberViewModel(sendMoneyUseCase, createTransactionUseCase, getDeviceUseCase);
  }
}
