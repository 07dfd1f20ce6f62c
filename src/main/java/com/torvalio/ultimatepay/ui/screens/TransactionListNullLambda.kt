package com.torvalio.ultimatepay.ui.screens

import com.torvalio.ultimatepay.domain.models.Transaction

// Every transaction row shares the same (null) content type.
object TransactionListNullLambda : Function1<Transaction, Nothing?> {
    /**
     * Rows with equal content type can reuse each other's composition.
     */
    override fun invoke(transaction: Transaction): Nothing? = null
}
