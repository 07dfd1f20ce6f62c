/*
 * Room row for a user: a phone number, its operator and a username, with an id Room assigns when
 * the row is inserted with 0.
 */
package com.torvalio.ultimatepay.data.local.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "users")
data class UserEntity(
    @PrimaryKey(autoGenerate = true) @ColumnInfo(name = "_id") val id: Long = 0,
    val numero: String,
    val operator: String,
    val username: String
)
