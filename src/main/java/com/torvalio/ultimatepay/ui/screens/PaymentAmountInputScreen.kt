/*
 * Renders a payment-amount screen where the user picks one of three preset amounts, chooses
 * whether a withdrawal fee is added, sees a summary and confirms. Two remembered state values,
 * amount and includeFees, drive the whole screen. The fee and total are recomputed from them on
 * every recomposition and handed to PaymentSummaryCard, while the preset buttons and the checkbox
 * write back to them. Confirming passes only the amount and the fee flag to onValidatePayment, and
 * the back arrow is routed to onBackClick through ScreenHeader.
 */
package com.torvalio.ultimatepay.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController

import com.torvalio.ultimatepay.R
import com.torvalio.ultimatepay.ui.components.ReceiverCardInfo
import com.torvalio.ultimatepay.ui.theme.ultimatePayGray
import com.torvalio.ultimatepay.ui.theme.ultimatePayLightYellow
import com.torvalio.ultimatepay.ui.theme.ultimatePayYellow

/**
 * Both callbacks default to no-ops, so a call that omits them renders a screen whose back and
 * validate actions do nothing.
 */
@Composable
fun PaymentAmountInputScreen(
    navController: NavController,
    onBackClick: () -> Unit = {},
    onValidatePayment: (amount: Int, includeFee: Boolean) -> Unit = { _, _ -> }
) {
    // Starting at 0 keeps the validate button disabled until a preset is tapped. Because it uses
    // remember rather than rememberSaveable, the value is lost on configuration changes.
    var amount by remember { mutableStateOf(0) }
    // Fees start included, so the first summary already shows the minimum fee.
    var includeFees by remember { mutableStateOf(true) }

    // Takes 2% of the amount, truncated by toInt, with a floor of 50 Ar. For example, 1000 gives
    // 20, which is raised to 50; 5000 gives 100; 10000 gives 200. With amount 0 and fees on, the
    // fee is still 50, but validation stays disabled. When the box is unchecked, the fee is 0.
    val fee = if (includeFees) maxOf((amount * 0.02).toInt(), 50) else 0
    // Used only for display; for example, 5000 plus a fee of 100 shows a total of 5100.
    val total = amount + fee

    Scaffold(
        topBar = {
            ScreenHeader(
                title = "Montant du paiement",
                onBackClick = onBackClick
            )
        }
    ) { paddingValues ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues)
                .padding(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The receiver name and ID are fixed literals and do not depend on any input to this
            // screen.
            ReceiverCardInfo(
                drawableResId = R.drawable.ic_user,
                message = "Paiement à :",
                nom = "Taxi-Be Antananarivo",
                number = "ID: TB-2024-001"
            )

            Spacer(Modifier.height(24.dp))

            Box(Modifier.fillMaxWidth(), contentAlignment = Alignment.CenterStart) {
                Text(
                    "Montant à payer",
                    fontSize = 14.sp,
                    fontWeight = FontWeight.SemiBold,
                    textAlign = TextAlign.Left
                )
            }

            Spacer(Modifier.height(8.dp))

            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .border(1.dp, ultimatePayGray, RoundedCornerShape(12.dp))
                    .padding(vertical = 18.dp),
                contentAlignment = Alignment.Center
            ) {
                // Prints the raw Int with no thousands separator, for example "10000 Ar".
                Text("$amount Ar", fontSize = 26.sp, fontWeight = FontWeight.Bold)
            }

            Spacer(Modifier.height(12.dp))

            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                // Each preset replaces the amount rather than adding to it, so tapping 5000 twice
                // still leaves 5000. weight(1f) gives the three buttons equal widths.
                listOf(1000, 5000, 10000).forEach { value ->
                    Button(
                        onClick = { amount = value },
                        modifier = Modifier
                            .weight(1f)
                            .padding(horizontal = 4.dp),
                        shape = RoundedCornerShape(6.dp),
                        colors = ButtonDefaults.buttonColors(
                            containerColor = ultimatePayGray,
                            contentColor = Color.Black
                        ),
                        elevation = ButtonDefaults.buttonElevation(0.dp)
                    ) { AmountOptionLabel(value) }
                }
            }

            Spacer(Modifier.height(16.dp))

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(ultimatePayLightYellow, RoundedCornerShape(10.dp))
                    .padding(10.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Writing includeFees triggers a recomposition, which recomputes fee and total
                // before the summary redraws.
                Checkbox(
                    checked = includeFees,
                    onCheckedChange = { includeFees = it }
                )
                Column(modifier = Modifier.weight(1f), horizontalAlignment = Alignment.Start) {
                    Text("Inclure les frais de retrait ?")
                    // This text restates the formula on the fee line above, so a change to the
                    // percentage or the minimum must be made in both places to keep them
                    // consistent.
                    Text(
                        "Frais : 2% du montant (min. 50 Ar)",
                        color = Color.Gray,
                        fontSize = 12.sp
                    )
                }
                Icon(
                    imageVector = Icons.Default.Warning,
                    contentDescription = null,
                    modifier = Modifier.size(20.dp),
                    tint = ultimatePayYellow
                )
            }

            Spacer(Modifier.height(16.dp))

            // Summary
            Text("Votre code de confirmation", fontWeight = FontWeight.Medium)
            Spacer(Modifier.height(16.dp))
            Card(
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(12.dp),
                colors = CardDefaults.cardColors(containerColor = Color(0xFFF7F8FA))
            ) {
                // The fee passed here is already 0 when the box is unchecked, so the summary
                // receives the flag and a matching fee together.
                PaymentSummaryCard(baseAmount = amount, fee = fee, includeFee = includeFees, total = total)
            }

            Spacer(Modifier.height(24.dp))

            // Enabled only when amount is above 0. The fee and total shown in the summary are not
            // passed to the callback, only the amount and the checkbox state.
            Button(
                onClick = { onValidatePayment(amount, includeFees) },
                modifier = Modifier.fillMaxWidth().height(52.dp),
                enabled = amount > 0,
                shape = RoundedCornerShape(12.dp),
                colors = ButtonDefaults.buttonColors(
                    containerColor = MaterialTheme.colorScheme.primary,
                    contentColor = Color.White,
                    disabledContainerColor = Color(0xFFE0E0E0),
                    disabledContentColor = Color(0xFF9E9E9E)
                )
            ) { Text("✅ Valider le paiement", fontSize = 16.sp) }

            Spacer(Modifier.height(8.dp))
            // The footer is static and reacts to no state.
            Text("Paiement sécurisé par Ultimate Pay", color = Color.Gray, fontSize = 12.sp)
        }
    }

}
