/*
 * Builds Orange USSD requests for transfers and withdrawals and runs them through UssdService. The
 * transfer path depends on the receiver's operator code computed with EOperator.ORANGE. Code "1"
 * goes out as one full code, and any other code opens a session and then replies with the motif.
 * Response text reaches callback.
 */
package com.torvalio.ultimatepay.data.sources

import android.content.Context
import android.util.Log
import com.torvalio.ultimatepay.domain.models.MoneyOperatorService
import com.torvalio.ultimatepay.util.EOperator
import com.torvalio.ultimatepay.util.OperatorUtils
import javax.inject.Inject

class OrangeMoneyService @Inject constructor(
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
        val code = OperatorUtils.getOperatorCode(receiverPhoneNumber,
            EOperator.ORANGE
        )
        if (code == "1") {
            // Cas 1 : associer le même numéro deux fois → enchaînement automatique
            val fullCode = generateUSSDCode(receiverPhoneNumber, amount, hasFees)
            Log.e("USSD", fullCode)
            ussdService.executeUSSD(context, simSlot, fullCode) {
                Log.e("USSD Message", it)
                callback(it)
            }
        } else {
            // Cas 2 : interaction pas-à-pas avec le menu Orange
            val codeStart = "#144*1*$code*$receiverPhoneNumber*$amount#"
            // The motif is the only menu reply here; the code "1" path never uses it.
            val steps = listOf(motif)

            ussdService.executeSequence(context, codeStart, steps, simSlot) { finalResponse ->
                Log.d("ORANGE_FINAL", "Final USSD response: $finalResponse")
                finalResponse?.let { callback(it) }
            }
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
    private fun generateUSSDCode(
        receiverPhoneNumber: String, amount: String, hasFees:Boolean
    ): String {
        // The receiver number appears twice, followed by "1" when hasFees is true, else "2". For
        // example, "0601020304" with amount "1000" and fees yields
        // "#144*1*1*0601020304*0601020304*1000*1#".
        return "#144*1*1*$receiverPhoneNumber*$receiverPhoneNumber*$amount*${
            if (hasFees) 
                "1" else "2"
        }#"
    }
    private fun generateWithDrawCode(cashPointPhoneNumber: String, amount: String): String {
        // The cash point number is repeated and kept as given, unlike the Airtel withdrawal, which
        // strips a leading zero.
        return "#144*8*$cashPointPhoneNumber*$cashPointPhoneNumber*$amount#"

    }
}
