/*
 * Renders a payee card: an image on the left and, on the right, a column of text lines in a
 * full-width rounded card coloured with the theme's primaryContainer. Every value arrives already
 * formatted as text, and the card only decides which lines appear.
 */
package com.torvalio.ultimatepay.ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/**
 * Who is paid: name and number, with the transaction number and amount when they are known.
 */
@Composable
fun ReceiverCardInfo(
    drawableResId: Int,
    message: String,
    nom: String?,
    number: String,
    trnsNumber: String = "",
    montant: String = ""
) {
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(16.dp),
        colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.primaryContainer)
    ) {
        Row(
            modifier = Modifier.padding(16.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // With no content description, the image is treated as decorative, and the text column
            // carries the meaning.
            Image(painterResource(drawableResId), contentDescription = null, modifier = Modifier.size(48.dp))
            Column(verticalArrangement = Arrangement.spacedBy(2.dp)) {
                Text(message, style = MaterialTheme.typography.bodySmall)
                // A null name shows "Non indiqué". An empty string is not null and shows as a
                // blank line.
                Text(nom ?: "Non indiqué", fontWeight = FontWeight.Bold)
                Text(number)
                // Both optional lines are left out while their text is empty, which is the
                // default, so a card with only a name and number has three lines. With trnsNumber
                // "42" and montant "5000" it adds "N° 42" and "5000 Ar".
                if (trnsNumber.isNotEmpty()) Text("N° $trnsNumber", style = MaterialTheme.typography.bodySmall)
                if (montant.isNotEmpty()) Text("$montant Ar", style = MaterialTheme.typography.titleLarge, fontWeight = FontWeight.Bold)
            }
        }
    }
}
