/*
 * Builds a GetSimInfoUsecase from the SimRepository through AppModule; the Preconditions call
 * turns a null result into NullPointerException.
 */
package com.torvalio.ultimatepay.di;

import com.torvalio.ultimatepay.data.repositories.SimRepository;
import com.torvalio.ultimatepay.domain.usecases.GetSimInfoUsecase;
import dagger.internal.Preconditions;

public final class AppModule_ProvideGetSimInfoUsecaseFactory {
  public static GetSimInfoUsecase provideGetSimInfoUsecase(SimRepository simRepository) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideGetSimInfoUsecase(simRepository));
  }
}
