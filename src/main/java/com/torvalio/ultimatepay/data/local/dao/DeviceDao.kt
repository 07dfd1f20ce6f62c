/*
 * Room data access for the devices table. Reads of the full table are exposed as a Flow that emits
 * again whenever the table changes. Single lookups and writes are suspend calls for use from
 * coroutines.
 */
package com.torvalio.ultimatepay.data.local.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.torvalio.ultimatepay.data.local.entities.DeviceEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface DeviceDao {
    @Query("SELECT * FROM devices")
    fun getAllDevices(): Flow<List<DeviceEntity>>

    /**
     * This returns null when no row has that _id.
     */
    @Query("SELECT * FROM devices WHERE _id = :id")
    suspend fun getDeviceById(id: Long): DeviceEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertDevice(device: DeviceEntity): Long

    @Update
    suspend fun updateDevice(device: DeviceEntity)

    @Delete
    suspend fun deleteDevice(device: DeviceEntity)

    /**
     * Room stores Boolean as 0 or 1 here, so this returns rows not yet marked synchronized. It is
     * a one-shot list, not a Flow.
     */
    @Query("SELECT * FROM devices WHERE isSynchronized = 0")
    suspend fun getUnsyncedDevices(): List<DeviceEntity>
}
