/*
 * Shows a fixed, small notice in the outline colour saying that going on means accepting the terms
 * of use; it takes no input.
 */
package com.torvalio.ultimatepay.ui.components.configuration

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
fun TermsSection() {
    Text(
        "En continuant, vous acceptez les conditions d'utilisation d'UltimatePay.",
        style = MaterialTheme.typography.bodySmall,
        color = MaterialTheme.colorScheme.outline
    )
}
