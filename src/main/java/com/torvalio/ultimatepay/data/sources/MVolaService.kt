/*
 * Sends and withdraws mobile money by building USSD strings and running them through UssdService
 * on the chosen SIM slot. Each reply text from UssdService is logged and passed to the caller's
 * callback.
 */
package com.torvalio.ultimatepay.data.sources

import android.content.Context
import android.util.Log
import com.torvalio.ultimatepay.domain.models.MoneyOperatorService
import javax.inject.Inject

class MVolaService @Inject constructor(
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

        val ussdCode = generateUSSDCode(receiverPhoneNumber,amount,hasFees,motif)

        Log.e("USSD",ussdCode)
        ussdService.executeUSSD(context, simSlot, ussdCode){
            Log.e("USSD Message",it)
            callback(it)
        }
    }

    override fun withDrawMoney(
        cashPointPhoneNumber: String,
        amount: String,
        simSlot: Int,
        callback: (String) -> Unit,
        onError: (String) -> Unit
    ) {
        // The withdrawal code inserts the cash point number and then the amount, so cash point
        // 0330000000 and amount 10000 give #111*1*3*0330000000*10000#.
        ussdService.executeUSSD(context, simSlot, "#111*1*3*${cashPointPhoneNumber}*${amount}#") {
            Log.e("USSD_WITHDRAW", it)
            callback(it)
        }
    }

    fun generateUSSDCode(
        receiverPhoneNumber: String,
        amount: String,
        hasFees: Boolean,
        motif: String = "UP Payment"
    ): String {
        // Receiver 0340000000, amount 5000, hasFees true and motif UP Payment give
        // #111*1*2*0340000000*5000*1*UP Payment#. With hasFees false, that field becomes 2.
        return "#111*1*2*${receiverPhoneNumber}*${amount}*${if (hasFees) 1 else 2}*${motif}#"
    }

}
