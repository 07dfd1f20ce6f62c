/*
 * Returns AppModule's GetSimOperatorsUsecase, built over the same SimRepository the sim-info
 * provider takes; a null from the module throws NullPointerException.
 */
package com.torvalio.ultimatepay.di;

import com.torvalio.ultimatepay.data.repositories.SimRepository;
import com.torvalio.ultimatepay.domain.usecases.GetSimOperatorsUsecase;
import dagger.internal.Preconditions;

public final class AppModule_ProvideGetSimOperatorsUseCaseFactory {
  public static GetSimOperatorsUsecase provideGetSimOperatorsUseCase(SimRepository simRepository) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideGetSimOperatorsUseCase(simRepository));
  }
}
