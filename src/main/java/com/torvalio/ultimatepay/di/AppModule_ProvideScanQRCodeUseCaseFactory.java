/*
 * Supplies a ScanQRCodeUseCase on top of the QRScannerRepository through AppModule; a null result
 * throws instead of reaching the caller.
 */
package com.torvalio.ultimatepay.di;

import com.torvalio.ultimatepay.data.repositories.QRScannerRepository;
import com.torvalio.ultimatepay.domain.usecases.ScanQRCodeUseCase;
import dagger.internal.Preconditions;

public final class AppModule_ProvideScanQRCodeUseCaseFactory {
  public static ScanQRCodeUseCase provideScanQRCodeUseCase(QRScannerRepository qrScannerRepository) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideScanQRCodeUseCase(qrScannerRepository));
  }
}
