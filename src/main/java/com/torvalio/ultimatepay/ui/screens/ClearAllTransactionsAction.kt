/*
 * Wraps a TransactionViewModel into a no-argument function, so it can be passed wherever a () ->
 * Unit click callback is expected.
 */
package com.torvalio.ultimatepay.ui.screens

import com.torvalio.ultimatepay.ui.viewmodels.TransactionViewModel

internal class ClearAllTransactionsAction(
    private val viewModel: TransactionViewModel
) : Function0<Unit> {
    /**
     * Delegates clearing all transactions to the view model.
     */
    override fun invoke() {
        viewModel.clearAllTransactions()
    }
}
