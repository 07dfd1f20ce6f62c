/*
 * Gets a GetAllTransactionsUseCase built on the TransactionRepository from AppModule; a null
 * result fails fast with NullPointerException at injection time.
 */
package com.torvalio.ultimatepay.di;

import com.torvalio.ultimatepay.data.repositories.TransactionRepository;
import com.torvalio.ultimatepay.domain.usecases.transaction.GetAllTransactionsUseCase;
import dagger.internal.Preconditions;

public final class AppModule_ProvideGetAllTransactionsUseCaseFactory {
  public static GetAllTransactionsUseCase provideGetAllTransactionsUseCase(TransactionRepository repository) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideGetAllTransactionsUseCase(repository));
  }
}
