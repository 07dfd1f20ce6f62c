/*
 * Returns an InsertDeviceUseCase from AppModule's provideCreateDeviceUseCase, built over the
 * DeviceRepository; a null result throws NullPointerException.
 */
package com.torvalio.ultimatepay.di;

import com.torvalio.ultimatepay.data.repositories.DeviceRepository;
import com.torvalio.ultimatepay.domain.usecases.InsertDeviceUseCase;
import dagger.internal.Preconditions;

public final class AppModule_ProvideCreateDeviceUseCaseFactory {
  public static InsertDeviceUseCase provideCreateDeviceUseCase(DeviceRepository repository) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideCreateDeviceUseCase(repository));
  }
}
