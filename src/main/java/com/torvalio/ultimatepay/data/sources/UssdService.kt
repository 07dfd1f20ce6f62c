/*
 * Dials USSD codes on a chosen SIM slot through the library's singleton controller and turns its
 * callbacks into plain Kotlin lambdas. sendUssd wraps executeUSSD and sends any exception thrown
 * while dialling to onError. executeSequence drives a multi-step menu by sending one step for each
 * reply.
 */
package com.torvalio.ultimatepay.data.sources

import android.content.Context
import com.lorrodex.ussdlibrary.USSDController
import java.util.HashMap
import java.util.HashSet

/**
 * Dials USSD codes through the USSD library and hands each reply of the operator on.
 */
class UssdService(private val context: Context) {

    /**
     * Only exceptions raised synchronously by the dial reach onError; menu replies and session
     * endings both go to callback.
     */
    fun sendUssd(code: String, slotId: Int, callback: (String) -> Unit, onError: (String) -> Unit) {
        try {
            executeUSSD(context, slotId, code, callback)
        } catch (e: Exception) {
            onError(e.message ?: "USSD")
        }
    }

    fun executeUSSD(context: Context, simSlot: Int, ussdCode: String, callback: (String) -> Unit) {
        USSDController.getInstance(context).callUSSDInvoke(ussdCode, simSlot, HashMap<String, HashSet<String>>(),
            object : USSDController.CallbackInvoke {
                override fun responseInvoke(message: String) = callback(message)
                override fun over(message: String) = callback(message)
            })
    }

    /**
     * Dials startCode, then answers each menu with the next step; the reply to the last step, or
     * the message that ends the session early, goes to callback.
     */
    fun executeSequence(context: Context, startCode: String, steps: List<String>, simSlot: Int, callback: (String?) -> Unit) {
        val controller = USSDController.getInstance(context)
        // next counts the steps already sent and lives in the closure, so each reply moves it
        // forward by one.
        var next = 0
        controller.callUSSDInvoke(startCode, simSlot, HashMap<String, HashSet<String>>(),
            object : USSDController.CallbackInvoke {
                override fun responseInvoke(message: String) {
                    // With steps [1, 2]: the first menu sends 1 and next becomes 1, the second
                    // sends 2 and next becomes 2, and the third reply matches the size, so it goes
                    // to callback; with no steps, the first reply goes straight to callback.
                    if (next == steps.size) return callback(message)
                    controller.send(steps[next++], object : USSDController.CallbackMessage {
                        // Each reply to a sent step is handled as a new menu by calling
                        // responseInvoke again.
                        override fun responseMessage(message: String) = responseInvoke(message)
                    })
                }
                // over ends the session, so callback can get this message before all the steps
                // have been sent.
                override fun over(message: String) = callback(message)
            })
    }
}
