/*
 * Encodes the given text as a 400 by 400 QR code bitmap, using the ZXing writer and the
 * journeyapps encoder.
 */
package com.torvalio.ultimatepay.data.sources

import android.graphics.Bitmap
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import com.journeyapps.barcodescanner.BarcodeEncoder

class QRCodeService() {

    fun generateQRCode(text: String): Bitmap {
        val bitMatrix = MultiFormatWriter().encode(text, BarcodeFormat.QR_CODE, 400, 400)
        return BarcodeEncoder().createBitmap(bitMatrix)
    }

}
