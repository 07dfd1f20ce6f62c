/*
 * Room data access for stored transactions. Rows are saved with replace-on-conflict, and pending
 * rows are later updated in place with a status, external reference and fees. They are flagged
 * synchronized only once their status still matches the one that was sent.
 */
package com.torvalio.ultimatepay.data.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.torvalio.ultimatepay.data.local.entities.TransactionEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface TransactionDao {
    /**
     * Rows sort by dateTimeFin ascending first, and only ties are then ordered by dateNow
     * descending.
     */
    @Query("SELECT * FROM transactions ORDER BY dateTimeFin, dateNow DESC")
    fun getAllTransactions(): Flow<List<TransactionEntity>>
    
    @Query("SELECT * FROM transactions WHERE _id = :uuid")
    suspend fun getTransactionByUuid(uuid: String): TransactionEntity?
    
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertTransaction(transaction: TransactionEntity): Long
    
    @Query("SELECT * FROM transactions WHERE isSynchronized = 0")
    suspend fun getUnsyncedTransactions(): List<TransactionEntity>
    
    /**
     * NULLIF turns an empty reference into NULL, so COALESCE keeps the stored transactionId. For
     * example, passing "" keeps "TX1", while passing "MP42" replaces it. A null fee likewise keeps
     * the existing frais.
     */
    @Query("""
        UPDATE transactions 
        SET status = :newStatus, 
            transactionId = COALESCE(NULLIF(:externalReference, ''), transactionId), 
            frais = COALESCE(:externalFees, frais),
            isSynchronized = :isSynchronized
        WHERE _id = :transactionId
    """)
    /**
     * This returns the number of rows changed, which is 0 when no row has that _id. isSynchronized
     * defaults to false, so an updated row is picked up again by getUnsyncedTransactions.
     */
    suspend fun updateMatchingPendingTransaction(
        newStatus: String,
        externalReference: String?,
        externalFees: Double?,
        transactionId: String,
        isSynchronized: Boolean = false
    ): Int
    
    /**
     * The status guard means a row whose status changed after it was sent stays unsynchronized, so
     * it is sent again.
     */
    @Query("UPDATE transactions SET isSynchronized = 1 WHERE _id = :uuid AND status = :status")
    suspend fun markSynchronized(uuid: String, status: String)

    @Query("DELETE FROM transactions")
    suspend fun deleteAllTransactions()
}
