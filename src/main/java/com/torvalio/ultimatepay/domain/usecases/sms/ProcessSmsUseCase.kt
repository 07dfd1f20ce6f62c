/*
 * Turns incoming SMS texts into transactions: a message whose sender and body both contain
 * senderName and that reports a received amount makes TransactionViewModel create a transaction to
 * the fixed receiver. A second, independent check logs messages containing PAID, so one SMS can
 * trigger both.
 */
package com.torvalio.ultimatepay.domain.usecases.sms

import android.util.Log

import com.torvalio.ultimatepay.ui.viewmodels.TransactionViewModel

class ProcessSmsUseCase(
    private val transactionViewModel: TransactionViewModel
) {
    private val senderName: String = "Mvola"
    private val messageContain: String = ""
    private val receiver: String = "0340000000"

    /**
     * Traite un SMS entrant.
     * @param sender L'expéditeur du SMS.
     * @param message Le contenu du SMS.
     */
    fun execute(sender: String, message: String) {
        // Vérifie si le message provient de l'expéditeur attendu et mentionne ce même expéditeur
        if (sender.contains(senderName, ignoreCase = true) && message.contains(senderName)) {
            // For a body containing "reçu 10 000 Ar", group 1 is "10 000 " and becomes "10000"
            // once spaces are removed; "reçu 1 000,50 Ar" has no match because of the comma.
            val regex = Regex("reçu\\s*([0-9\\s]+)\\s*Ar", RegexOption.IGNORE_CASE)
            val matchResult = regex.find(message)
            val amountStr = matchResult?.groups?.get(1)
                ?.value
                ?.replace(" ", "")

            // Null when the pattern did not match, when whitespace other than plain spaces is
            // left, or when the number exceeds Int range; then no transaction is created.
            val amount = amountStr?.toIntOrNull()
            // Log le montant reçu
            amount?.let {
                Log.d("SmsProcessingService", "Montant reçu: $it Ar")
                transactionViewModel
                    .createTransaction(
                        senderPhone = sender,
                        receiverPhone = receiver,
                        amount = it.toString()
                    )
                Thread { }.start()

            }
        }

        // Si le sender contient "Mvola" et que le PAID est trouvé dans le message,
        // on considère que c'est une confirmation de paiement :
        if (sender.contains("Mvola") && message.contains("PAID")) {
            // Unlike the first check, the sender match here is case-sensitive.
            handlePaymentConfirmation(sender, message)
        }
    }

    /**
     * Gère la confirmation du paiement MVola.
     * @param sender L'expéditeur du SMS.
     * @param message Le contenu du SMS.
     */
    private fun handlePaymentConfirmation(sender: String, message: String) {
        Log.d("ProcessSmsUseCase", "Paiement confirmé : $message de $sender")
    }
}
