/*
 * Produces the receive QR code and saves it. generateQRCode serialises a PaymentInfo to JSON and
 * puts the use case's bitmap into qrCode, which the screen observes. downloadQRCode later writes
 * that same bitmap to shared storage, so it does nothing until a code has been generated. device
 * starts collecting eagerly at creation and begins at null.
 */
package com.torvalio.ultimatepay.ui.viewmodel

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.os.Environment
import android.provider.MediaStore
import android.widget.Toast
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.torvalio.ultimatepay.domain.models.Device
import com.torvalio.ultimatepay.domain.models.PaymentInfo
import com.torvalio.ultimatepay.domain.usecases.GenerateQRCodeUseCase
import com.torvalio.ultimatepay.domain.usecases.GetDeviceUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.stateIn

class QRCodeViewModel @Inject constructor(
    private val generateQRCodeUseCase: GenerateQRCodeUseCase,
    getDeviceUseCase: GetDeviceUseCase
) : ViewModel() {

    // The device whose SIM numbers can be paid on
    val device: StateFlow<Device?> = getDeviceUseCase().stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * Only generateQRCode writes this; the public read-only view keeps the UI from replacing the
     * code.
     */
    private val _qrCode = MutableStateFlow<Bitmap?>(null)
    val qrCode: StateFlow<Bitmap?> = _qrCode.asStateFlow()

    /**
     * The QR code holds the PaymentInfo as JSON, which the scanner reads back.
     */
    fun generateQRCode(paymentInfo: PaymentInfo) {
        // The JSON written here is what QRScannerViewModel parses back into the same PaymentInfo
        // class, so both must keep the same field names.
        _qrCode.value = generateQRCodeUseCase(Gson().toJson(paymentInfo))
    }

    /**
     * Saves the shown QR code as a PNG in the pictures the gallery lists.
     */
    fun downloadQRCode(context: Context) {
        // Before any generation there is nothing to save, and no toast is shown either.
        val bitmap = _qrCode.value ?: return
        val values = ContentValues().apply {
            // The millisecond timestamp keeps successive saves from sharing a display name.
            put(MediaStore.Images.Media.DISPLAY_NAME, "UltimatePay_QR_${System.currentTimeMillis()}.png")
            put(MediaStore.Images.Media.MIME_TYPE, "image/png")
            // RELATIVE_PATH places the file under Pictures/UltimatePay; this MediaStore column
            // exists from Android 10.
            put(MediaStore.Images.Media.RELATIVE_PATH, "${Environment.DIRECTORY_PICTURES}/UltimatePay")
        }
        // saved becomes false when insert or openOutputStream returns null or compress returns
        // false; use closes the stream either way.
        val saved = context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)?.let { uri ->
            context.contentResolver.openOutputStream(uri)?.use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        } == true
        Toast.makeText(context, if (saved) "QR code enregistré dans Images" else "Échec de l'enregistrement", Toast.LENGTH_SHORT).show()
    }
}
