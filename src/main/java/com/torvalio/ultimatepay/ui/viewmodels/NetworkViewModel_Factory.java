/*
 * Builds NetworkViewModel objects for dependency injection from four providers: a Context plus
 * LinkDeviceUseCase, GetDeviceUseCase and GetBalanceUseCase. The constructor stores the providers.
 * Each get() call draws one value from every provider and passes the values to newInstance in the
 * view model's constructor order.
 */
package com.torvalio.ultimatepay.ui.viewmodels;

import android.content.Context;

import com.torvalio.ultimatepay.domain.usecases.GetDeviceUseCase;
import com.torvalio.ultimatepay.domain.usecases.LinkDeviceUseCase;
import com.torvalio.ultimatepay.domain.usecases.balance.GetBalanceUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NetworkViewModel_Factory implements Factory<NetworkViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<LinkDeviceUseCase> linkDeviceUseCaseProvider;

  private final Provider<GetDeviceUseCase> getDeviceUseCaseProvider;

  private final Provider<GetBalanceUseCase> getBalanceUseCaseProvider;

  public NetworkViewModel_Factory(Provider<Context> contextProvider,
      Provider<LinkDeviceUseCase> linkDeviceUseCaseProvider,
      Provider<GetDeviceUseCase> getDeviceUseCaseProvider,
      Provider<GetBalanceUseCase> getBalanceUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.linkDeviceUseCaseProvider = linkDeviceUseCaseProvider;
    this.getDeviceUseCaseProvider = getDeviceUseCaseProvider;
    this.getBalanceUseCaseProvider = getBalanceUseCaseProvider;
  }

  @Override
  public NetworkViewModel get() {
    // The arguments are positional, so if NetworkViewModel's constructor parameters are reordered
    // or changed, this call, newInstance and the field list must change with them.
    return newInstance(contextProvider.get(), linkDeviceUseCaseProvider.get(), getDeviceUseCaseProvider.get(), getBalanceUseCaseProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor; it creates a new factory on every call
   * rather than sharing one.
   */
  public static NetworkViewModel_Factory create(Provider<Context> contextProvider,
      Provider<LinkDeviceUseCase> linkDeviceUseCaseProvider,
      Provider<GetDeviceUseCase> getDeviceUseCaseProvider,
      Provider<GetBalanceUseCase> getBalanceUseCaseProvider) {
    return new NetworkViewModel_Factory(contextProvider, linkDeviceUseCaseProvider, getDeviceUseCaseProvider, getBalanceUseCaseProvider);
  }

  public static NetworkViewModel newInstance(Context context, LinkDeviceUseCase linkDeviceUseCase,
      GetDeviceUseCase getDeviceUseCase, GetBalanceUseCase getBalanceUseCase) {
    return new NetworkViewModel(context, linkDeviceUseCase, getDeviceUseCase, getBalanceUseCase);
  }
}
