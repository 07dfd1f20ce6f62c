/*
 * Lists the outcomes of a payment: Pending and Error carry a message, Intermediate carries a
 * Transaction.
 */
package com.torvalio.ultimatepay.domain.models

sealed class PaymentResult {
    object Success : PaymentResult()
    data class Pending(val message: String) : PaymentResult()
    data class Error(val message: String) : PaymentResult()
    object Aborted : PaymentResult()

    data class Intermediate(val info:Transaction): PaymentResult()
}
