/*
 * Builds SimViewModel objects for dependency injection from four providers: GetSimInfoUsecase,
 * GetSimOperatorsUsecase, InsertDeviceUseCase and GetDeviceUseCase. The constructor stores the
 * providers, get() pulls one value from each, and newInstance passes those values to the
 * SimViewModel constructor in the same order.
 */
package com.torvalio.ultimatepay.ui.viewmodels;

import com.torvalio.ultimatepay.domain.usecases.GetDeviceUseCase;
import com.torvalio.ultimatepay.domain.usecases.GetSimInfoUsecase;
import com.torvalio.ultimatepay.domain.usecases.GetSimOperatorsUsecase;
import com.torvalio.ultimatepay.domain.usecases.InsertDeviceUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SimViewModel_Factory implements Factory<SimViewModel> {
  private final Provider<GetSimInfoUsecase> getSimInfoUseCaseProvider;

  private final Provider<GetSimOperatorsUsecase> getSimOperatorsUseCaseProvider;

  private final Provider<InsertDeviceUseCase> insertDeviceUseCaseProvider;

  private final Provider<GetDeviceUseCase> getDeviceUseCaseProvider;

  public SimViewModel_Factory(Provider<GetSimInfoUsecase> getSimInfoUseCaseProvider,
      Provider<GetSimOperatorsUsecase> getSimOperatorsUseCaseProvider,
      Provider<InsertDeviceUseCase> insertDeviceUseCaseProvider,
      Provider<GetDeviceUseCase> getDeviceUseCaseProvider) {
    this.getSimInfoUseCaseProvider = getSimInfoUseCaseProvider;
    this.getSimOperatorsUseCaseProvider = getSimOperatorsUseCaseProvider;
    this.insertDeviceUseCaseProvider = insertDeviceUseCaseProvider;
    this.getDeviceUseCaseProvider = getDeviceUseCaseProvider;
  }

  @Override
  public SimViewModel get() {
    // Provider order here mirrors the SimViewModel constructor. If that constructor changes, this
    // call and newInstance must be updated together.
    return newInstance(getSimInfoUseCaseProvider.get(), getSimOperatorsUseCaseProvider.get(), insertDeviceUseCaseProvider.get(), getDeviceUseCaseProvider.get());
  }

  /**
   * Static creation path used in place of the constructor; each call returns a new factory
   * wrapping the given providers.
   */
  public static SimViewModel_Factory create(
      Provider<GetSimInfoUsecase> getSimInfoUseCaseProvider,
      Provider<GetSimOperatorsUsecase> getSimOperatorsUseCaseProvider,
      Provider<InsertDeviceUseCase> insertDeviceUseCaseProvider,
      Provider<GetDeviceUseCase> getDeviceUseCaseProvider) {
    return new SimViewModel_Factory(getSimInfoUseCaseProvider, getSimOperatorsUseCaseProvider, insertDeviceUseCaseProvider, getDeviceUseCaseProvider);
  }

  /**
   * Bypasses the providers, so callers must supply all four use cases themselves.
   */
  public static SimViewModel newInstance(GetSimInfoUsecase getSimInfoUseCase,
      GetSimOperatorsUsecase getSimOperatorsUseCase, InsertDeviceUseCase insertDeviceUseCase,
      GetDeviceUseCase getDeviceUseCase) {
    return new SimViewModel(getSimInfoUseCase, getSimOperatorsUseCase, insertDeviceUseCase, getDeviceUseCase);
  }
}
