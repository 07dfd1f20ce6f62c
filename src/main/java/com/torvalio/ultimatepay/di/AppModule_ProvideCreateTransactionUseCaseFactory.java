/*
 * Wraps AppModule's provideCreateTransactionUseCase: it receives the TransactionRepository, and
 * the CreateTransactionUseCase it returns is checked for null before any consumer gets it.
 */
package com.torvalio.ultimatepay.di;

import com.torvalio.ultimatepay.data.repositories.TransactionRepository;
import com.torvalio.ultimatepay.domain.usecases.transaction.CreateTransactionUseCase;
import dagger.internal.Preconditions;

public final class AppModule_ProvideCreateTransactionUseCaseFactory {
  public static CreateTransactionUseCase provideCreateTransactionUseCase(TransactionRepository repository) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideCreateTransactionUseCase(repository));
  }
}
