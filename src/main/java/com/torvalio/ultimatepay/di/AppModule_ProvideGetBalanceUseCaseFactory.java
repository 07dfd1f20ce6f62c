/*
 * Gets a GetBalanceUseCase from AppModule over the BalanceRepository, the same repository the
 * save-balance provider takes; null throws.
 */
package com.torvalio.ultimatepay.di;

import com.torvalio.ultimatepay.data.repositories.BalanceRepository;
import com.torvalio.ultimatepay.domain.usecases.balance.GetBalanceUseCase;
import dagger.internal.Preconditions;

public final class AppModule_ProvideGetBalanceUseCaseFactory {
  public static GetBalanceUseCase provideGetBalanceUseCase(BalanceRepository balanceRepository) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideGetBalanceUseCase(balanceRepository));
  }
}
