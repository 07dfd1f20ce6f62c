/*
 * Passes text to the repository and returns the QR code Bitmap it produces, unchanged.
 */
package com.torvalio.ultimatepay.domain.usecases

import android.graphics.Bitmap
import com.torvalio.ultimatepay.data.repositories.QRCodeRepository

class GenerateQRCodeUseCase(
    private val repository: QRCodeRepository
) {
    operator fun invoke(text: String): Bitmap =
        repository.generateQRCode(text)
}
