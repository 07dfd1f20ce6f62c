/*
 * Creates the UserService on top of a UserDao through AppModule.INSTANCE. The result feeds
 * provideUserRepository, and checkNotNullFromProvides throws on null.
 */
package com.torvalio.ultimatepay.di;

import com.torvalio.ultimatepay.data.local.dao.UserDao;
import com.torvalio.ultimatepay.data.sources.UserService;
import dagger.internal.Preconditions;

public final class AppModule_ProvideUserServiceFactory {
  public static UserService provideUserService(UserDao userDao) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideUserService(userDao));
  }
}
