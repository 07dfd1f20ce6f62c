/*
 * Returns the SharedPreferences that AppModule's encrypted-preferences provider builds from the
 * Context; a null from the provider throws NullPointerException.
 */
package com.torvalio.ultimatepay.di;

import android.content.Context;
import android.content.SharedPreferences;
import dagger.internal.Preconditions;

public final class AppModule_ProvideEncryptedSharedPreferencesFactory {
  public static SharedPreferences provideEncryptedSharedPreferences(Context context) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideEncryptedSharedPreferences(context));
  }
}
