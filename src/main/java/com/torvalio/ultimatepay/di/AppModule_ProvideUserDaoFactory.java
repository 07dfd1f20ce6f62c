/*
 * Gets the UserDao of the given AppDatabase through AppModule.INSTANCE. A null result from the
 * module throws instead of being returned.
 */
package com.torvalio.ultimatepay.di;

import com.torvalio.ultimatepay.data.local.dao.UserDao;
import com.torvalio.ultimatepay.data.local.database.AppDatabase;
import dagger.internal.Preconditions;

public final class AppModule_ProvideUserDaoFactory {
  public static UserDao provideUserDao(AppDatabase db) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideUserDao(db));
  }
}
