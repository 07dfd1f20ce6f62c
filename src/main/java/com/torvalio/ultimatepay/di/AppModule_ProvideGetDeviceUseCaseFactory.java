/*
 * Supplies a GetDeviceUseCase over the DeviceRepository by calling AppModule, and throws if the
 * module hands back null.
 */
package com.torvalio.ultimatepay.di;

import com.torvalio.ultimatepay.data.repositories.DeviceRepository;
import com.torvalio.ultimatepay.domain.usecases.GetDeviceUseCase;
import dagger.internal.Preconditions;

public final class AppModule_ProvideGetDeviceUseCaseFactory {
  public static GetDeviceUseCase provideGetDeviceUseCase(DeviceRepository repository) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideGetDeviceUseCase(repository));
  }
}
