/*
 * Maps a list index to the key produced for the transaction at that index.
 */
package com.torvalio.ultimatepay.ui.screens

import com.torvalio.ultimatepay.domain.models.Transaction

class TransactionListKeyLambda(
    private val key: (Transaction) -> Any?,
    private val items: List<Transaction>
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? = key(items[index])
}
