/*
 * Turns the receive form into a PaymentInfo and asks the view model for its QR code. It keeps the
 * MutableState and State holders and reads their values only at click time, so each click sees the
 * form as it is then.
 */
package com.torvalio.ultimatepay.ui.screens

import android.content.Context
import android.util.Log
import android.widget.Toast

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

import com.torvalio.ultimatepay.domain.models.Device
import com.torvalio.ultimatepay.domain.models.asReadableString
import com.torvalio.ultimatepay.ui.viewmodel.QRCodeViewModel

/**
 * Click handler that builds payment info from the form state and asks the view model for a QR
 * code.
 */
internal class GenerateQRCodeAction(
    private val context: Context,
    private val viewModel: QRCodeViewModel,
    private val amount: MutableState<String>,
    private val selectedSim: MutableState<String>,
    private val allowMultiplePayments: MutableState<Boolean>,
    private val includeFee: MutableState<Boolean>,
    private val deviceState: State<Device?>
) : Function0<Unit> {
    override fun invoke() {
        // Only an empty amount is stopped here, before anything is built or sent.
        if (amount.value.isEmpty()) {
            Toast.makeText(context, "Veuillez entrer un montant supérieur à 0", Toast.LENGTH_SHORT).show()
            return
        }
        // The amount is parsed here. QRCodeScreen keeps only digits in it, so "5000" becomes 5000.
        // A null device name travels on as a null receiverName.
        val paymentInfo = buildPaymentInfo(
            // A leading "0" is prepended to the selected SIM value, e.g. "123" becomes "0123".
            accountNumber = "0" + selectedSim.value,
            amount = amount.value.toInt(),
            allowMultiplePayments = allowMultiplePayments.value,
            includeFee = includeFee.value,
            deviceName = deviceState.value?.name
        )
        // The device is read again after building. If none is loaded yet, nothing is logged and
        // the QR code is still requested.
        val device = deviceState.value
        if (device != null) Log.e("Device", device.asReadableString())
        viewModel.generateQRCode(paymentInfo)
    }
}
