/*
 * Draws one history row: a status icon from statusIcon, the amount in whole ariary, the sender and
 * receiver numbers, the creation time when known, and the raw status name at the end. It holds no
 * state, and everything comes from the Transaction passed in.
 */
package com.torvalio.ultimatepay.ui.screens

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.torvalio.ultimatepay.R
import com.torvalio.ultimatepay.domain.models.Transaction
import com.torvalio.ultimatepay.domain.models.TransactionStatus
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Exhaustive over TransactionStatus, so a new status will not compile until it gets an icon. ERROR
 * and ABORT share one warning icon.
 */
private fun statusIcon(status: TransactionStatus) = when (status) {
    TransactionStatus.SUCCESS -> R.drawable.ic_check
    TransactionStatus.PENDING -> R.drawable.ic_clock_three
    TransactionStatus.ERROR, TransactionStatus.ABORT -> R.drawable.ic_excalmation
}

@Composable
fun TransactionCard(transaction: Transaction) {
    Card(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 6.dp), shape = RoundedCornerShape(12.dp)) {
        Row(
            modifier = Modifier.padding(16.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The enum name doubles as the icon's accessibility description.
            Image(painterResource(statusIcon(transaction.status)), contentDescription = transaction.status.name, modifier = Modifier.size(32.dp))
            Column(modifier = Modifier.weight(1f)) {
                // toLong drops the fraction rather than rounding: 1999.9 shows as 1999 Ar.
                Text("${transaction.amount.toLong()} Ar", fontWeight = FontWeight.Bold)
                Text("De : ${transaction.senderPhoneNumber}", style = MaterialTheme.typography.bodySmall)
                Text("À : ${transaction.receiverPhoneNumber}", style = MaterialTheme.typography.bodySmall)
                // Rows without a creation time simply leave out the date line.
                transaction.createdAt?.let {
                    // Day first, then 24-hour time, formatted with the French locale.
                    Text(SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.FRANCE).format(it), style = MaterialTheme.typography.bodySmall, color = Color.Gray)
                }
            }
            Text(transaction.status.name, fontWeight = FontWeight.SemiBold)
        }
    }
}
