/*
 * Shows a PaymentInfo as label and value rows and supplies the pay button's text, which switches
 * while a payment is in progress.
 */
package com.torvalio.ultimatepay.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.torvalio.ultimatepay.domain.models.PaymentInfo

@Composable
fun PaymentInfoCardContent(paymentInfo: PaymentInfo) {
    Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        // A null receiverName shows "Non indiqué", while the phone number and reason are shown
        // exactly as held.
        InfoRowPayement("Destinataire", paymentInfo.receiverName ?: "Non indiqué")
        InfoRowPayement("Numéro", paymentInfo.receiverPhoneNumber)
        InfoRowPayement("Montant", "${paymentInfo.amount} Ar")
        InfoRowPayement("Frais inclus", if (paymentInfo.includeFee) "Oui" else "Non")
        InfoRowPayement("Motif", paymentInfo.reason)
    }
}

/**
 * The pay button's label, "Payer <amount> Ar" while it can still be pressed.
 */
@Composable
fun PaymentButtonContent(paymentInfo: PaymentInfo, enabled: MutableState<Boolean>) {
    // Reading enabled.value here recomposes the label when the state flips. With enabled true and
    // an amount of 5000 it reads "Payer 5000 Ar"; otherwise it reads the in-progress text.
    Text(if (enabled.value) "Payer ${paymentInfo.amount} Ar" else "Paiement en cours…", fontWeight = FontWeight.Bold)
}
