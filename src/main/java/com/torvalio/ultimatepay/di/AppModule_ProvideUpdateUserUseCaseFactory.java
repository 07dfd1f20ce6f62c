/*
 * Builds the UpdateUserUseCase from a UserRepository by calling AppModule.INSTANCE, and throws
 * rather than return null if the module gives back null.
 */
package com.torvalio.ultimatepay.di;

import com.torvalio.ultimatepay.data.repositories.UserRepository;
import com.torvalio.ultimatepay.domain.usecases.UpdateUserUseCase;
import dagger.internal.Preconditions;

public final class AppModule_ProvideUpdateUserUseCaseFactory {
  public static UpdateUserUseCase provideUpdateUserUseCase(UserRepository repository) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideUpdateUserUseCase(repository));
  }
}
