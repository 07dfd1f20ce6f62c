/*
 * Gives each navigation destination one fixed route string, exposed through the route property of
 * its object.
 */
package com.torvalio.ultimatepay.domain.models

sealed class ScreenRoute(val route: String) {
    object QRCodeScreen : ScreenRoute("qr_code_screen")
    object QRScannerScreen : ScreenRoute("qr_scanner_route")
    object TransactionScreen : ScreenRoute("transaction_route")
    object TransactionReslutScreen : ScreenRoute("transaction_result")
    object HomeScreen : ScreenRoute("home_screen")
    object TransactionListScreen : ScreenRoute("transaction_list_screen")
    /**
     * Main's route string is onboarding_screen, not a name derived from Main.
     */
    object Main : ScreenRoute("onboarding_screen")
    object ConfigurationScreen : ScreenRoute("configuration_screen")
    object PaymentAmountInputScreen : ScreenRoute("payment_amount_input_screen")
    object PaymentWithPhoneNumberScreen : ScreenRoute("payment_with_phone_number_screen")
    object SupportScreen : ScreenRoute("support_screen")
    /**
     * Braced segments are placeholders for six values in this order, matching PaymentInfo fields
     * except senderPhoneNumber and reason.
     */
    object PaymentConfirmationScreen :ScreenRoute("payment_confirmation_screen/{amount}/{transactionId}/{includeFee}/{receiverPhoneNumber}/{multiPayment}/{receiverName}")


}
