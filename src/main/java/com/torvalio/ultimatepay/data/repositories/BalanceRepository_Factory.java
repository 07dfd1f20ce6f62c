/*
 * Supplies BalanceRepository objects to Dagger by pulling a BalanceDataStore from its provider and
 * handing it to the constructor; get() and the static newInstance share that one construction
 * step.
 */
package com.torvalio.ultimatepay.data.repositories;

import com.torvalio.ultimatepay.data.local.store.BalanceDataStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BalanceRepository_Factory implements Factory<BalanceRepository> {
  private final Provider<BalanceDataStore> balanceDataStoreProvider;

  public BalanceRepository_Factory(Provider<BalanceDataStore> balanceDataStoreProvider) {
    this.balanceDataStoreProvider = balanceDataStoreProvider;
  }

  @Override
  public BalanceRepository get() {
    // A fresh repository is built on each call, since this factory holds no instance of its own.
    return newInstance(balanceDataStoreProvider.get());
  }

  /**
   * Static equivalent of the constructor.
   */
  public static BalanceRepository_Factory create(
      Provider<BalanceDataStore> balanceDataStoreProvider) {
    return new BalanceRepository_Factory(balanceDataStoreProvider);
  }

  public static BalanceRepository newInstance(BalanceDataStore balanceDataStore) {
    return new BalanceRepository(balanceDataStore);
  }
}
