/*
 * Combines the TransactionDao with the SecureTokenDataSource into a TransactionService through
 * AppModule, the same pairing the device service gets; a null result throws NullPointerException.
 */
package com.torvalio.ultimatepay.di;

import com.torvalio.ultimatepay.data.local.dao.TransactionDao;
import com.torvalio.ultimatepay.data.local.store.SecureTokenDataSource;
import com.torvalio.ultimatepay.data.sources.TransactionService;
import dagger.internal.Preconditions;

public final class AppModule_ProvideTransactionServiceFactory {
  public static TransactionService provideTransactionService(TransactionDao transactionDao, SecureTokenDataSource tokenDataSource) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideTransactionService(transactionDao, tokenDataSource));
  }
}
