/*
 * Lays out the main screen below its top bar: a balance card, then a row of three tiles that each
 * navigate to their own route. The balances and the two-SIM flag come from the caller, and the
 * NetworkViewModel is asked once, on first composition, to check for two SIMs.
 */
package com.torvalio.ultimatepay.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.torvalio.ultimatepay.R
import com.torvalio.ultimatepay.domain.models.ScreenRoute
import com.torvalio.ultimatepay.ui.components.BalanceCard
import com.torvalio.ultimatepay.ui.components.GridItem
import com.torvalio.ultimatepay.ui.components.MenuRow
import com.torvalio.ultimatepay.ui.theme.UltimatePayLightGreen
import com.torvalio.ultimatepay.ui.theme.UltimatePayVividBlue
import com.torvalio.ultimatepay.ui.viewmodels.NetworkViewModel

/**
 * The home screen's body, below its top bar: the balance, then receive, pay and history.
 */
@Composable
fun DashboardContent(
    navController: NavController,
    isDoubleSim: Boolean,
    balance1: Double?,
    balance2: Double?,
    modifier: Modifier = Modifier,
    networkViewModel: NetworkViewModel = hiltViewModel()
) {
    // Tells whether the device has two numbers, which shows the SIM selector of the balance
    LaunchedEffect(Unit) { networkViewModel.isDoubleSim() }

    // The caller's modifier comes first, so this top and side padding adds to any padding the
    // caller already set.
    Column(
        modifier = modifier.fillMaxSize().padding(top = 24.dp, start = 16.dp, end = 16.dp),
        verticalArrangement = Arrangement.spacedBy(24.dp)
    ) {
        // Either balance may be null, and BalanceCard receives them unchanged along with the
        // two-SIM flag.
        BalanceCard(isDoubleSim, balance1, balance2)
        // Tile order is fixed: receive, pay, history. Each GridItem takes a label, an icon, a
        // background and two more colours, with its trailing lambda as the tap action, and the
        // whole row is 112 dp tall.
        MenuRow(
            items = listOf(
                GridItem("Recevoir", R.drawable.money, UltimatePayLightGreen, Color(0xFF14532D), Color(0xFF15803D)) {
                    // Each tap pushes its destination onto the back stack, so going back returns
                    // to this screen.
                    navController.navigate(ScreenRoute.QRCodeScreen.route)
                },
                GridItem("Payer", R.drawable.ic_qr_scanner, UltimatePayVividBlue, Color.White, Color.White) {
                    navController.navigate(ScreenRoute.QRScannerScreen.route)
                },
                GridItem("Historique", R.drawable.ic_history, Color(0xFFEDE9FE), Color(0xFF3B0764), Color(0xFF6D28D9)) {
                    navController.navigate(ScreenRoute.TransactionListScreen.route)
                }
            ),
            modifier = Modifier.height(112.dp)
        )
    }
}
