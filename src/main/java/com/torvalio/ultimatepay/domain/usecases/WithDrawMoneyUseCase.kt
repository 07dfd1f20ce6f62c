/*
 * Wraps a callback-based mobile money withdrawal in a Flow of PaymentResult. The repository is
 * started inside callbackFlow, and each reply message is lowercased and matched by substring
 * against French and Malagasy keyword lists. Account, USSD-availability and balance failures are
 * caught first; any other reply goes to onCallback, which decides between Success, Error and
 * Aborted. Repository errors are forwarded as Error unchanged.
 */
package com.torvalio.ultimatepay.domain.usecases

import android.util.Log
import com.torvalio.ultimatepay.data.repositories.MobileMoneyRepository
import com.torvalio.ultimatepay.domain.models.PaymentResult
import javax.inject.Inject
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * Use case that reads withdrawal replies and reports each one as a payment outcome.
 */
class WithDrawMoneyUseCase @Inject constructor(
    private val repository: MobileMoneyRepository
) {

      /**
       * Returns a cold flow, so the withdrawal starts only when the flow is collected; simSlot is
       * passed to the repository unchanged.
       */
      suspend operator fun invoke(
          receiverPhoneNumber: String,
          senderPhoneNumber: String,
          amount: String,
          simSlot: Int = 0
        ): Flow<PaymentResult> = callbackFlow {
            repository.withDrawMoney(
                receiverPhoneNumber,
                senderPhoneNumber,
                amount,
                simSlot,
                callback = { message ->
                    val lowerMsg = message.lowercase()

                    val mobileMoneyAccountError = listOf(
                        "vous n avez pas acces a ce service", "non trouvé", "pas de compte",
                        "compte inexistant", "compte n'existe pas", "impossible",
                        "tsy manana kaonty", "tsy mbola misoratra", "compte inactif", "compte non actif"
                    )

                    val ussdNotAvailable = listOf(
                        "service client", "service non disponible", "service indisponible",
                        "problème de connexion", "échec de l'ihm", "temporairement",
                        "reesayer", "réessayer", "try again later", "olana tekinika"
                    )

                    val insufficientBalanceKeywords = listOf(
                        "solde insuffisant", "fond insuffisant", "pas assez de crédit",
                        "tsy ampy ny fahana", "tsy ampy ny vola"
                    )

                    // Known failure replies are reported here; any other reply goes to onCallback
                    when {
                        // The branches are tried in order, so a reply containing both "impossible"
                        // and "solde insuffisant" is reported as a missing account.
                        mobileMoneyAccountError.any { it in lowerMsg } -> {
                            Log.e(
                                "ERROR_HANDLING",
                                "Message : $lowerMsg  - Vous ne disposez pas de compte mobile money avec ce numéro"
                            )
                            // trySend does not suspend, and its result is ignored, so a send into
                            // a closed channel is dropped.
                            trySend(PaymentResult.Error("Vous ne disposez pas de compte mobile money avec ce numéro"))
                        }
                        ussdNotAvailable.any { it in lowerMsg } ->
                            trySend(PaymentResult.Error("Le service USSD est temporairement indisponible. Veuillez réessayer plus tard"))
                        insufficientBalanceKeywords.any { it in lowerMsg } ->
                            trySend(PaymentResult.Error("Votre solde est insuffisant pour effectuer cette transaction."))
                        else -> onCallback(this, message)
                    }
                },
                onError = { errorMessage -> trySend(PaymentResult.Error(errorMessage)) }
            )
            // Keeps the producer suspended so replies arriving later can still be sent;
            // callbackFlow throws if its block returns without awaiting close.
            awaitClose { }

    }

    /**
     * Sends exactly one result per reply that passed the earlier failure checks.
     */
    private fun onCallback(scope: ProducerScope<PaymentResult>, message: String) {
        val lowerMsg = message.lowercase()

        val inputKeywords = setOf(
            "saisir votre code secret", "entrer votre code", "code secret", "manamafy",
            "confirmez", "pour transferer", "validez", "confirmer", "entrez le numéro", "mampiaka"
        )

        val successKeywords = setOf(
            "reussi", "réussi", "tontosa", "eo ampanantono",
            "en attente", "vous allez recevoir un sms", "vola nalefa",
            "confirmation", "transféré"
        )

        val errorKeywords = setOf(
            "erreur", "failed", "echec", "tsy ampy",
            "insuffisant", "tapitra", "expiré", "annulé",
            "foanana", "invalide", "tentative"
        )

        // Success is checked before error, so a reply with both "confirmation" and "annulé"
        // becomes Success; a reply matching neither list becomes Aborted.
        val finalResult = when {
            successKeywords.any { it in lowerMsg } -> PaymentResult.Success
            errorKeywords.any { it in lowerMsg } -> PaymentResult.Error(message)
            else -> PaymentResult.Aborted
        }
        scope.trySend(finalResult)
    }
}
