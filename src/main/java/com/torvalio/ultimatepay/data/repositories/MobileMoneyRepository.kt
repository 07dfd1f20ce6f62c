/*
 * Routes transfer and withdrawal requests to whichever money operator service OperatorFactory
 * returns for the sender's phone number, passing callback and onError through unchanged. Each
 * method resolves the service first, then delegates inside a try block so that a synchronous
 * exception reaches onError rather than the caller.
 */
package com.torvalio.ultimatepay.data.repositories

import android.util.Log
import com.torvalio.ultimatepay.domain.models.OperatorFactory
import javax.inject.Inject

class MobileMoneyRepository @Inject constructor(
    private val operatorFactory: OperatorFactory
) {
    fun sendMoney(
        receiverPhoneNumber: String,
        senderPhoneNumber: String,
        amount: String,
        hasFees: Boolean,
        motif: String,
        simSlot: Int = 0,
        callback: (String) -> Unit,
        onError: (String) -> Unit
    ) {
        // When the factory returns null for the sender's number, the method returns without
        // calling callback or onError, so the caller hears nothing back.
        val service = operatorFactory.getOperator(senderPhoneNumber) ?: return
        // Only exceptions thrown while the service starts the request are caught here; they are
        // logged and passed to onError.
        try {
            service.sendMoney(
                receiverPhoneNumber,
                amount,
                hasFees,
                motif,
                simSlot,
                callback,
                onError
            )
        } catch (e: Exception) {
            Log.d("SEND_MONEY_REPO", "Error : $e")
            // The exception message is used when present, otherwise its toString form, so onError
            // gets a non-null string on this path.
            onError(e.message ?: e.toString())
        }
    }
    fun withDrawMoney(
        cashPointPhoneNumber: String,
        senderPhoneNumber: String,
        amount: String,
        simSlot: Int = 0,
        callback: (String) -> Unit,
        onError: (String) -> Unit
    ) {
        // Same lookup as sendMoney: an unmatched sender number ends the call with no callback.
        val service = operatorFactory.getOperator(senderPhoneNumber) ?: return
        try {
            service.withDrawMoney(cashPointPhoneNumber, amount, simSlot, callback, onError)
        } catch (e: Exception) {
            Log.d("WITHDRAW_REPO", "Error : $e")
            onError(e.message ?: e.toString())
        }
    }
}
