/*
 * Calls AppModule for a GetUserByIdUseCase backed by the UserRepository and throws
 * NullPointerException if it yields null.
 */
package com.torvalio.ultimatepay.di;

import com.torvalio.ultimatepay.data.repositories.UserRepository;
import com.torvalio.ultimatepay.domain.usecases.GetUserByIdUseCase;
import dagger.internal.Preconditions;

public final class AppModule_ProvideGetUserByIdUseCaseFactory {
  public static GetUserByIdUseCase provideGetUserByIdUseCase(UserRepository repository) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideGetUserByIdUseCase(repository));
  }
}
