/*
 * Sends money through the repository and turns its text callbacks into a flow of payment results.
 * Each message from the first callback is lowercased and checked for keywords. Confirmation
 * prompts are parsed into a Transaction and emitted as Intermediate. Success and error wording map
 * to Success and Error, and any other message maps to Aborted. The second callback always emits
 * Error.
 */
package com.torvalio.ultimatepay.domain.usecases

import com.torvalio.ultimatepay.data.repositories.MVolaRepository
import com.torvalio.ultimatepay.domain.models.PaymentResult
import com.torvalio.ultimatepay.domain.models.Transaction
import javax.inject.Inject
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

class SendMoneyByMVolaUseCase @Inject constructor(
    private val repository: MVolaRepository
) {
    suspend operator fun invoke(
        receiverPhoneNumber: String,
        amount: String,
        hasFees: Boolean,
        motif: String = "up",
        simSlot: Int = 0 // Modifier avec 0 ou 1 selon bouton
    ): Flow<PaymentResult> {
        return callbackFlow {
            repository.sendMoney(
                receiverPhoneNumber,
                amount,
                hasFees,
                motif,
                simSlot,
                { message ->
                    val lowerMessage = message.lowercase()

                    // Branches are tested in order and the first match wins, so a prompt
                    // containing 'pour transferer' is treated as Intermediate even if it also says
                    // 'reussi'.
                    when {
                        lowerMessage.contains("pour transferer") -> {
                            // Message intermédiaire à parser (ex: 'Conf MVola', 'Service:...', 'vers Nom(numéro)', 'Frais...', 'Description:...')
                            val transaction = parseMVolaMessage(message)
                            // trySend is used because the callback is not a suspending context,
                            // and its result is not checked.
                            trySend(PaymentResult.Intermediate(transaction))
                        }

                        lowerMessage.contains("reussi") || lowerMessage.contains("réussi") -> {
                            // Succès
                            trySend(PaymentResult.Success)
                        }

                        lowerMessage.contains("erreur") || lowerMessage.contains("failed") -> {
                            // Erreur simple avec message brut
                            trySend(PaymentResult.Error(message))
                        }

                        else -> {
                            // Message non reconnu
                            trySend(PaymentResult.Aborted)
                        }
                    }
                },
                { errorMessage ->
                    // Abort ou erreur fatale
                    trySend(PaymentResult.Error(errorMessage))
                }
            )

            // Keeps the flow open after sendMoney returns so later callbacks can still emit.
            // Nothing here closes it, so it ends only when the collector cancels.
            awaitClose()
        }
    }

    private fun parseMVolaMessage(message: String): Transaction {
        // Regex pour montant du transfert
        val transferRegex = Regex("transferer\\s*(\\d+)\\s*Ar", RegexOption.IGNORE_CASE)
        // The name group accepts only ASCII letters and spaces: 'vers Jean Rabe(0341234567)'
        // yields 'Jean Rabe' and '0341234567'.
        val nameRegex = Regex("vers\\s*([A-Za-z ]+)\\((\\d+)\\)", RegexOption.IGNORE_CASE)
        val feesRegex = Regex("Frais de transfert:\\s*(\\d+)\\s*Ar", RegexOption.IGNORE_CASE)
        val descRegex = Regex("Description:\\s*(.*?)\\.", RegexOption.IGNORE_CASE)

        val amount = transferRegex.find(message)?.groupValues?.get(1)
        val name = nameRegex.find(message)?.groupValues?.get(1)
        val tel = nameRegex.find(message)?.groupValues?.get(2)
        val fees = feesRegex.find(message)?.groupValues?.get(1)
        val description = descRegex.find(message)?.groupValues?.get(1)

        // Missing fields fall back to 0.0 or 'non indiqué', and the sender number is always empty.
        // Digit-only captures such as '5000' parse to 5000.0.
        return Transaction(
            senderPhoneNumber = "",
            amount = amount?.toDouble() ?: 0.0,
            receiverPhoneNumber = tel ?: "non indiqué",
            externalFees = fees?.toDouble() ?: 0.0
        )
    }
}
