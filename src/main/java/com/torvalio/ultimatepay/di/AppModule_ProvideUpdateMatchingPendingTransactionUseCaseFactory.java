/*
 * Calls AppModule for an UpdateMatchingPendingTransactionUseCase over the TransactionRepository;
 * the Preconditions check throws NullPointerException if the module returns null, so null is never
 * injected.
 */
package com.torvalio.ultimatepay.di;

import com.torvalio.ultimatepay.data.repositories.TransactionRepository;
import com.torvalio.ultimatepay.domain.usecases.transaction.UpdateMatchingPendingTransactionUseCase;
import dagger.internal.Preconditions;

public final class AppModule_ProvideUpdateMatchingPendingTransactionUseCaseFactory {
  public static UpdateMatchingPendingTransactionUseCase provideUpdateMatchingPendingTransactionUseCase(TransactionRepository repository) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideUpdateMatchingPendingTransactionUseCase(repository));
  }
}
