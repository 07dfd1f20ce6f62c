/*
 * Summary of one finished transaction: the amount in whole ariary, the status name, and
 * label/value rows for the two phone numbers, the fees and a reference. It reads only the
 * Transaction it is given and offers no actions.
 */
package com.torvalio.ultimatepay.ui.screens

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.torvalio.ultimatepay.R
import com.torvalio.ultimatepay.domain.models.Transaction

@Composable
fun TransactionResultScreen(transaction: Transaction) {
    Column(
        modifier = Modifier.fillMaxSize().padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(painterResource(R.drawable.sending_money), contentDescription = null, modifier = Modifier.size(96.dp))
        // toLong truncates any fraction, as on the history card.
        Text("${transaction.amount.toLong()} Ar", style = MaterialTheme.typography.headlineMedium, fontWeight = FontWeight.Bold)
        Text("Statut : ${transaction.status.name}")
        Column(modifier = Modifier.padding(top = 12.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            InfoRowPayement("De", transaction.senderPhoneNumber)
            InfoRowPayement("À", transaction.receiverPhoneNumber)
            // Missing fees show as 0 Ar rather than blank.
            InfoRowPayement("Frais", "${transaction.externalFees?.toLong() ?: 0} Ar")
            // Falls back from transactionId to externalReference, then to a dash when neither is
            // present.
            InfoRowPayement("Référence", transaction.transactionId ?: transaction.externalReference ?: "-")
        }
    }
}
