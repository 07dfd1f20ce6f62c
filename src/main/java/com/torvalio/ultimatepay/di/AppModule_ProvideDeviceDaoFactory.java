/*
 * Takes the DeviceDao from the given AppDatabase through AppModule, so the DAO belongs to that
 * database; a null result throws.
 */
package com.torvalio.ultimatepay.di;

import com.torvalio.ultimatepay.data.local.dao.DeviceDao;
import com.torvalio.ultimatepay.data.local.database.AppDatabase;
import dagger.internal.Preconditions;

public final class AppModule_ProvideDeviceDaoFactory {
  public static DeviceDao provideDeviceDao(AppDatabase db) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideDeviceDao(db));
  }
}
