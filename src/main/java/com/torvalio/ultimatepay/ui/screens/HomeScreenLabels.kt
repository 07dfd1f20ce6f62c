/*
 * Holds the small fixed texts and images of the home screen's top bar and of its SMS permission
 * and account-link dialogs. Each is its own composable, so a dialog can take it as a slot.
 */
package com.torvalio.ultimatepay.ui.screens

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.torvalio.ultimatepay.R

@Composable
fun Logo() {
    // "Ultimate Pay" is the description screen readers announce for the logo.
    Image(painterResource(R.drawable.logo), contentDescription = "Ultimate Pay", modifier = Modifier.padding(6.dp).size(24.dp))
}

@Composable
fun OnlineStatusLabel(isOnline: Boolean) {
    // Each state gets its own fixed text colour; the label has padding but no background of its
    // own.
    Text(
        if (isOnline) "En ligne" else "Hors ligne",
        color = if (isOnline) Color(0xFF065F46) else Color(0xFF92400E),
        fontWeight = FontWeight.SemiBold,
        modifier = Modifier.padding(horizontal = 12.dp, vertical = 6.dp)
    )
}

/**
 * This and the dialog pieces below are each a single Text with no style, so they take the text
 * style of the dialog slot they are placed in.
 */
@Composable
fun PermissionConfirmLabel() = Text("Autoriser")

@Composable
fun PermissionDismissLabel() = Text("Plus tard")

@Composable
fun PermissionDialogTitle() = Text("Permissions SMS")

@Composable
fun PermissionDialogText() =
    Text("UltimatePay lit les SMS de confirmation de l'opérateur pour valider vos paiements et mettre à jour votre solde.")

@Composable
fun LinkConfirmLabel() = Text("Lier")

@Composable
fun LinkDismissLabel() = Text("Annuler")

@Composable
fun LinkDialogTitle() = Text("Lier à un compte")

@Composable
fun EmailFieldLabel() = Text("Email")
