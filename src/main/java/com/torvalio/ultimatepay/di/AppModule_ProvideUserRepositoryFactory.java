/*
 * Wraps a UserService into the UserRepository that AppModule.INSTANCE makes, and raises an
 * exception instead of passing on a null result.
 */
package com.torvalio.ultimatepay.di;

import com.torvalio.ultimatepay.data.repositories.UserRepository;
import com.torvalio.ultimatepay.data.sources.UserService;
import dagger.internal.Preconditions;

public final class AppModule_ProvideUserRepositoryFactory {
  public static UserRepository provideUserRepository(UserService userService) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideUserRepository(userService));
  }
}
