/*
 * Builds Airtel USSD requests and runs them through UssdService. A transfer opens a session with a
 * fixed start code and then sends each menu step in list order, while a withdrawal goes out as one
 * composed code. Both pass the final response text to callback.
 */
package com.torvalio.ultimatepay.data.sources

import android.content.Context
import android.util.Log
import com.torvalio.ultimatepay.domain.models.MoneyOperatorService
import com.torvalio.ultimatepay.util.OperatorUtils
import javax.inject.Inject

class AirtelMoneyService @Inject constructor(
    private val context: Context,
    private val ussdService: UssdService
) : MoneyOperatorService {

    override fun sendMoney(
        receiverPhoneNumber: String,
        amount: String,
        hasFees: Boolean,
        motif: String,
        simSlot: Int,
        callback: (String) -> Unit,
        onError: (String) -> Unit
    ) {
        val startCode = "*436*2#"
        val codePhoneReceiver = OperatorUtils.getOperatorCode(receiverPhoneNumber)

        // The step order depends on the receiver's operator code from OperatorUtils. Code "1"
        // enters the number once, then sends "1" with fees or "2" without. Any other code enters
        // the receiver number twice before the amount and sends no fee choice.
        val steps = when (codePhoneReceiver) {
            "1" -> listOf(
                codePhoneReceiver,
                "1",
                receiverPhoneNumber,
                amount,
                if (hasFees.not()) "2" else "1"
            )
            else -> listOf(
                codePhoneReceiver,
                "1",
                receiverPhoneNumber,
                receiverPhoneNumber,
                amount
            )
        }

        ussdService.executeSequence(context, startCode, steps, simSlot) { finalResponse ->
            Log.d("AIRTEL_FINAL", "Final USSD response: $finalResponse")
            // A null final response is dropped, so callback is not invoked in that case.
            finalResponse?.let { callback(it) }
        }
    }

    override fun withDrawMoney(
        cashPointPhoneNumber: String,
        amount: String,
        simSlot: Int,
        callback: (String) -> Unit,
        onError: (String) -> Unit
    ) {
        val ussdCode = generateWithDrawCode(cashPointPhoneNumber, amount)
        ussdService.executeUSSD(context, simSlot, ussdCode) {
            Log.e("USSD_WITHDRAW", it)
            callback(it)
        }
    }
    private fun generateWithDrawCode(cashPointPhoneNumber: String, amount: String): String {
        // TODO UTILS METHOD TO CHECK IF CODE PAS STARTS WITH 0
        val cashPointPhoneNumberFormatted = if (cashPointPhoneNumber.startsWith("0")) {
            // removePrefix strips only one leading zero. For example, "0712345678" with amount
            // "500" yields "*436*4*712345678*500*2#".
            cashPointPhoneNumber.removePrefix("0")
        } else cashPointPhoneNumber
        return "*436*4*$cashPointPhoneNumberFormatted*$amount*2#"

    }
}
