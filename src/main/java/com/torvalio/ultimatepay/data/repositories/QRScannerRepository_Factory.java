/*
 * Hands Dagger QRScannerRepository objects, each built around the QRScannerService obtained from
 * its single provider.
 */
package com.torvalio.ultimatepay.data.repositories;

import com.torvalio.ultimatepay.data.sources.QRScannerService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QRScannerRepository_Factory implements Factory<QRScannerRepository> {
  private final Provider<QRScannerService> serviceProvider;

  public QRScannerRepository_Factory(Provider<QRScannerService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public QRScannerRepository get() {
    // A new repository is constructed per call; whether the underlying service is shared depends
    // on the provider's scoping.
    return newInstance(serviceProvider.get());
  }

  public static QRScannerRepository_Factory create(Provider<QRScannerService> serviceProvider) {
    return new QRScannerRepository_Factory(serviceProvider);
  }

  public static QRScannerRepository newInstance(QRScannerService service) {
    return new QRScannerRepository(service);
  }
}
