/*
 * Returns AppModule's QRCodeService, which needs no inputs; a null result throws.
 */
package com.torvalio.ultimatepay.di;

import com.torvalio.ultimatepay.data.sources.QRCodeService;
import dagger.internal.Preconditions;

public final class AppModule_ProvideQRCodeServiceFactory {
  public static QRCodeService provideQRCodeService() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideQRCodeService());
  }
}
