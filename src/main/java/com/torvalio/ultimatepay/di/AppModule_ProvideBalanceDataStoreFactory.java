/*
 * Hands the application Context to AppModule's BalanceDataStore provider, throwing
 * NullPointerException if the provider returns null.
 */
package com.torvalio.ultimatepay.di;

import android.content.Context;
import com.torvalio.ultimatepay.data.local.store.BalanceDataStore;
import dagger.internal.Preconditions;

public final class AppModule_ProvideBalanceDataStoreFactory {
  public static BalanceDataStore provideBalanceDataStore(Context context) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideBalanceDataStore(context));
  }
}
