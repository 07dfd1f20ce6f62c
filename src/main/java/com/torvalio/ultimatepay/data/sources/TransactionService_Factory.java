/*
 * Builds TransactionService objects for Dagger from a TransactionDao and a SecureTokenDataSource,
 * each obtained from its own Provider. get() resolves both and passes them to newInstance, the one
 * place the constructor is called, so any change to the constructor's parameters needs matching
 * changes in the constructor, create and newInstance here.
 */
package com.torvalio.ultimatepay.data.sources;

import com.torvalio.ultimatepay.data.local.dao.TransactionDao;
import com.torvalio.ultimatepay.data.local.store.SecureTokenDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TransactionService_Factory implements Factory<TransactionService> {
  private final Provider<TransactionDao> transactionDaoProvider;

  /**
   * Serves the same SecureTokenDataSource type that DeviceService receives; whether both services
   * share one instance depends on how this provider is scoped.
   */
  private final Provider<SecureTokenDataSource> tokenDataSourceProvider;

  public TransactionService_Factory(Provider<TransactionDao> transactionDaoProvider,
      Provider<SecureTokenDataSource> tokenDataSourceProvider) {
    this.transactionDaoProvider = transactionDaoProvider;
    this.tokenDataSourceProvider = tokenDataSourceProvider;
  }

  @Override
  public TransactionService get() {
    // The DAO is resolved before the token source, in constructor order, and each call produces a
    // separate service.
    return newInstance(transactionDaoProvider.get(), tokenDataSourceProvider.get());
  }

  public static TransactionService_Factory create(Provider<TransactionDao> transactionDaoProvider,
      Provider<SecureTokenDataSource> tokenDataSourceProvider) {
    return new TransactionService_Factory(transactionDaoProvider, tokenDataSourceProvider);
  }

  /**
   * Direct construction path taking both dependencies already resolved, with no Provider involved.
   */
  public static TransactionService newInstance(TransactionDao transactionDao,
      SecureTokenDataSource tokenDataSource) {
    return new TransactionService(transactionDao, tokenDataSource);
  }
}
