/*
 * Assembles DeviceService objects for Dagger from two dependencies, a DeviceDao and a
 * SecureTokenDataSource, each pulled from its own Provider when get() runs. Both get() and the
 * static newInstance end in the same two-argument constructor call.
 */
package com.torvalio.ultimatepay.data.sources;

import com.torvalio.ultimatepay.data.local.dao.DeviceDao;
import com.torvalio.ultimatepay.data.local.store.SecureTokenDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeviceService_Factory implements Factory<DeviceService> {
  private final Provider<DeviceDao> deviceDaoProvider;

  private final Provider<SecureTokenDataSource> tokenDataSourceProvider;

  public DeviceService_Factory(Provider<DeviceDao> deviceDaoProvider,
      Provider<SecureTokenDataSource> tokenDataSourceProvider) {
    this.deviceDaoProvider = deviceDaoProvider;
    this.tokenDataSourceProvider = tokenDataSourceProvider;
  }

  @Override
  public DeviceService get() {
    // The DAO provider is queried first and the token provider second, matching the constructor's
    // parameter order; each call yields a new DeviceService.
    return newInstance(deviceDaoProvider.get(), tokenDataSourceProvider.get());
  }

  public static DeviceService_Factory create(Provider<DeviceDao> deviceDaoProvider,
      Provider<SecureTokenDataSource> tokenDataSourceProvider) {
    return new DeviceService_Factory(deviceDaoProvider, tokenDataSourceProvider);
  }

  /**
   * Accepts already-resolved dependencies, so no Provider is consulted on this path.
   */
  public static DeviceService newInstance(DeviceDao deviceDao,
      SecureTokenDataSource tokenDataSource) {
    return new DeviceService(deviceDao, tokenDataSource);
  }
}
