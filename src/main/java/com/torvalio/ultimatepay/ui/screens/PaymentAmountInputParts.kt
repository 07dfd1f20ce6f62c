/*
 * Small building blocks for the amount input screen: a header with a back action, a label for an
 * amount choice and the payment summary.
 */
package com.torvalio.ultimatepay.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.torvalio.ultimatepay.ui.components.TopBar

@Composable
fun ScreenHeader(title: String, onBackClick: () -> Unit) {
    TopBar(title = title, onBackClick = onBackClick)
}

@Composable
fun AmountOptionLabel(value: Int) {
    Text("$value Ar")
}

/**
 * All figures come in already computed, and total is printed as passed, not worked out from
 * baseAmount and fee.
 */
@Composable
fun PaymentSummaryCard(baseAmount: Int, fee: Int, includeFee: Boolean, total: Int) {
    Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        InfoRowPayement("Montant", "$baseAmount Ar")
        // With includeFee false the fee line reads "Non inclus" whatever fee holds, for example
        // 100.
        InfoRowPayement("Frais", if (includeFee) "$fee Ar" else "Non inclus")
        HorizontalDivider()
        Text("Total : $total Ar", fontWeight = FontWeight.Bold)
    }
}
