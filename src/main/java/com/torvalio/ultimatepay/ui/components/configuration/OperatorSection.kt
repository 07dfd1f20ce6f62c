/*
 * Lists operators side by side, each as a logo, a display name and the SIM it sits on, with a
 * warning line when the list is empty.
 */
package com.torvalio.ultimatepay.ui.components.configuration

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.torvalio.ultimatepay.domain.models.Operator

/**
 * One entry per detected operator: its logo, its name and the SIM slot it was found in.
 */
@Composable
fun OperatorSection(operators: List<Operator>) {
    // The warning comes in addition to the row below, not instead of it; with an empty list the
    // row is still laid out but holds nothing.
    if (operators.isEmpty()) {
        Text("Aucun opérateur détecté", color = MaterialTheme.colorScheme.error)
    }
    Row(modifier = Modifier.padding(top = 8.dp), horizontalArrangement = Arrangement.spacedBy(16.dp)) {
        operators.forEach { operator ->
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                // An operator without iconRes is shown as text only, and when there is a logo, its
                // name serves as the image description.
                operator.iconRes?.let {
                    Image(painterResource(it), contentDescription = operator.name, modifier = Modifier.size(48.dp))
                }
                Text(operator.displayName, style = MaterialTheme.typography.bodyMedium)
                // phoneSlot is zero-based and shown one-based, so slot 0 reads "Sim 1" and slot 1
                // reads "Sim 2". A null slot counts as 0 and also reads "Sim 1".
                Text("Sim ${(operator.phoneSlot ?: 0) + 1}", style = MaterialTheme.typography.bodySmall)
            }
        }
    }
}
