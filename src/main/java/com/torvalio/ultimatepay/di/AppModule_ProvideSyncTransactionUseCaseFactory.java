/*
 * Gets a SyncTransactionUseCase from AppModule over the TransactionRepository; a null result
 * becomes a NullPointerException at the provides step.
 */
package com.torvalio.ultimatepay.di;

import com.torvalio.ultimatepay.data.repositories.TransactionRepository;
import com.torvalio.ultimatepay.domain.usecases.transaction.SyncTransactionUseCase;
import dagger.internal.Preconditions;

public final class AppModule_ProvideSyncTransactionUseCaseFactory {
  public static SyncTransactionUseCase provideSyncTransactionUseCase(TransactionRepository repository) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideSyncTransactionUseCase(repository));
  }
}
