/*
 * Renders the opening block of the configuration screen. It shows a bold welcome heading above an
 * information card explaining that the app needs to know which Mobile Money number to use offline.
 */
package com.torvalio.ultimatepay.ui.components.configuration

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

@Composable
fun WelcomeSection() {
    // The 8 dp spacing keeps the heading and the card apart, so neither needs its own padding.
    Column(
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        Text(
            "Bienvenue sur UltimatePay",
            style = MaterialTheme.typography.headlineMedium,
            fontWeight = FontWeight.Bold,
            color = MaterialTheme.colorScheme.onSurface
        )
        // The card uses the primary container colours so it stands apart from the onSurface
        // heading.
        InfoCard(
            message = "Pour fonctionner offline, nous devons savoir quel numéro Mobile Money utiliser.",
            icon = Icons.Default.Info,
            iconTint = MaterialTheme.colorScheme.primary,
            containerColor = MaterialTheme.colorScheme.primaryContainer
        )
    }
}
