/*
 * Asks AppModule for a DeleteUserUseCase over the UserRepository and rejects a null answer with
 * NullPointerException.
 */
package com.torvalio.ultimatepay.di;

import com.torvalio.ultimatepay.data.repositories.UserRepository;
import com.torvalio.ultimatepay.domain.usecases.DeleteUserUseCase;
import dagger.internal.Preconditions;

public final class AppModule_ProvideDeleteUserUseCaseFactory {
  public static DeleteUserUseCase provideDeleteUserUseCase(UserRepository repository) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideDeleteUserUseCase(repository));
  }
}
