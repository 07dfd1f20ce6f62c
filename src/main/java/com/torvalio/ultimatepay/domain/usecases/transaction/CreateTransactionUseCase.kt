/*
 * Inserts one transaction through TransactionRepository and reports the outcome as a Result rather
 * than throwing.
 */
package com.torvalio.ultimatepay.domain.usecases.transaction

import com.torvalio.ultimatepay.data.repositories.TransactionRepository
import com.torvalio.ultimatepay.domain.models.Transaction

import javax.inject.Inject

/**
 * Use case pour créer une nouvelle transaction
 */
class CreateTransactionUseCase @Inject constructor(
    private val repository: TransactionRepository
) {
    /**
     * Insère une transaction
     * @param transaction la transaction à insérer
     * @return Result indiquant le succès ou l'échec de l'opération
     */
    suspend operator fun invoke(transaction: Transaction): Result<Unit> {
        return try {
            // Success is returned only after insertTransaction returns normally; any Exception it
            // throws becomes Result.failure carrying that exception, while Errors still propagate.
            repository.insertTransaction(transaction)
            Result.success(Unit)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }
}
