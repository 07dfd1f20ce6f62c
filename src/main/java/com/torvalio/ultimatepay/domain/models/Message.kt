/*
 * Holds one SMS with its sender, receiver, date, reason, SIM slot and text, and pulls payment
 * details out of the text. The companion functions parse any string with regular expressions and
 * return an empty string or zero when nothing matches. The instance getters run those functions on
 * msgContent and require it to be non-null. toString prints the parsed amount, phone, reference
 * and reason instead of the stored msgRaison, so it needs content too.
 */
package com.torvalio.ultimatepay.domain.models

import android.telephony.SmsManager
import java.nio.charset.StandardCharsets
import java.util.UUID
import java.util.regex.Pattern

class Message(
    id: String = UUID.randomUUID().toString(),
    msgSender: String? = null,
    msgContent: String? = null,
    msgReceiver: String? = null,
    msgDate: String? = null,
    msgRaison: String? = null,
    simSlot: Int? = null
) {
    var id: String = id

    var msgSender: String? = msgSender
    var msgContent: String? = msgContent
    var msgReceiver: String? = msgReceiver
    var msgDate: String? = msgDate
    var msgRaison: String? = msgRaison
    var simSlot: Int? = simSlot

    /**
     * The platform SmsManager splits the text into parts. Single-part text always gets 160, and
     * multipart text gets 70 only when its first part has non-ASCII characters.
     */
    fun smsLimit(): Int {
        val smsManager = SmsManager.getDefault()
        val msgList = smsManager.divideMessage(msgContent)
        if (msgList.size > 1) {
            if (!isASCII(msgList[0])) return 70
        }
        return 160
    }

    fun isASCII(str: String): Boolean {
        val encoder = StandardCharsets.US_ASCII.newEncoder()
        return encoder.canEncode(str)
    }

    companion object {
        fun extractPhoneNumber(message: String): String {
            // Modèle regex pour détecter le numéro de téléphone
            val pattern = Pattern.compile("03\\(?([0-9]{8})\\)?")
            val matcher = pattern.matcher(message)
            // Recherche du motif dans le message
            if (matcher.find()) {
                return try {
                    "03" + matcher.group(1)
                } catch (_: Exception) {
                    ""
                }
            }
            return ""
        }

        /**
         * Returns the first capturing group of the first match. It returns "" on no match, on a
         * null group, or when the regex is invalid or has no group, since those exceptions are
         * caught.
         */
        fun extractInfo(text: String, regex: String): String {
            try {
                // Créer un pattern avec la regex spécifiée
                val pattern = Pattern.compile(regex)
                // Créer un matcher pour le pattern et le texte
                val matcher = pattern.matcher(text)
                // Vérifier si le pattern correspond au texte
                if (matcher.find()) {
                    // Extraire et retourner le premier groupe trouvé
                    return matcher.group(1) ?: ""
                }
            } catch (ex: Exception) {
                ex.fillInStackTrace()
            }
            return ""
        }

        fun extractTransactionAmount(message: String): Int {
            var transactionAmount = ""
            // Allows thousands groups split by a space, comma or dot, e.g. "12 500 Ar" captures
            // "12 500", which is stripped to "12500" and returns 12500.
            val amountPattern = Pattern.compile("\\b([0-9]{1,3}(?:[\\s,.]?[0-9]{3})*)\\s?Ar\\b")
            val matcher = amountPattern.matcher(message)
            if (matcher.find()) {
                transactionAmount = matcher.group(1).replace("[^0-9]".toRegex(), "")
                return transactionAmount.toInt()
            } else {
                // Sinon, chercher un montant directement collé à "Ar"
                val pattern = Pattern.compile("\\b([0-9]+)Ar\\b")
                val matcher1 = pattern.matcher(message)
                if (matcher1.find()) {
                    transactionAmount = matcher1.group(1).replace("\\s+".toRegex(), "")
                    return transactionAmount.toInt()
                }
            }
            return 0
        }

        fun extractReferenceNumber(message: String): String {
            // "Ref : 123456" yields "123456", and only digits after the colon are taken.
            val pattern = Pattern.compile("Ref\\s*:\\s*(\\d+)")
            val matcher = pattern.matcher(message)
            return if (matcher.find()) matcher.group(1) ?: "" else ""
        }
    }

    fun getAmount(): Int {
        return extractTransactionAmount(msgContent!!)
    }

    fun getPhone(): String {
        return extractPhoneNumber(msgContent!!)
    }

    fun getRef(): String {
        return extractReferenceNumber(msgContent!!)
    }

    /**
     * Reads the reason from the message text, not from the msgRaison field, and keeps only its
     * digits.
     */
    fun getRaison(): String {
        return extractInfo(msgContent!!, "Raison\\s*:\\s*(\\d+)")
    }

    override fun toString(): String {
        return "Message{" +
                "mdgSender='" + msgSender + '\'' +
                ", msgReceiver='" + msgReceiver + '\'' +
                ", msgDate='" + msgDate + '\'' +
                ", msgRaison='" + getRaison() + '\'' +
                ", amount='" + getAmount() + '\'' +
                ", phone='" + getPhone() + '\'' +
                ", ref='" + getRef() + '\'' +
                ", simSlot='" + simSlot + '\'' +
                '}'
    }

    /**
     * Null content counts as no failure; only these two exact French phrases mark one.
     */
    fun isFailure(): Boolean = msgContent?.contains("n'a pas repondu") == true || msgContent?.contains("debit a ete rejetee") == true
}
