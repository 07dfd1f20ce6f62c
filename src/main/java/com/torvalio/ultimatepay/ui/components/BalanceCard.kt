/*
 * Renders a balance readout that, when two SIMs are present, lets the user choose which SIM's
 * balance to show through a pill-shaped toggle. BalanceCard holds the chosen SIM as remembered
 * state and passes it with the nullable balances to handleBalanceLogic to get a non-null amount.
 * It then formats that amount with French number grouping and an "Ar" suffix. SimSelectorButton
 * draws each toggle option and reports taps through onClick, which updates the state and triggers
 * recomposition.
 */
package com.torvalio.ultimatepay.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.torvalio.ultimatepay.ui.components.configuration.InfoCard
import com.torvalio.ultimatepay.ui.theme.UltimatePayVividBlue

import java.text.NumberFormat
import java.util.Locale

@Composable
fun BalanceCard(
    isDoubleSim: Boolean,
    sim1Balance: Double?,
    sim2Balance: Double?,
) {
    // Starts at 1 and survives recomposition. It is still kept when isDoubleSim is false, where
    // handleBalanceLogic ignores it.
    var selectedSim by remember { mutableStateOf(1) }

    // Recomputed on every recomposition, so a tap that changes selectedSim changes the displayed
    // amount right away.
    val balance = handleBalanceLogic(isDoubleSim, sim1Balance, sim2Balance, selectedSim)

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 24.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // SIM Selector (Pill Shape)
        if (isDoubleSim) {
            // Shown only in dual-SIM mode. Clipping to 50 percent corners before the background
            // gives the pill outline, and the inner padding leaves a 4 dp rim of grey track around
            // the buttons.
            Row(
                modifier = Modifier
                    .clip(RoundedCornerShape(50))
                    .background(Color(0xFFF3F4F6)) // Light Grey
                    .padding(4.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The parent owns the selection, and each button only reports taps, so exactly one
                // option is highlighted at a time.
                SimSelectorButton(
                    label = "SIM 1",
                    isSelected = selectedSim == 1,
                    onClick = { selectedSim = 1 }
                )
                Spacer(modifier = Modifier.width(4.dp))
                SimSelectorButton(
                    label = "SIM 2",
                    isSelected = selectedSim == 2,
                    onClick = { selectedSim = 2 }
                )
            }
            Spacer(modifier = Modifier.height(16.dp))
        }

        // Balance Label
        Text(
            text = "Solde disponible",
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.bodyMedium
        )
        Spacer(modifier = Modifier.height(8.dp))

        // Balance Amount
        Text(
            text = "${formatBalance(balance)} Ar",
            color = MaterialTheme.colorScheme.onSurface,
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.displaySmall
        )

        // Tests the raw inputs rather than balance. A real 0.0 on either SIM hides the hint, and
        // if one SIM has data the hint stays hidden even while the selected SIM shows 0.
        if (sim1Balance == null && sim2Balance == null) {
            Spacer(modifier = Modifier.height(8.dp))
            InfoCard(
                message = "Votre solde sera mis à jour après votre premières transactions.",
                icon = Icons.Default.Info,
                iconTint = MaterialTheme.colorScheme.primary,
                containerColor = MaterialTheme.colorScheme.primaryContainer
            )
        }
    }
}

/**
 * Chooses the amount to display and falls back to 0.0 when a value is missing. In single-SIM mode
 * it takes sim1 first, then sim2, so (false, null, 1500.0, 1) gives 1500.0. In dual-SIM mode only
 * the selected SIM counts, and any selectedSim other than 1 means SIM 2, so (true, null, 1500.0,
 * 1) gives 0.0.
 */
fun handleBalanceLogic(isDoubleSim: Boolean, sim1Balance: Double?, sim2Balance: Double?, selectedSim: Int): Double {
    if (!isDoubleSim) {
        return sim1Balance ?: sim2Balance ?: 0.0
    }
    return if (selectedSim == 1) {
        sim1Balance ?: 0.0
    } else {
        sim2Balance ?: 0.0
    }
}

// Helper for "25 000" format
private fun formatBalance(amount: Double): String {
    // The French locale groups thousands with a space-style separator and uses a comma for
    // decimals, so 25000.0 becomes "25 000" and 1234.5 becomes "1 234,5". A new formatter is
    // created on each call.
    val nf = NumberFormat.getInstance(Locale.FRANCE)
    return nf.format(amount)
}

@Composable
fun SimSelectorButton(label: String, isSelected: Boolean, onClick: () -> Unit) {
    // The selected option shows a white chip on the grey track with bold blue text. An unselected
    // option blends into the track with grey text at normal weight.
    val backgroundColor = if (isSelected) Color.White else Color.Transparent
    val textColor = if (isSelected) UltimatePayVividBlue else Color.Gray

    // clickable comes after clip, so the ripple stays inside the rounded shape. It comes before
    // padding, so the whole padded pill is the tap target.
    Box(
        modifier = Modifier
            .clip(RoundedCornerShape(50))
            .background(backgroundColor)
            .clickable(onClick = onClick)
            .padding(horizontal = 24.dp, vertical = 8.dp),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = label,
            color = textColor,
            fontWeight = if (isSelected) FontWeight.Bold else FontWeight.Normal
        )
    }
}
