/*
 * A full-width, single-line outlined field for a payment amount, labelled in ariary, that brings
 * up the number keyboard. It holds no state of its own: the caller supplies value and gets every
 * edit back through onValueChange, so the caller decides what is kept.
 */
package com.torvalio.ultimatepay.ui.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.torvalio.ultimatepay.ui.theme.ultimatePayGray

/**
 * An amount in ariary; the card style fills the field with the card grey.
 */
@Composable
fun AmountInputField(value: String, onValueChange: (String) -> Unit, useCardStyle: Boolean = false) {
    // KeyboardType.Number only chooses the keyboard and does not stop other characters being
    // pasted, so callers filter the text themselves, as QRCodeScreen does by keeping digits only.
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = Modifier.fillMaxWidth(),
        label = { Text("Montant (Ar)") },
        singleLine = true,
        shape = RoundedCornerShape(12.dp),
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
        colors = if (useCardStyle) OutlinedTextFieldDefaults.colors(unfocusedContainerColor = ultimatePayGray)
        else OutlinedTextFieldDefaults.colors()
    )
}
