/*
 * Wraps a batch of TransactionDto entries as one request body for logging transactions.
 */
package com.torvalio.ultimatepay.data.remote.dto

data class TransactionLogRequest(
    val transactions: List<TransactionDto>
)
