/*
 * Listens for incoming SMS broadcasts and joins each one's PDUs into a single Message holding
 * sender, body and SIM slot. Messages whose sender contains "MVola" go to
 * SmsParser.parseMVolaMessage. When parsing succeeds, the result is serialized to JSON and handed
 * to SmsService as the "transactionData" string extra. Other senders are dropped after the join.
 */
package com.torvalio.ultimatepay.action

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.telephony.SmsMessage
import android.telephony.SubscriptionManager
import android.util.Log
import com.google.gson.Gson
import com.torvalio.ultimatepay.data.sources.SmsService
import com.torvalio.ultimatepay.domain.models.Message
import com.torvalio.ultimatepay.domain.models.SmsParser
import java.util.Date

class MessageReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action != "android.provider.Telephony.SMS_RECEIVED") {
            return
        }

        // Any missing part ends handling without logging. simSlot is never null once
        // parseSmsMessage returns a Message, because an unknown slot comes back as -1.
        val message = parseSmsMessage(context, intent) ?: return
        val msgSender = message.msgSender ?: return
        val msgContent = message.msgContent ?: return
        val simSlot = message.simSlot ?: return

        // Check if this is an MVola message
        if (msgSender.contains("MVola", ignoreCase = true)) {
            // Log the raw SMS content
            Log.i(
                "PaymentViewModel",
                "MessageReceiver - Message MVola reçu : $msgSender -> $msgContent"
            )
            
            // Parse using SmsParser with SIM slot
            val transactionData = SmsParser.parseMVolaMessage(msgContent, simSlot)
            // A null parse result starts no service, so texts that do not yield transaction data
            // are only logged.
            if (transactionData != null) {
                // Log the parsed data
                Log.i("PaymentViewModel", "MessageReceiver - parsed data : ${Gson().toJson(transactionData)}")
                
                // Create intent with parsed transaction data
                val smsServiceIntent = Intent(context, SmsService::class.java)
                // Gson serializes the data to a string because an Intent extra cannot carry the
                // parsed object as it is. SmsService has to read this exact key.
                smsServiceIntent.putExtra("transactionData", Gson().toJson(transactionData))
                
                context.startService(smsServiceIntent)
            }
        }
    }

    /**
     * Builds a single message from the PDUs of the intent, or null when there are none
     */
    private fun parseSmsMessage(context: Context, intent: Intent): Message? {
        val extras = intent.extras ?: return null
        // The platform supplies the raw PDUs under "pdus". When that key is absent or holds
        // something other than an array, no Message is built.
        val pdus = extras["pdus"] as? Array<*> ?: return null
        val message = Message()
        var smsMessage: SmsMessage? = null
        
        // Extract SIM slot info
        val subscriptionId = extras.getInt("subscription", -1)
        // This runs before the PDU loop, so a failed SIM lookup still lets the message through
        // with slot -1.
        val simSlot = getSimSlotFromSubscriptionId(context, subscriptionId)
        
        // A long SMS arrives split over several PDUs. Bodies are appended in order, for example
        // "Vous avez " then "reçu 5000 Ar" gives one text. The sender is overwritten on each pass,
        // so the last PDU's address is kept.
        for (pdu in pdus) {
            smsMessage = SmsMessage.createFromPdu(pdu as ByteArray, extras.getString("format"))
            message.msgSender = smsMessage.displayOriginatingAddress
            message.msgContent = (message.msgContent ?: "") + smsMessage.messageBody
        }
        
        // Add SIM slot info to message
        message.simSlot = simSlot
        Log.i("MessageReceiver", "SMS from SIM slot: $simSlot")

        // smsMessage stays null only when the PDU array is empty. An empty array therefore gives
        // null rather than a Message with no content.
        return if (smsMessage != null) message else null
    }
    
    /**
     * Get SIM slot index from subscription ID, or -1 when unknown
     */
    private fun getSimSlotFromSubscriptionId(context: Context, subscriptionId: Int): Int {
        // -1 is the default read when the broadcast carries no "subscription" extra, so no system
        // lookup is attempted.
        if (subscriptionId == -1) return -1
        
        try {
            val subscriptionManager = context.getSystemService(Context.TELEPHONY_SUBSCRIPTION_SERVICE) as SubscriptionManager
            val subscriptionInfo = subscriptionManager.getActiveSubscriptionInfo(subscriptionId)
            // An inactive or unknown subscription gives a null info and maps to -1, the same value
            // used for every failure below.
            return subscriptionInfo?.simSlotIndex ?: -1
        } catch (e: SecurityException) {
            Log.w("MessageReceiver", "Missing permission to read SIM info: ${e.message}")
            return -1
        } catch (e: Exception) {
            Log.w("MessageReceiver", "Error reading SIM slot: ${e.message}")
            return -1
        }
    }

    /**
     * This needs an exact, case-insensitive sender match, which is stricter than the contains
     * check in onReceive. For example, "MVola Info" passes onReceive but fails here.
     */
    private fun isPayementMessage(message: Message): Boolean {
        return message.msgSender.equals("MVola", ignoreCase = true) ||
                message.msgSender.equals("OrangeMoney", ignoreCase = true) ||
                message.msgSender.equals("Orange", ignoreCase = true)
    }

    /**
     * This fills the receiver with an empty string, the date with the current time as text, and
     * the reason from the message's own getRaison.
     */
    private fun setupMessageDetails(message: Message) {
        message.msgReceiver = ""
        message.msgDate = Date().toString()
        message.msgRaison = message.getRaison()
    }

    /**
     * A transaction needs a positive amount, at least one of phone or reason, and a reference. For
     * example, an amount of 5000 with an empty phone, reason "loyer" and reference "123" passes.
     * An amount of 0 always fails.
     */
    private fun isValidTransaction(message: Message): Boolean {
        return message.getAmount() > 0 && 
               (message.getPhone().isNotEmpty() || message.getRaison().isNotEmpty()) &&
               message.getRef().isNotEmpty()
    }
}
