/*
 * Exposes all stored transactions as a Flow taken directly from TransactionRepository.
 */
package com.torvalio.ultimatepay.domain.usecases.transaction

import com.torvalio.ultimatepay.data.repositories.TransactionRepository
import com.torvalio.ultimatepay.domain.models.Transaction

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

/**
 * Use case pour récupérer toutes les transactions
 */
class GetAllTransactionsUseCase @Inject constructor(
    private val repository: TransactionRepository
) {
    /**
     * Récupère toutes les transactions
     * @return Flow contenant la liste de toutes les transactions
     */
    operator fun invoke(): Flow<List<Transaction>> {
        // The Flow is returned as is, without try/catch, so its collector handles the lists it
        // emits and any errors.
        return repository.getAllTransactions()
    }
}
