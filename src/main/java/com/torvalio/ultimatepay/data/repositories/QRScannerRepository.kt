/*
 * Singleton pass-through that reads a QR code from a bitmap through the scanner service and
 * returns its nullable result unchanged.
 */
package com.torvalio.ultimatepay.data.repositories

import android.graphics.Bitmap
import com.torvalio.ultimatepay.data.sources.QRScannerService
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class QRScannerRepository @Inject constructor(
    private val service: QRScannerService
) {
    fun scanQRCode(bitmap: Bitmap): String? {
        return service.scanQRCodeFromBitmap(bitmap)
    }
}
