/*
 * Passes the SharedPreferences, named encryptedSharedPreferences here, to AppModule's
 * SecureTokenDataSource provider; a null result throws NullPointerException.
 */
package com.torvalio.ultimatepay.di;

import android.content.SharedPreferences;
import com.torvalio.ultimatepay.data.local.store.SecureTokenDataSource;
import dagger.internal.Preconditions;

public final class AppModule_ProvideSecureTokenDataSourceFactory {
  public static SecureTokenDataSource provideSecureTokenDataSource(SharedPreferences encryptedSharedPreferences) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideSecureTokenDataSource(encryptedSharedPreferences));
  }
}
