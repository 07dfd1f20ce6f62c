/*
 * Builds UssdViewModel instances for Dagger from a single SendUssdUsecase provider, which get()
 * queries on every call and passes to newInstance.
 */
package com.torvalio.ultimatepay.ui.viewmodels;

import com.torvalio.ultimatepay.domain.usecases.SendUssdUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UssdViewModel_Factory implements Factory<UssdViewModel> {
  private final Provider<SendUssdUsecase> sendUssdUsecaseProvider;

  public UssdViewModel_Factory(Provider<SendUssdUsecase> sendUssdUsecaseProvider) {
    // The provider is stored without a null check, so a null provider fails only when get() runs.
    this.sendUssdUsecaseProvider = sendUssdUsecaseProvider;
  }

  @Override
  public UssdViewModel get() {
    return newInstance(sendUssdUsecaseProvider.get());
  }

  public static UssdViewModel_Factory create(Provider<SendUssdUsecase> sendUssdUsecaseProvider) {
    return new UssdViewModel_Factory(sendUssdUsecaseProvider);
  }

  /**
   * Lets callers that already hold a SendUssdUsecase construct the view model directly, bypassing
   * the provider.
   */
  public static UssdViewModel newInstance(SendUssdUsecase sendUssdUsecase) {
    return new UssdViewModel(sendUssdUsecase);
  }
}
