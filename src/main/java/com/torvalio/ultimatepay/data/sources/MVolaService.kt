package com.torvalio.ultimatepay.data.sources

import android.content.Context
import android.util.Log
import javax.inject.Inject

class MVolaService @Inject constructor(
    private val context: Context,
    private val ussdService: UssdService
) {

    fun sendMoney(
        receiverPhoneNumber: String,
        amount: String,
        hasFees: Boolean,
        motif: String = "up",
        simSlot: Int = 0,
        callback: (String) -> Unit,
        onError: (String) -> Unit
    ) {

        // The motif defaults to "up" here, so generateUSSDCode's own default is never used on this
        // path.
        val ussdCode = generateUSSDCode(receiverPhoneNumber,amount,hasFees,motif)

        Log.e("USSD",ussdCode)
        ussdService.executeUSSD(context, simSlot, ussdCode){
            Log.e("USSD Message",it)
            callback(it)
        }
    }

    fun generateUSSDCode(
        receiverPhoneNumber: String,
        amount: String,
        hasFees: Boolean,
        motif: String = "UP Payment"
    ): String {
        // Fields are inserted as-is and must not contain * or #. Example: 0341234567, 5000, fees,
        // "up" gives #111*1*2*0341234567*5000*1*up#.
        return "#111*1*2*${receiverPhoneNumber}*${amount}*${if (hasFees) 1 else 2}*${motif}#"
    }

}
