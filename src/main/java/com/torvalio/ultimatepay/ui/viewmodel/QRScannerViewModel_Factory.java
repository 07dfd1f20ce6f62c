/*
 * Produces QRScannerViewModel objects for Dagger. The factory stores a provider for the QR
 * scanning use case. get() resolves it and passes the result to newInstance, which calls the view
 * model constructor.
 */
package com.torvalio.ultimatepay.ui.viewmodel;

import com.torvalio.ultimatepay.domain.usecases.ScanQRCodeUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QRScannerViewModel_Factory implements Factory<QRScannerViewModel> {
  private final Provider<ScanQRCodeUseCase> scanQRCodeUseCaseProvider;

  public QRScannerViewModel_Factory(Provider<ScanQRCodeUseCase> scanQRCodeUseCaseProvider) {
    this.scanQRCodeUseCaseProvider = scanQRCodeUseCaseProvider;
  }

  @Override
  public QRScannerViewModel get() {
    // The use case is looked up each time, so every view model gets whatever instance the provider
    // returns at that call.
    return newInstance(scanQRCodeUseCaseProvider.get());
  }

  public static QRScannerViewModel_Factory create(
      Provider<ScanQRCodeUseCase> scanQRCodeUseCaseProvider) {
    return new QRScannerViewModel_Factory(scanQRCodeUseCaseProvider);
  }

  /**
   * Static so callers holding a scanning use case can build the view model without a provider.
   */
  public static QRScannerViewModel newInstance(ScanQRCodeUseCase scanQRCodeUseCase) {
    return new QRScannerViewModel(scanQRCodeUseCase);
  }
}
