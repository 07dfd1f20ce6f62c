/*
 * A labelled phone number field with an optional note at the right end of the label row. The
 * caller holds the text: value is shown as given, and each edit goes through onValueChange
 * unchanged, with no formatting or length check here.
 */
package com.torvalio.ultimatepay.ui.components.configuration

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp

/**
 * metaData, when given, is shown beside the label (for example "Obligatoire").
 */
@Composable
fun PhoneNumberSection(
    label: String,
    value: String,
    metaData: String? = null,
    onValueChange: (String) -> Unit
) {
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        // SpaceBetween pushes the label to the left edge and metaData to the right edge.
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
            Text(label, fontWeight = FontWeight.SemiBold)
            if (metaData != null) Text(metaData, color = MaterialTheme.colorScheme.outline)
        }
        // The placeholder shows only while value is empty. KeyboardType.Phone picks the phone
        // keyboard but does not limit what can be entered.
        OutlinedTextField(
            value = value,
            onValueChange = onValueChange,
            modifier = Modifier.fillMaxWidth(),
            placeholder = { Text("34 12 345 67") },
            singleLine = true,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone)
        )
    }
}
