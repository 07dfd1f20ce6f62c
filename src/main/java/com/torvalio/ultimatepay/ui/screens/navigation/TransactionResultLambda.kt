/*
 * Supplies a composable navigation destination that ignores its back stack entry and shows the
 * transaction result screen for a hard-coded transaction.
 */
package com.torvalio.ultimatepay.ui.screens.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.torvalio.ultimatepay.domain.models.Transaction
import com.torvalio.ultimatepay.ui.screens.TransactionResultScreen
import java.util.Date

/**
 * The operator invoke lets callers write TransactionResultLambda(entry) where a destination lambda
 * is expected.
 */
internal object TransactionResultLambda {

    // Shows the result screen for a fixed sample transaction.
    @Composable
    operator fun invoke(it: NavBackStackEntry) {

        // Rebuilt on every invocation, so createdAt takes the current time each time this runs.
        val transaction = Transaction(
            senderPhoneNumber = "0342156984",
            receiverPhoneNumber = "0345698741",
            amount = 200_000.00,
            externalFees = 100.00,
            createdAt = Date()
        )
        TransactionResultScreen(transaction = transaction)
    }
}
