/*
 * Immutable record of one transaction in which only type is required; every other detail defaults
 * to null when absent, and simSlot defaults to 0.
 */
package com.torvalio.ultimatepay.domain.models

data class TransactionMessage(
    val type: TransactionType,
    val receiverName: String? = null,
    val receiverPhone: String? =null,
    val senderName: String? = null,
    val senderPhone: String? = null,
    val amount: Double? = null,
    val reason: String? = null,
    val balance: Double? = null,
    val dateTime: String? = null,
    val reference: String? = null,
    val fees: Double? = null,
    val simSlot: Int = 0
)
