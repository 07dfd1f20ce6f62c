/*
 * Hands Dagger QRCodeRepository objects, each built around the QRCodeService its single provider
 * yields.
 */
package com.torvalio.ultimatepay.data.repositories;

import com.torvalio.ultimatepay.data.sources.QRCodeService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QRCodeRepository_Factory implements Factory<QRCodeRepository> {
  private final Provider<QRCodeService> serviceProvider;

  public QRCodeRepository_Factory(Provider<QRCodeService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public QRCodeRepository get() {
    // Each call asks the provider again and builds a new repository, so repository identity is
    // never preserved here.
    return newInstance(serviceProvider.get());
  }

  public static QRCodeRepository_Factory create(Provider<QRCodeService> serviceProvider) {
    return new QRCodeRepository_Factory(serviceProvider);
  }

  public static QRCodeRepository newInstance(QRCodeService service) {
    return new QRCodeRepository(service);
  }
}
