/*
 * Builds the BalanceRepository from an injected BalanceDataStore through AppModule; a null result
 * from the provider throws instead of being passed on.
 */
package com.torvalio.ultimatepay.di;

import com.torvalio.ultimatepay.data.local.store.BalanceDataStore;
import com.torvalio.ultimatepay.data.repositories.BalanceRepository;
import dagger.internal.Preconditions;

public final class AppModule_ProvideBalanceRepositoryFactory {
  public static BalanceRepository provideBalanceRepository(BalanceDataStore balanceDataStore) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideBalanceRepository(balanceDataStore));
  }
}
