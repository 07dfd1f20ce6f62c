/*
 * Passes the receiver, amount and date together with the new status, external reference, fees,
 * transaction id and sync flag to the repository's pending-transaction update, then turns the
 * updated row count into a Result.
 */
package com.torvalio.ultimatepay.domain.usecases.transaction

import com.torvalio.ultimatepay.data.repositories.TransactionRepository

import java.util.Date

import javax.inject.Inject

/**
 * Use case pour mettre à jour une transaction en attente correspondante
 */
class UpdateMatchingPendingTransactionUseCase @Inject constructor(
    private val repository: TransactionRepository
) {
    /**
     * Met à jour une transaction en attente correspondante
     * @param receiverPhoneNumber le numéro de téléphone du destinataire
     * @param amount le montant de la transaction
     * @param createdAt la date de création de la transaction
     * @param newStatus le nouveau statut de la transaction
     * @param externalReference la référence externe de la transaction
     * @param externalFees les frais externes de la transaction
     * @param transactionId l'identifiant de la transaction
     * @param isSynchronized le statut de synchronisation de la transaction
     */
    suspend operator fun invoke(
        receiverPhoneNumber: String,
        amount: Double,
        createdAt: Date,
        newStatus: String,
        externalReference: String?,
        externalFees: Double?,
        transactionId: String?,
        isSynchronized: Boolean = false
    ): Result<Int?> {
        // Callers that omit isSynchronized pass false to the repository.
        return try {
            // The count is kept only when positive: 1 gives success(1), 3 gives success(3), and 0
            // gives success(null), so callers test for null rather than zero.
            val rowsUpdated = repository.updateMatchingPendingTransaction(
                receiverPhoneNumber,
                amount,
                createdAt,
                newStatus,
                externalReference,
                externalFees,
                transactionId,
                isSynchronized
            )
            // null when no pending transaction matched
            Result.success(rowsUpdated.takeIf { it > 0 })
        } catch (e: Exception) {
            // A thrown Exception becomes Result.failure, which callers can tell apart from the
            // success(null) of a non-match.
            Result.failure(e)
        }
    }
}
