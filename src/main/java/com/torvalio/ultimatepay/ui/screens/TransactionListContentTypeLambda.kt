/*
 * Maps a list index to the content type of the transaction at that index.
 */
package com.torvalio.ultimatepay.ui.screens

import com.torvalio.ultimatepay.domain.models.Transaction

class TransactionListContentTypeLambda(
    private val contentType: (Transaction) -> Any?,
    private val items: List<Transaction>
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
