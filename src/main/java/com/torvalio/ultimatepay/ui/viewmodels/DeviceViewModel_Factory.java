/*
 * Builds DeviceViewModel objects for dependency injection: get() asks the Context and
 * IsSyncUseCase providers for values and passes them, in constructor order, to newInstance.
 */
package com.torvalio.ultimatepay.ui.viewmodels;

import android.content.Context;

import com.torvalio.ultimatepay.domain.usecases.IsSyncUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeviceViewModel_Factory implements Factory<DeviceViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<IsSyncUseCase> isSyncUseCaseProvider;

  public DeviceViewModel_Factory(Provider<Context> contextProvider,
      Provider<IsSyncUseCase> isSyncUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.isSyncUseCaseProvider = isSyncUseCaseProvider;
  }

  @Override
  public DeviceViewModel get() {
    // The providers are read only here, when a view model is built, so each DeviceViewModel
    // receives whatever each provider yields at that moment rather than values captured when the
    // factory was created.
    return newInstance(contextProvider.get(), isSyncUseCaseProvider.get());
  }

  public static DeviceViewModel_Factory create(Provider<Context> contextProvider,
      Provider<IsSyncUseCase> isSyncUseCaseProvider) {
    return new DeviceViewModel_Factory(contextProvider, isSyncUseCaseProvider);
  }

  public static DeviceViewModel newInstance(Context context, IsSyncUseCase isSyncUseCase) {
    return new DeviceViewModel(context, isSyncUseCase);
  }
}
