/*
 * Decodes QR codes from a Bitmap with ZXing. The pixels are copied into an ARGB array, turned into
 * luminance and binarized. The single-code reader reads the result first, and the multi-code
 * reader serves as a fallback.
 */
package com.torvalio.ultimatepay.data.sources

import android.content.Context
import android.graphics.Bitmap
import com.google.zxing.BinaryBitmap
import com.google.zxing.NotFoundException
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.ReaderException
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.multi.qrcode.QRCodeMultiReader
import com.google.zxing.qrcode.QRCodeReader

class QRScannerService(private val context: Context) {

    /**
     * The text of the QR code in the picture, or null when it holds none.
     */
    fun scanQRCodeFromBitmap(bitmap: Bitmap): String? {
        // The array holds width times height ints: a 1000 by 1000 picture gives a million entries,
        // about 4 MB.
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        // HybridBinarizer sets its threshold block by block, which copes with uneven lighting
        // across the picture.
        val image = BinaryBitmap(HybridBinarizer(RGBLuminanceSource(bitmap.width, bitmap.height, pixels)))
        // QR codes only: the other formats' readers find false barcodes in one
        return try {
            QRCodeReader().decode(image).text
        } catch (e: ReaderException) {
            // The reader keeps the three likeliest finder patterns, and data that looks like one misleads it on a
            // few codes: this reader tries every set of three
            try {
                // Only a code that the multi-code reader also can't find gives null.
                QRCodeMultiReader().decodeMultiple(image).first().text
            } catch (e: NotFoundException) {
                null
            }
        }
    }
}
