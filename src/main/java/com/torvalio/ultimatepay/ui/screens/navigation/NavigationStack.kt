/*
 * Builds the app's navigation graph, plus the one helper that encodes a payment into the
 * confirmation route. Until SimViewModel reports UIState.Success, the splash is shown and no
 * NavHost exists. The success state's device then picks the start destination. A PaymentInfo
 * travels two ways. One is as path segments, built by paymentConfirmationRoute and parsed back in
 * the confirmation destination. The other is through the shared view model, from the scanner to
 * the amount screen, whose callback copies in the typed amount and fee choice before building the
 * same route.
 */
package com.torvalio.ultimatepay.ui.screens.navigation

import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.torvalio.ultimatepay.domain.models.PaymentInfo
import com.torvalio.ultimatepay.domain.models.ScreenRoute
import com.torvalio.ultimatepay.domain.models.UIState
import com.torvalio.ultimatepay.ui.screens.ConfigurationScreen
import com.torvalio.ultimatepay.ui.screens.OnboardinScreen
import com.torvalio.ultimatepay.ui.screens.PaymentAmountInputScreen
import com.torvalio.ultimatepay.ui.screens.PaymentConfirmationScreen
import com.torvalio.ultimatepay.ui.screens.QRCodeScreen
import com.torvalio.ultimatepay.ui.screens.QRScannerScreen
import com.torvalio.ultimatepay.ui.screens.SplashScreen
import com.torvalio.ultimatepay.ui.screens.TransactionListScreen
import com.torvalio.ultimatepay.ui.screens.UltimatePayScreen
import com.torvalio.ultimatepay.ui.viewmodels.PaymentSharedViewModel
import com.torvalio.ultimatepay.ui.viewmodels.SimViewModel

/**
 * ScreenRoute.PaymentConfirmationScreen filled in with the six arguments of a payment.
 */
fun paymentConfirmationRoute(info: PaymentInfo): String =
    "payment_confirmation_screen/${info.amount}/${Uri.encode(info.transactionId)}/${info.includeFee}/" +
        "${Uri.encode(info.receiverPhoneNumber)}/${info.multiPayment}/${Uri.encode(info.receiverName ?: "Non indiqué")}"

/**
 * The splash while the stored device loads, then onboarding when there is none, else home.
 */
@Composable
fun NavigationStack(navHostController: NavHostController = rememberNavController()) {
    val simViewModel: SimViewModel = hiltViewModel()
    // Kept by the activity, so the scanned payment reaches the amount screen
    val paymentSharedViewModel: PaymentSharedViewModel = hiltViewModel()
    // Every emission of the device load state recomposes this function.
    val uiState by simViewModel.uiState.collectAsState()
    // Copied into a local val so the smart cast to UIState.Success below works, since a delegated
    // property cannot be smart cast.
    val state = uiState
    // Any state other than success keeps the splash. Returning early means the NavHost and its
    // graph are not set up yet.
    if (state !is UIState.Success) {
        SplashScreen()
        return
    }
    // Chosen once: storing the device later must not reset the graph
    val startDestination = remember { if (state.device == null) ScreenRoute.Main.route else ScreenRoute.HomeScreen.route }

    NavHost(navController = navHostController, startDestination = startDestination) {
        composable(ScreenRoute.Main.route) { OnboardinScreen(navHostController) }
        composable(ScreenRoute.ConfigurationScreen.route) { ConfigurationScreen(navHostController) }
        composable(ScreenRoute.HomeScreen.route) { UltimatePayScreen(navHostController) }
        composable(ScreenRoute.QRCodeScreen.route) { QRCodeScreen(navHostController) }
        composable(ScreenRoute.QRScannerScreen.route) { QRScannerScreen(navHostController, paymentSharedViewModel) }
        composable(ScreenRoute.TransactionListScreen.route) { TransactionListScreen(navHostController) }
        // TransactionResultLambda receives the back stack entry, so it is what reads this route's
        // arguments.
        composable(ScreenRoute.TransactionReslutScreen.route) { TransactionResultLambda(it) }
        composable(ScreenRoute.PaymentAmountInputScreen.route) {
            // The amount screen returns no value. Its validation callback merges the typed amount
            // and fee choice into the info the scanner stored, and when nothing was stored,
            // validation does nothing.
            PaymentAmountInputScreen(
                navHostController,
                onBackClick = { navHostController.popBackStack() },
                onValidatePayment = { amount, includeFee ->
                    paymentSharedViewModel.getPaymentInfo()?.let { info ->
                        navHostController.navigate(paymentConfirmationRoute(info.copy(amount = amount, includeFee = includeFee)))
                    }
                }
            )
        }
        // Arguments arrive as strings. The text segments were Uri.encoded by
        // paymentConfirmationRoute, so a slash or space in a name cannot split the path. Amount
        // must parse as Int, and receiverPhoneNumber and transactionId must be present, or the !!
        // and toInt throw. includeFee and multiPayment read anything but "true" in any case, null
        // included, as false. Example: amount 5000 becomes the segment 5000 and parses back to
        // 5000.
        composable(ScreenRoute.PaymentConfirmationScreen.route) { entry ->
            val args = entry.arguments!!
            PaymentConfirmationScreen(
                navHostController,
                PaymentInfo(
                    receiverPhoneNumber = args.getString("receiverPhoneNumber")!!,
                    amount = args.getString("amount")!!.toInt(),
                    includeFee = args.getString("includeFee").toBoolean(),
                    multiPayment = args.getString("multiPayment").toBoolean(),
                    transactionId = args.getString("transactionId")!!,
                    receiverName = args.getString("receiverName")
                )
            )
        }
    }
}
