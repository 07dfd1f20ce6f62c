/*
 * Room row for a registered device; each of its two SIMs may have a null number and operator.
 */
package com.torvalio.ultimatepay.data.local.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "devices")
data class DeviceEntity(
    @PrimaryKey(autoGenerate = true) @ColumnInfo(name = "_id") val id: Long = 0,
    val name: String,
    val sim1PhoneNumber: String?,
    val sim1Operator: String?,
    val sim2PhoneNumber: String?,
    val sim2Operator: String?,
    val identificator: String?,
    @ColumnInfo(name = "isSynchronized") val isSync: Boolean = false
)
