/*
 * Deletes every stored transaction through TransactionRepository from a coroutine.
 */
package com.torvalio.ultimatepay.domain.usecases.transaction

import com.torvalio.ultimatepay.data.repositories.TransactionRepository

import javax.inject.Inject

/**
 * Use case pour supprimer toutes les transactions
 */
class ClearAllTransactionsUseCase @Inject constructor(
    private val repository: TransactionRepository
) {
    /**
     * Supprime toutes les transactions
     */
    suspend operator fun invoke() {
        // Returns no result; any exception from the repository reaches the caller.
        repository.clearAllTransactions()
    }
}
