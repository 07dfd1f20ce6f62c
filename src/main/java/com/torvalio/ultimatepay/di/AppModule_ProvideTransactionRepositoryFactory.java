/*
 * Builds the TransactionRepository over the TransactionService through AppModule; every
 * transaction use-case provider here takes this repository, and a null result throws.
 */
package com.torvalio.ultimatepay.di;

import com.torvalio.ultimatepay.data.repositories.TransactionRepository;
import com.torvalio.ultimatepay.data.sources.TransactionService;
import dagger.internal.Preconditions;

public final class AppModule_ProvideTransactionRepositoryFactory {
  public static TransactionRepository provideTransactionRepository(TransactionService transactionService) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideTransactionRepository(transactionService));
  }
}
