/*
 * Singleton pass-through that turns text into a QR code bitmap through the injected QR code
 * service.
 */
package com.torvalio.ultimatepay.data.repositories

import android.graphics.Bitmap
import com.torvalio.ultimatepay.data.sources.QRCodeService
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class QRCodeRepository @Inject constructor(
    private val service: QRCodeService
) {

    fun generateQRCode(text: String): Bitmap {
        return service.generateQRCode(text)
    }
}
