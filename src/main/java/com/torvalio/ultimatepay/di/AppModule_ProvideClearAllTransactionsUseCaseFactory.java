/*
 * Turns the shared TransactionRepository into a ClearAllTransactionsUseCase through AppModule; the
 * Preconditions check makes a null from the provider an immediate NullPointerException.
 */
package com.torvalio.ultimatepay.di;

import com.torvalio.ultimatepay.data.repositories.TransactionRepository;
import com.torvalio.ultimatepay.domain.usecases.transaction.ClearAllTransactionsUseCase;
import dagger.internal.Preconditions;

public final class AppModule_ProvideClearAllTransactionsUseCaseFactory {
  public static ClearAllTransactionsUseCase provideClearAllTransactionsUseCase(TransactionRepository repository) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideClearAllTransactionsUseCase(repository));
  }
}
