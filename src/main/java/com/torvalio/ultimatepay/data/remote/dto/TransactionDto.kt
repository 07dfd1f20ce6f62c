/*
 * Describes one transaction sent in a log request; externalReference and externalFees may be null,
 * isError flags an error, and createdAt is kept as a plain string.
 */
package com.torvalio.ultimatepay.data.remote.dto

data class TransactionDto(
    val senderPhoneNumber: String,
    val receiverPhoneNumber: String,
    val amount: Double,
    val externalReference: String?,
    val externalFees: Double?,
    val isError: Boolean,
    val transactionId: String,
    val transactionmobilePayTransactionId: String,
    val createdAt: String
)
