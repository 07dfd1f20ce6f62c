/*
 * Creates the QRScannerService from the given Context through AppModule, throwing if the result is
 * null.
 */
package com.torvalio.ultimatepay.di;

import android.content.Context;
import com.torvalio.ultimatepay.data.sources.QRScannerService;
import dagger.internal.Preconditions;

public final class AppModule_ProvideQRScannerServiceFactory {
  public static QRScannerService provideQRScannerService(Context context) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideQRScannerService(context));
  }
}
