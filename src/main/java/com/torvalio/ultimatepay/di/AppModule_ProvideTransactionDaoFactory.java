/*
 * Takes the TransactionDao from the given AppDatabase through AppModule; a null result throws
 * NullPointerException.
 */
package com.torvalio.ultimatepay.di;

import com.torvalio.ultimatepay.data.local.dao.TransactionDao;
import com.torvalio.ultimatepay.data.local.database.AppDatabase;
import dagger.internal.Preconditions;

public final class AppModule_ProvideTransactionDaoFactory {
  public static TransactionDao provideTransactionDao(AppDatabase db) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideTransactionDao(db));
  }
}
