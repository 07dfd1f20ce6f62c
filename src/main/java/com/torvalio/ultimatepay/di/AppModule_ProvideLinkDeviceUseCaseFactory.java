/*
 * Asks AppModule for a LinkDeviceUseCase on the DeviceRepository, the same repository the device
 * creation and lookup providers take; null throws.
 */
package com.torvalio.ultimatepay.di;

import com.torvalio.ultimatepay.data.repositories.DeviceRepository;
import com.torvalio.ultimatepay.domain.usecases.LinkDeviceUseCase;
import dagger.internal.Preconditions;

public final class AppModule_ProvideLinkDeviceUseCaseFactory {
  public static LinkDeviceUseCase provideLinkDeviceUseCase(DeviceRepository repository) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideLinkDeviceUseCase(repository));
  }
}
