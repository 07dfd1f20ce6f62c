/*
 * Keeps payment transactions in the local DAO and pushes the unsynced ones to the backend. Most
 * methods pass straight through to the DAO. updateMatchingPendingTransaction settles one row: it
 * uses the given id or finds a PENDING row in one snapshot of the transaction list, then updates
 * it through the DAO. syncTransactions reads the unsynced rows and needs a stored token. It sends
 * all of them in one request and, only on success, marks each row synchronized with the status it
 * had when read.
 */
package com.torvalio.ultimatepay.data.sources

import android.util.Log
import com.torvalio.ultimatepay.data.local.dao.TransactionDao
import com.torvalio.ultimatepay.data.local.entities.TransactionEntity
import com.torvalio.ultimatepay.data.local.store.SecureTokenDataSource
import com.torvalio.ultimatepay.data.mapper.toTransactionDto
import com.torvalio.ultimatepay.data.remote.RetrofitInstance
import com.torvalio.ultimatepay.data.remote.api.TransactionApi
import com.torvalio.ultimatepay.data.remote.dto.TransactionLogRequest
import com.torvalio.ultimatepay.domain.models.TransactionStatus
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

class TransactionService @Inject constructor(
    private val transactionDao: TransactionDao,
    private val tokenDataSource: SecureTokenDataSource
) {

    private val transactionApi: TransactionApi = RetrofitInstance.transactionApi

    fun getAllTransactions(): Flow<List<TransactionEntity>> = transactionDao.getAllTransactions()

    suspend fun getTransactionById(id: String): TransactionEntity? = transactionDao.getTransactionByUuid(id)

    suspend fun insertTransaction(transaction: TransactionEntity): Long = transactionDao.insertTransaction(transaction)

    suspend fun updateTransaction(transaction: TransactionEntity) {
        transactionDao.insertTransaction(transaction)
    }

    suspend fun deleteAllTransactions() {
        transactionDao.deleteAllTransactions()
    }

    suspend fun updateMatchingPendingTransaction(
        receiverPhoneNumber: String?,
        amount: Double,
        createdAt: Date?,
        newStatus: String,
        externalReference: String?,
        externalFees: Double?,
        transactionId: String?,
        isSynchronized: Boolean = false
    ): Int {
        // An SMS names no id: it settles the newest PENDING payment to its receiver for its amount,
        // and one without an amount (an error) the newest PENDING payment.
        val matchingId = transactionId ?: transactionDao.getAllTransactions().first().firstOrNull {
            // The first match in the DAO's list order wins. With amount 0.0 any PENDING row
            // matches, whatever its receiver. With amount 5000.0 and receiver X, the row needs the
            // same receiver and exactly 5000.0, because Double values are compared for exact
            // equality.
            it.status == TransactionStatus.PENDING.name &&
                (amount == 0.0 || (it.receiverPhoneNumber == receiverPhoneNumber && it.amount == amount))
        }?.uuid
        // A caller-supplied transactionId is used as is, without the PENDING check above, so the
        // DAO query alone decides whether that row changes.
        val rowsUpdated = if (matchingId == null) 0 else transactionDao.updateMatchingPendingTransaction(
            newStatus,
            externalReference,
            externalFees,
            matchingId,
            isSynchronized
        )

        // The count goes back to the caller, 0 when nothing matched.
        if (rowsUpdated == 0) {
            Log.w("Transaction", "No transaction found to update for $receiverPhoneNumber / $amount")
        } else {
            Log.i("Transaction", "Updated $rowsUpdated transaction(s)")
        }
        return rowsUpdated
    }

    suspend fun syncTransactions(): Boolean {
        val transactions = transactionDao.getUnsyncedTransactions()
        // An empty backlog counts as success and returns before the token is read or any request
        // is made.
        if (transactions.isEmpty()) {
            Log.i("TRANSACTION_SYNC", "Aucune transaction à synchroniser")
            return true
        }

        // Without a token, no request is sent and nothing is marked, so the rows stay unsynced for
        // a later call.
        val token = tokenDataSource.getToken() ?: run {
            Log.e("TRANSACTION_SYNC", "❌ Token non disponible")
            return false
        }

        return try {
            val dtoList = transactions.map { it.toTransactionDto() }
            val request = TransactionLogRequest(dtoList)

            val response = transactionApi.logTransactions(
                request,
                "YOUR_API_KEY",
                "Bearer $token"
            )

            // A non-success HTTP code leaves every row unsynced and returns false.
            if (response.isSuccessful) {
                // Flag each sent transaction as synchronized, unless its status changed meanwhile:
                // that row keeps its new status and is sent again
                transactions.forEach { transactionDao.markSynchronized(it.uuid, it.status) }
                Log.i("TRANSACTION_SYNC", "✅ ${transactions.size} transaction(s) synchronisée(s)")
                true
            } else {
                Log.e("TRANSACTION_SYNC", "❌ Erreur backend: ${response.code()}")
                false
            }
        } catch (e: Exception) {
            // Any exception from mapping or the network call ends up here, and no row is marked
            // synchronized.
            Log.e("TRANSACTION_SYNC", "⚠️ Erreur de synchronisation: ${e.message}")
            false
        }
    }

}
