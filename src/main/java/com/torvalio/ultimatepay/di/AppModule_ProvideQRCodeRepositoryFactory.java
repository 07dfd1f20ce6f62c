/*
 * Wraps the QRCodeService in a QRCodeRepository through AppModule and checks the result for null
 * before returning it.
 */
package com.torvalio.ultimatepay.di;

import com.torvalio.ultimatepay.data.repositories.QRCodeRepository;
import com.torvalio.ultimatepay.data.sources.QRCodeService;
import dagger.internal.Preconditions;

public final class AppModule_ProvideQRCodeRepositoryFactory {
  public static QRCodeRepository provideQRCodeRepository(QRCodeService qrCodeService) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideQRCodeRepository(qrCodeService));
  }
}
