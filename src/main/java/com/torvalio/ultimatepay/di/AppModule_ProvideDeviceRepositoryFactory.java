/*
 * Wraps the DeviceService in a DeviceRepository through AppModule; a null return throws
 * NullPointerException instead of being injected.
 */
package com.torvalio.ultimatepay.di;

import com.torvalio.ultimatepay.data.repositories.DeviceRepository;
import com.torvalio.ultimatepay.data.sources.DeviceService;
import dagger.internal.Preconditions;

public final class AppModule_ProvideDeviceRepositoryFactory {
  public static DeviceRepository provideDeviceRepository(DeviceService deviceService) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideDeviceRepository(deviceService));
  }
}
