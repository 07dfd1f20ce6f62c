/*
 * Provides an InsertUserUseCase over the UserRepository through AppModule; a null from the module
 * is rejected with NullPointerException.
 */
package com.torvalio.ultimatepay.di;

import com.torvalio.ultimatepay.data.repositories.UserRepository;
import com.torvalio.ultimatepay.domain.usecases.InsertUserUseCase;
import dagger.internal.Preconditions;

public final class AppModule_ProvideInsertUserUseCaseFactory {
  public static InsertUserUseCase provideInsertUserUseCase(UserRepository repository) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideInsertUserUseCase(repository));
  }
}
