/*
 * Fills a lazy column with one transaction card per entry in a state-held transaction list.
 */
package com.torvalio.ultimatepay.ui.screens

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.State

import com.torvalio.ultimatepay.domain.models.Transaction

internal class TransactionListLazyColumnLambda(
    private val transactions: State<List<Transaction>>
) : Function1<LazyListScope, Unit> {
    override fun invoke(lazyColumn: LazyListScope) {
        // Reading the value once means the count, the content types and the cards all index the
        // same list.
        val list = transactions.value
        // Passing a null key leaves rows identified by their position.
        lazyColumn.items(
            count = list.size,
            key = null,
            contentType = TransactionListContentTypeLambda(
                contentType = TransactionListNullLambda,
                items = list
            )
        ) { index ->
            val transaction = list[index]
            TransactionCard(transaction = transaction)
        }
    }
}
