/*
 * Writes changes to an existing transaction through TransactionRepository and reports the outcome
 * as a Result.
 */
package com.torvalio.ultimatepay.domain.usecases.transaction

import com.torvalio.ultimatepay.data.repositories.TransactionRepository
import com.torvalio.ultimatepay.domain.models.Transaction

import javax.inject.Inject

/**
 * Use case pour mettre à jour une transaction
 */
class UpdateTransactionUseCase @Inject constructor(
    private val repository: TransactionRepository
) {
    /**
     * Met à jour une transaction
     * @param transaction la transaction à mettre à jour
     * @return Result indiquant le succès ou l'échec de l'opération
     */
    suspend operator fun invoke(transaction: Transaction): Result<Unit> {
        return try {
            // Any Exception from updateTransaction is caught and returned as failure; success
            // carries only Unit, so it says nothing about how many rows changed.
            repository.updateTransaction(transaction)
            Result.success(Unit)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }
}
