/*
 * Creates DeviceRepository objects for Dagger from a DeviceService obtained through a Provider;
 * get() resolves the service and delegates to newInstance, which holds the only constructor call.
 */
package com.torvalio.ultimatepay.data.repositories;

import com.torvalio.ultimatepay.data.sources.DeviceService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeviceRepository_Factory implements Factory<DeviceRepository> {
  private final Provider<DeviceService> deviceServiceProvider;

  public DeviceRepository_Factory(Provider<DeviceService> deviceServiceProvider) {
    this.deviceServiceProvider = deviceServiceProvider;
  }

  @Override
  public DeviceRepository get() {
    // The service is resolved at request time rather than when the factory is built.
    return newInstance(deviceServiceProvider.get());
  }

  public static DeviceRepository_Factory create(Provider<DeviceService> deviceServiceProvider) {
    return new DeviceRepository_Factory(deviceServiceProvider);
  }

  public static DeviceRepository newInstance(DeviceService deviceService) {
    return new DeviceRepository(deviceService);
  }
}
