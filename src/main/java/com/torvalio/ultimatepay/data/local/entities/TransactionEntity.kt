/*
 * Room table row for one transfer between two phone numbers, with its amount, optional external
 * reference, fees and transaction id, status, start and end times, and a synchronized flag.
 */
package com.torvalio.ultimatepay.data.local.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Date

/**
 * Raw SQL must use the column names uuid→_id, externalFees→frais and createdAt→dateNow; uuid is
 * the primary key, so two rows with the same uuid conflict.
 */
@Entity(tableName = "transactions")
data class TransactionEntity(
    @PrimaryKey @ColumnInfo(name = "_id") val uuid: String,
    val senderPhoneNumber: String,
    val receiverPhoneNumber: String,
    val amount: Double,
    val externalReference: String?,
    @ColumnInfo(name = "frais") val externalFees: Double?,
    val transactionId: String?,
    @ColumnInfo(name = "dateNow") val createdAt: Date?,
    val status: String,
    val isSynchronized: Boolean,
    val dateTimeFin: Date? = null
)
