/*
 * Builds the QRScannerRepository over the QRScannerService through AppModule; a null result throws
 * NullPointerException.
 */
package com.torvalio.ultimatepay.di;

import com.torvalio.ultimatepay.data.repositories.QRScannerRepository;
import com.torvalio.ultimatepay.data.sources.QRScannerService;
import dagger.internal.Preconditions;

public final class AppModule_ProvideQRScannerRepositoryFactory {
  public static QRScannerRepository provideQRScannerRepository(QRScannerService qrScannerService) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideQRScannerRepository(qrScannerService));
  }
}
