/*
 * Gets the Room AppDatabase from AppModule using the given Context, throwing if the module returns
 * null.
 */
package com.torvalio.ultimatepay.di;

import android.content.Context;
import com.torvalio.ultimatepay.data.local.database.AppDatabase;
import dagger.internal.Preconditions;

public final class AppModule_ProvideDatabaseFactory {
  public static AppDatabase provideDatabase(Context context) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideDatabase(context));
  }
}
