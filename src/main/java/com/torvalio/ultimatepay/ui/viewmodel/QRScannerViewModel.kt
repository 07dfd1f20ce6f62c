/*
 * Reads a payment back from a picture: the use case extracts the QR text, and Gson turns it into
 * PaymentInfo. No code found, or text Gson rejects, yields null, which the scanner screen shows as
 * a toast.
 */
package com.torvalio.ultimatepay.ui.viewmodel

import android.graphics.Bitmap
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.torvalio.ultimatepay.domain.models.PaymentInfo
import com.torvalio.ultimatepay.domain.usecases.ScanQRCodeUseCase
import javax.inject.Inject

class QRScannerViewModel @Inject constructor(
    private val scanQRCodeUseCase: ScanQRCodeUseCase
) : ViewModel() {

    /**
     * The PaymentInfo that a receive screen's QR code holds, or null when the picture has none.
     */
    fun scanQRCode(bitmap: Bitmap): PaymentInfo? {
        val text = scanQRCodeUseCase(bitmap) ?: return null
        return try {
            Gson().fromJson(text, PaymentInfo::class.java)
        } catch (e: JsonParseException) {
            null
        }
    }
}
