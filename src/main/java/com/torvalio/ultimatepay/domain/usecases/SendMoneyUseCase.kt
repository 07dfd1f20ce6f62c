/*
 * Turns a money transfer made through USSD into a flow of PaymentResult values, one for each
 * message the repository passes back. Each message is first checked against three shared lists of
 * error phrases. If none matches, the message goes to the handler for the sender's operator,
 * picked by the code OperatorUtils returns. That handler sorts it into intermediate, success,
 * error or abort, and for an intermediate step the parser pulls amount, fee and receiver number
 * out of the text.
 */
package com.torvalio.ultimatepay.domain.usecases

import android.util.Log
import com.torvalio.ultimatepay.data.repositories.MobileMoneyRepository
import com.torvalio.ultimatepay.domain.models.PaymentResult
import com.torvalio.ultimatepay.domain.models.Transaction
import com.torvalio.ultimatepay.util.OperatorUtils
import javax.inject.Inject
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * Holds no state of its own; each invoke call builds a separate flow around one
 * repository.sendMoney call.
 */
class SendMoneyUseCase @Inject constructor(
    private val repository: MobileMoneyRepository
) {

    /**
     * The suspend modifier does nothing here, since callbackFlow is cold: sendMoney runs only when
     * the returned flow is collected, and once again for each collector.
     */
    suspend operator fun invoke(
        receiverPhoneNumber: String,
        senderPhoneNumber: String,
        amount: String,
        hasFees: Boolean,
        motif: String = "up",
        simSlot: Int = 0
    ): Flow<PaymentResult> {
        // Callbacks can fire from outside a coroutine, so every result is pushed with trySend,
        // which does not suspend; its result is not checked.
        return callbackFlow {
            // The three keyword lists are tested in this order, and the first match wins, so a
            // message holding both "impossible" and "solde insuffisant" is reported as a missing
            // account.
            repository.sendMoney(
                receiverPhoneNumber = receiverPhoneNumber,
                senderPhoneNumber = senderPhoneNumber,
                amount = amount,
                hasFees = hasFees,
                motif = motif,
                simSlot = simSlot,
                callback = { message ->

                    val msg = message.lowercase()

                    // --- CAS 1 : Erreur de service Mobile Money ---
                    val ussdReplyErrors = listOf(
                        "vous n avez pas acces a ce service",
                        "non trouvé",
                        "pas de compte",
                        "compte inexistant",
                        "compte n'existe pas",
                        "impossible",
                        "tsy manana kaonty",
                        "tsy mbola misoratra", // malgache fréquent
                        "compte inactif",
                        "compte non actif"
                    )

                    if (ussdReplyErrors.any { msg.contains(it) }) {
                        // Matching is on the lowercased text, which is why every phrase in the
                        // lists is written in lower case.
                        Log.e("ERROR_HANDLING", "Message : $msg  - Vous ne disposez pas de compte mobile money avec ce numéro")
                        trySend(
                            PaymentResult.Error(
                                "Vous ne disposez pas de compte mobile money avec ce numéro"
                            )
                        )
                        // Returning from the lambda stops this message from reaching the operator
                        // handlers, so it never yields a second result.
                        return@sendMoney
                    }

                    // --- CAS 2 : Erreur/message USSD standard (service client, indisponibilité…) ---
                    val ussdNotAvailableErrors = listOf(
                        "service client",
                        "service non disponible",
                        "service indisponible",
                        "problème de connexion",
                        "échec de l'ihm",
                        "temporairement",
                        "reesayer",
                        "réessayer",
                        "try again later",
                        "olana tekinika"  // erreur technique en malgache
                    )

                    if (ussdNotAvailableErrors.any { msg.contains(it) }) {
                        // Same early return as above, for replies that say the service is
                        // unreachable rather than that the account is missing.
                        trySend(
                            PaymentResult.Error(
                                "Le service USSD est temporairement indisponible. Veuillez réessayer plus tard"
                            )
                        )
                        return@sendMoney
                    }

                    // --- CAS 3 : Solde insuffisant ---
                    val insufficientBalanceErrors = listOf(
                        "solde insuffisant",
                        "fond insuffisant",
                        "pas assez de crédit",
                        "tsy ampy ny fahana",
                        "tsy ampy ny vola"
                    )

                    if (insufficientBalanceErrors.any { msg.contains(it) }) {
                        trySend(
                            PaymentResult.Error(
                                "Votre solde est insuffisant pour effectuer cette transaction."
                            )
                        )
                        // If the operator code is not "1", "2" or "3", the when below has no
                        // matching branch and the message emits nothing.
                        return@sendMoney
                    }

                    // --- sinon : comportement normal ---
                    when (OperatorUtils.getOperatorCode(senderPhoneNumber)) {
                        "1" -> onAirtelMoneyCallback(message)
                        "2" -> onOrangeMoneyCallback(message)
                        "3" -> onMVolaCallback(message)
                    }
                },
                onError = { errorMessage ->
                    Log.d("ERROR_HANDLING", "Reading the ussd error")
                    trySend(PaymentResult.Error(errorMessage))
                }
            )

            // awaitClose keeps the callbackFlow open so later USSD replies can still be sent;
            // without it the builder would end as soon as sendMoney returned and the flow would
            // fail.
            awaitClose { /* Nettoyage si nécessaire */ }
        }
    }

    /**
     * The order of branches matters: the confirmation prompt is checked before "reussi", and any
     * message that matches none of them ends the flow's meaning as Aborted.
     */
    private fun ProducerScope<PaymentResult>.onMVolaCallback(message: String) {
        val lowerMsg = message.lowercase()

        when {
            // Étape intermédiaire : confirmation
            lowerMsg.contains("pour transferer") -> {
                // The original text is parsed, not the lowercased one, though every regex in the
                // parser is case-insensitive.
                val msg = parseMVolaMessage(message)
                trySend(PaymentResult.Intermediate(info = msg))
            }

            // Succès final
            lowerMsg.contains("reussi") || lowerMsg.contains("réussi") -> {
                trySend(PaymentResult.Success)
            }

            // Erreur
            lowerMsg.contains("erreur") || lowerMsg.contains("failed") -> {
                trySend(PaymentResult.Error(message))
            }

            // Tout autre message = abandon
            else -> {
                trySend(PaymentResult.Aborted)
            }
        }
    }



    /**
     * Each field that is not found falls back to 0.0 or "Non indiqué". For example, "transferer
     * 5000 Ar vers Rakoto(0340000000)" gives amount 5000.0, receiver 0340000000 and fees 0.0.
     */
    private fun parseMVolaMessage(message: String): Transaction {
        // Montant à transférer
        val amountRegex = Regex("transferer\\s*(\\d+)\\s*Ar", RegexOption.IGNORE_CASE)
        val amount = amountRegex.find(message)?.groupValues?.get(1)

        // Destinataire et numéro
        val receiverRegex = Regex("vers\\s*([A-Za-z ]+)\\((\\d+)\\)", RegexOption.IGNORE_CASE)
        val receiverName = receiverRegex.find(message)?.groupValues?.get(1)
        val receiverPhone = receiverRegex.find(message)?.groupValues?.get(2)

        // Frais
        val feesRegex = Regex("Frais de transfert:\\s*(\\d+)\\s*Ar", RegexOption.IGNORE_CASE)
        val fees = feesRegex.find(message)?.groupValues?.get(1)

        val descRegex = Regex("Description:\\s*(.*?)\\.", RegexOption.IGNORE_CASE)
        val description = descRegex.find(message)?.groupValues?.get(1)

        // Retourne un objet structuré
        return Transaction(
            senderPhoneNumber = "",
            receiverPhoneNumber = receiverPhone ?: "Non indiqué",
            amount = amount?.toDouble() ?: 0.0,
            externalFees = fees?.toDouble() ?: 0.0
        )
    }


    /**
     * A message that matches none of the three checks is only logged, so the flow does not emit
     * anything for neutral Airtel screens.
     */
    private fun ProducerScope<PaymentResult>.onAirtelMoneyCallback(message: String) {
        val lowerMsg = message.lowercase()

        val identificationPrompt = lowerMsg.contains("kaody miafina handefasana") ||
                lowerMsg.contains("code secret pour envoyer")

        val askingName = lowerMsg.contains("tehirizina ho favoris") ||
                lowerMsg.contains("enregistrer ce numero comme favori")

        when {
            // Étape intermédiaire (demande de confirmation / infos)
            identificationPrompt -> {
               // Only the identification prompt carries the amount and fee the caller needs to
               // confirm.
               val data =  parseAirtelMoneyInfo(message)
                Log.d("USSD_RESULT", "Intermediate $message Info $data")
                trySend(PaymentResult.Intermediate(info = data))
            }

            // Succès final
            askingName ||
                    lowerMsg.contains("en cours") ||
                    lowerMsg.contains("eo ampanatontosana") -> {
                // Asking to save the number as a favourite is taken as a sign that the transfer
                // went through.
                Log.d("USSD_RESULT", "SUCCES")
                trySend(PaymentResult.Success)
            }

            // Erreur
            lowerMsg.contains("erreur") || lowerMsg.contains("failed") ||
                    lowerMsg.contains("tsy") || lowerMsg.contains("echec") -> {
                // "tsy" is a short, common phrase, so this branch sees only messages that did not
                // match either of the checks above it.
                Log.d("USSD_RESULT", "ERROR")
                trySend(PaymentResult.Error(message))
            }

            // Neutre ou informatif
            else -> {
                Log.d("USSD_RESULT", "ABORTED")
            }
        }
    }


    /**
     * Amounts are taken by position: "Envoyer 5000 Ar, frais 100 Ar" gives amount 5000.0 and fee
     * 100.0. If there is only one match, the fee is 0.0.
     */
    private fun parseAirtelMoneyInfo(message: String): Transaction {
        // Regex pour capturer montants (avec Ar)
        val amountRegex = Regex("(\\d+(\\.\\d+)?)\\s*Ar")
        val amounts = amountRegex.findAll(message)
            .map { it.groupValues[1].toDoubleOrNull() ?: 0.0 }
            .toList()

        val amount = amounts.getOrNull(0) ?: 0.0
        val fee = amounts.getOrNull(1) ?: 0.0

        // Regex pour capturer numéro de téléphone (9 chiffres ou plus)
        val phoneRegex = Regex("(\\d{9,})")
        // Takes the first run of nine or more digits anywhere in the text, whichever field it
        // belongs to.
        val receiverPhone = phoneRegex.find(message)?.value ?: "Non indiqué"

        return Transaction(
            senderPhoneNumber = "",           // à remplir plus tard si besoin
            receiverPhoneNumber = receiverPhone,
            amount = amount,
            externalFees = fee
        )
    }

    /**
     * Prompts are checked before completion notices, and completion before failure phrases.
     * Anything left over is logged and dropped without emitting.
     */
    private fun ProducerScope<PaymentResult>.onOrangeMoneyCallback(message: String) {
        val lowerMsg = message.lowercase()

        // && binds tighter than ||, so this reads "vous allez transférer" OR ("transferer" AND
        // "code secret").
        val identificationPrompt = lowerMsg.contains("vous allez transférer") ||
                lowerMsg.contains("transferer") && lowerMsg.contains("code secret")

        val awaitingConfirmation = lowerMsg.contains("transfert initie") ||
                lowerMsg.contains("en cours de traitement") ||
                lowerMsg.contains("vous allez recevoir un sms")

        when {
            // Étape intermédiaire (demande de frais / confirmation)
            identificationPrompt -> {
                val data = parseOrangeMoneyInfo(message)
                Log.d("USSD_RESULT", "Orange Intermediate: $message -> $data")
                trySend(PaymentResult.Intermediate(info = data))
            }

            // Succès (confirmation envoyée par Orange)
            awaitingConfirmation -> {
                Log.d("USSD_RESULT", "Orange SUCCESS")
                trySend(PaymentResult.Success)
            }

            // Erreur
            lowerMsg.contains("echoue") || lowerMsg.contains("a echoue") ||
                    lowerMsg.contains("tsy nahomby") || lowerMsg.contains("impossible") -> {
                Log.d("USSD_RESULT", "Orange ERROR")
                trySend(PaymentResult.Error(message))
            }

            // Tout autre message (on ignore)
            else -> {
                Log.d("USSD_RESULT", "Orange Ignored: $message")
            }
        }
    }


    /**
     * Same positional rule as the Airtel parser, but the unit may be AR or MGA in any case, so
     * "5000 MGA ... 50 ar" gives amount 5000.0 and fee 50.0.
     */
    private fun parseOrangeMoneyInfo(message: String): Transaction {
        // Montants (ex: 1500 AR, 5000 MGA)
        val amountRegex = Regex("(\\d+(?:\\.\\d+)?)\\s*(AR|MGA)", RegexOption.IGNORE_CASE)
        val amounts = amountRegex.findAll(message)
            .map { it.groupValues[1].toDoubleOrNull() ?: 0.0 }
            .toList()

        val amount = amounts.getOrNull(0) ?: 0.0
        val fee = amounts.getOrNull(1) ?: 0.0

        // Numéro de téléphone (commence par 03)
        val phoneRegex = Regex("(03\\d{8,})")
        // Needs "03" followed by at least eight digits, so a ten-digit number such as 03 plus
        // eight digits matches, and shorter numbers give "Non indiqué".
        val receiverPhone = phoneRegex.find(message)?.value ?: "Non indiqué"

        return Transaction(
            senderPhoneNumber = "",
            receiverPhoneNumber = receiverPhone,
            amount = amount,
            externalFees = fee
        )
    }
    
}
