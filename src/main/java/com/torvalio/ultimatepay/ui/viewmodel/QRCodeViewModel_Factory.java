/*
 * Creates QRCodeViewModel objects for Dagger from two providers: one for the QR code generation
 * use case and one for the device lookup use case. get() resolves both and passes them to
 * newInstance, which calls the view model constructor with the generator first and the device use
 * case second.
 */
package com.torvalio.ultimatepay.ui.viewmodel;

import com.torvalio.ultimatepay.domain.usecases.GenerateQRCodeUseCase;
import com.torvalio.ultimatepay.domain.usecases.GetDeviceUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QRCodeViewModel_Factory implements Factory<QRCodeViewModel> {
  /**
   * Resolved on every get() call rather than once, so each view model receives whatever instance
   * this provider yields at that moment.
   */
  private final Provider<GenerateQRCodeUseCase> generateQRCodeUseCaseProvider;

  private final Provider<GetDeviceUseCase> getDeviceUseCaseProvider;

  public QRCodeViewModel_Factory(Provider<GenerateQRCodeUseCase> generateQRCodeUseCaseProvider,
      Provider<GetDeviceUseCase> getDeviceUseCaseProvider) {
    this.generateQRCodeUseCaseProvider = generateQRCodeUseCaseProvider;
    this.getDeviceUseCaseProvider = getDeviceUseCaseProvider;
  }

  @Override
  public QRCodeViewModel get() {
    // Java evaluates arguments left to right, so the generator provider is always asked before the
    // device provider. The order only matters if resolving one has side effects on the other.
    return newInstance(generateQRCodeUseCaseProvider.get(), getDeviceUseCaseProvider.get());
  }

  public static QRCodeViewModel_Factory create(
      Provider<GenerateQRCodeUseCase> generateQRCodeUseCaseProvider,
      Provider<GetDeviceUseCase> getDeviceUseCaseProvider) {
    return new QRCodeViewModel_Factory(generateQRCodeUseCaseProvider, getDeviceUseCaseProvider);
  }

  /**
   * The parameter order here must follow the view model constructor, because the two use cases
   * have different types and are passed positionally.
   */
  public static QRCodeViewModel newInstance(GenerateQRCodeUseCase generateQRCodeUseCase,
      GetDeviceUseCase getDeviceUseCase) {
    return new QRCodeViewModel(generateQRCodeUseCase, getDeviceUseCase);
  }
}
