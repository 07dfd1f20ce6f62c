/*
 * Combines the DeviceDao and the SecureTokenDataSource into a DeviceService through AppModule, so
 * the service gets both of them; a null result from the provider throws NullPointerException.
 */
package com.torvalio.ultimatepay.di;

import com.torvalio.ultimatepay.data.local.dao.DeviceDao;
import com.torvalio.ultimatepay.data.local.store.SecureTokenDataSource;
import com.torvalio.ultimatepay.data.sources.DeviceService;
import dagger.internal.Preconditions;

public final class AppModule_ProvideDeviceServiceFactory {
  public static DeviceService provideDeviceService(DeviceDao deviceDao, SecureTokenDataSource tokenDataSource) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideDeviceService(deviceDao, tokenDataSource));
  }
}
