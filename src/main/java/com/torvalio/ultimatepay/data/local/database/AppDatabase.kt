/*
 * Declares one Room database holding users, devices and transactions at schema version 1.
 * Converters maps field types such as Date that SQLite can't store directly, and there is one DAO
 * per table.
 */
package com.torvalio.ultimatepay.data.local.database

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.torvalio.ultimatepay.data.local.Converters
import com.torvalio.ultimatepay.data.local.dao.DeviceDao
import com.torvalio.ultimatepay.data.local.dao.TransactionDao
import com.torvalio.ultimatepay.data.local.dao.UserDao
import com.torvalio.ultimatepay.data.local.entities.DeviceEntity
import com.torvalio.ultimatepay.data.local.entities.TransactionEntity
import com.torvalio.ultimatepay.data.local.entities.UserEntity

/**
 * With exportSchema false no schema file is written; any change to the three entities needs this
 * version raised.
 */
@Database(entities = [UserEntity::class, DeviceEntity::class, TransactionEntity::class], version = 1, exportSchema = false)
@TypeConverters(Converters::class)
abstract class AppDatabase : RoomDatabase() {
    abstract fun userDao(): UserDao
    abstract fun deviceDao(): DeviceDao
    abstract fun transactionDao(): TransactionDao
}
