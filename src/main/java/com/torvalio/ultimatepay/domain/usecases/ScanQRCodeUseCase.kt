/*
 * Scans a QR code in a bitmap by passing it to the repository and returning the repository's
 * nullable text unchanged.
 */
package com.torvalio.ultimatepay.domain.usecases

import android.graphics.Bitmap
import com.torvalio.ultimatepay.data.repositories.QRScannerRepository

class ScanQRCodeUseCase(private val repository: QRScannerRepository) {
    operator fun invoke(bitmap: Bitmap): String?{
        return repository.scanQRCode(bitmap)
    }
}
