/*
 * Translates between domain Transaction objects and the entities that TransactionService stores,
 * forwarding every call to that injected service. Reads come back as a Flow, and each emitted list
 * is mapped entity by entity into domain models. Writes map the domain object to an entity first.
 * The service's boolean sync outcome is turned into a Kotlin Result.
 */
package com.torvalio.ultimatepay.data.repositories

import com.torvalio.ultimatepay.data.mapper.toDomain
import com.torvalio.ultimatepay.data.mapper.toEntity
import com.torvalio.ultimatepay.data.sources.TransactionService
import com.torvalio.ultimatepay.domain.models.Transaction
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class TransactionRepository @Inject constructor(
    private val transactionService: TransactionService
) {
    fun getAllTransactions(): Flow<List<Transaction>> {
        return transactionService.getAllTransactions().map {
            it.map { entity -> entity.toDomain() }
        }
    }

    suspend fun insertTransaction(transaction: Transaction) {
        transactionService.insertTransaction(transaction.toEntity())
    }

    suspend fun updateTransaction(transaction: Transaction) {
        transactionService.updateTransaction(transaction.toEntity())
    }

    suspend fun clearAllTransactions() {
        transactionService.deleteAllTransactions()
    }


    /**
     * Returns the service's Int unchanged. isSynchronized defaults to false when callers leave it
     * out.
     */
    suspend fun updateMatchingPendingTransaction(
        receiverPhoneNumber: String,
        amount: Double,
        createdAt: Date,
        newStatus: String,
        externalReference: String?,
        externalFees: Double?,
        transactionId: String?,
        isSynchronized: Boolean = false
    ): Int {
        return transactionService.updateMatchingPendingTransaction(
            receiverPhoneNumber,
            amount,
            createdAt,
            newStatus,
            externalReference,
            externalFees,
            transactionId,
            isSynchronized
        )
    }

    suspend fun syncTransactions(): Result<Unit> {
        val success = transactionService.syncTransactions()
        // A false from the service becomes a failure holding a generic Exception, so callers get
        // no detail about the cause.
        return if (success) {
            Result.success(Unit)
        } else {
            Result.failure(Exception("Transaction sync failed"))
        }
    }
}
