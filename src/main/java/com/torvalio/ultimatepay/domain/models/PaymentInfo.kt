/*
 * Carries one payment's receiver, optional sender, amount, fee and multi-payment flags, and
 * transaction id.
 */
package com.torvalio.ultimatepay.domain.models

data class PaymentInfo(
    val receiverPhoneNumber: String,
    val senderPhoneNumber: String? = null,
    val amount: Int,
    val includeFee: Boolean,
    val multiPayment:Boolean,
    val transactionId:String,
    val receiverName:String? = "Non indiqué",
    val reason: String = "Pas Specifier"
)
