/*
 * Returns a SendMoneyByMVolaUseCase over the MVolaRepository from AppModule, rejecting a null
 * result with NullPointerException.
 */
package com.torvalio.ultimatepay.di;

import com.torvalio.ultimatepay.data.repositories.MVolaRepository;
import com.torvalio.ultimatepay.domain.usecases.SendMoneyByMVolaUseCase;
import dagger.internal.Preconditions;

public final class AppModule_ProvideSendMoneyByMVolaUseCaseFactory {
  public static SendMoneyByMVolaUseCase provideSendMoneyByMVolaUseCase(MVolaRepository repository) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideSendMoneyByMVolaUseCase(repository));
  }
}
