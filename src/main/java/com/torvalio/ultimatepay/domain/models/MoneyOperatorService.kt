/*
 * Contract that each operator service implements to send or withdraw money, reporting the outcome
 * through the callback or onError lambdas.
 */
package com.torvalio.ultimatepay.domain.models

interface MoneyOperatorService {
    fun sendMoney(receiverPhoneNumber: String, amount: String,hasFees: Boolean,motif: String = "up", simSlot: Int = 0, callback: (String) -> Unit, onError: (String) -> Unit)
    fun withDrawMoney(cashPointPhoneNumber: String, amount: String, simSlot: Int = 0, callback: (String) -> Unit, onError: (String) -> Unit)
}
