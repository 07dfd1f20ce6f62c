// Stand-in for the USSD library's controller (com.lorrodex.ussdlibrary, served by no registry):
// it plays the phone's USSD dialer and the operator's menus. A dialed MVola transfer code
// #111*1*2*<number>*<amount>*<1|2>*<motif># is answered with a confirmation prompt built from its
// fields; the user's reply (the secret code) ends the session with the outcome, computed against
// the stand-in account's balance. Any other code is refused by the network.
package com.lorrodex.ussdlibrary

import android.content.Context
import java.util.HashMap
import java.util.HashSet

class USSDController private constructor() : USSDApi {

    interface CallbackInvoke {
        fun responseInvoke(message: String)
        fun over(message: String)
    }

    interface CallbackMessage {
        fun responseMessage(message: String)
    }

    private class Transfer(val number: String, val amount: Long, val fees: Long, val motif: String)

    /** The stand-in subscriber's account balance, in ariary. */
    var balance: Long = 1_000_000
    private var session: Transfer? = null
    private var callback: CallbackInvoke? = null
    private var reference = 1_000_000_000L

    override fun callUSSDInvoke(ussdCode: String, map: HashMap<String, HashSet<String>>, callbackInvoke: CallbackInvoke) =
        callUSSDInvoke(ussdCode, 0, map, callbackInvoke)

    override fun callUSSDInvoke(ussdCode: String, simSlot: Int, map: HashMap<String, HashSet<String>>, callbackInvoke: CallbackInvoke) {
        require(ussdCode.matches(Regex("[*#][0-9*#A-Za-z ]*#"))) { "Invalid USSD code: $ussdCode" }
        callback = callbackInvoke
        val fields = Regex("""#111\*1\*2\*(\d+)\*(\d+)\*([12])\*([^*#]*)#""").matchEntire(ussdCode)?.groupValues
        if (fields == null) {
            session = null
            callbackInvoke.over("Service $ussdCode indisponible")
            return
        }
        val amount = fields[2].toLong()
        val fees = if (fields[3] == "1") maxOf(amount * 2 / 100, 50) else 0
        session = Transfer(fields[1], amount, fees, fields[4]).also {
            callbackInvoke.responseInvoke(
                "Conf MVola: pour transferer ${it.amount} Ar vers Abonne MVola(${it.number}). " +
                    "Frais de transfert: ${it.fees} Ar. Description: ${it.motif}. Entrez votre code secret"
            )
        }
    }

    override fun send(message: String, callbackMessage: CallbackMessage) {
        val transfer = session ?: return callbackMessage.responseMessage("Aucune session USSD en cours")
        session = null
        val answer = if (message.isBlank() || !message.all { it.isDigit() }) {
            "Erreur: code secret invalide"
        } else if (transfer.amount + transfer.fees > balance) {
            "Erreur: votre solde est insuffisant. Solde: $balance Ar"
        } else {
            balance -= transfer.amount + transfer.fees
            "Votre transfert de ${transfer.amount} Ar vers ${transfer.number} a reussi. " +
                "Frais: ${transfer.fees} Ar. Solde: $balance Ar. Ref: ${reference++}"
        }
        callback?.over(answer)
    }

    override fun callUSSDOverlayInvoke(ussdCode: String, map: HashMap<String, HashSet<String>>, callbackInvoke: CallbackInvoke) =
        callUSSDInvoke(ussdCode, 0, map, callbackInvoke)

    override fun callUSSDOverlayInvoke(ussdCode: String, simSlot: Int, map: HashMap<String, HashSet<String>>, callbackInvoke: CallbackInvoke) =
        callUSSDInvoke(ussdCode, simSlot, map, callbackInvoke)

    override fun cancel() {
        session = null
    }

    companion object {
        @Volatile
        private var instance: USSDController? = null

        @JvmStatic
        fun getInstance(context: Context): USSDController =
            instance ?: synchronized(this) { instance ?: USSDController().also { instance = it } }
    }
}
