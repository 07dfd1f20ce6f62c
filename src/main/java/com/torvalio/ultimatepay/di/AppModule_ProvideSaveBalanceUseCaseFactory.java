/*
 * Returns a SaveBalanceUseCase over the BalanceRepository from AppModule; the Preconditions call
 * rejects a null result with NullPointerException.
 */
package com.torvalio.ultimatepay.di;

import com.torvalio.ultimatepay.data.repositories.BalanceRepository;
import com.torvalio.ultimatepay.domain.usecases.balance.SaveBalanceUseCase;
import dagger.internal.Preconditions;

public final class AppModule_ProvideSaveBalanceUseCaseFactory {
  public static SaveBalanceUseCase provideSaveBalanceUseCase(BalanceRepository balanceRepository) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideSaveBalanceUseCase(balanceRepository));
  }
}
