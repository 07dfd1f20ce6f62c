/*
 * Runs the repository's transaction synchronisation and returns its Result.
 */
package com.torvalio.ultimatepay.domain.usecases.transaction

import com.torvalio.ultimatepay.data.repositories.TransactionRepository

import javax.inject.Inject

/**
 * Use case pour synchroniser les transactions
 */
class SyncTransactionUseCase @Inject constructor(
    private val repository: TransactionRepository
) {
    /**
     * Synchronise les transactions
     * @return Result contenant Unit en cas de succès ou une exception en cas d'erreur
     */
    suspend operator fun invoke(): Result<Unit> {
        // There is no try/catch here, so an exception the repository throws instead of returning
        // as failure reaches the caller.
        return repository.syncTransactions()
    }
}
