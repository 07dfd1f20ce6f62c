/*
 * Provides the SendUssdUsecase built on the UssdRepository through AppModule; a null from the
 * module throws NullPointerException.
 */
package com.torvalio.ultimatepay.di;

import com.torvalio.ultimatepay.data.repositories.UssdRepository;
import com.torvalio.ultimatepay.domain.usecases.SendUssdUsecase;
import dagger.internal.Preconditions;

public final class AppModule_ProvideSendUssdUsecaseFactory {
  public static SendUssdUsecase provideSendUssdUsecase(UssdRepository repository) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideSendUssdUsecase(repository));
  }
}
