/*
 * Turns the QRCodeRepository into a GenerateQRCodeUseCase through AppModule, checking that the
 * result is not null before returning it.
 */
package com.torvalio.ultimatepay.di;

import com.torvalio.ultimatepay.data.repositories.QRCodeRepository;
import com.torvalio.ultimatepay.domain.usecases.GenerateQRCodeUseCase;
import dagger.internal.Preconditions;

public final class AppModule_ProvideGenerateQRCodeUseCaseFactory {
  public static GenerateQRCodeUseCase provideGenerateQRCodeUseCase(QRCodeRepository qrCodeRepository) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideGenerateQRCodeUseCase(qrCodeRepository));
  }
}
