/*
 * Lets callers work with domain Device objects: local storage calls convert to and from entities
 * through the mapper, sync and link outcomes become Result values, and token calls pass straight
 * through. The class holds no state of its own.
 */
package com.torvalio.ultimatepay.data.repositories

import com.torvalio.ultimatepay.data.mapper.DeviceMapper.toDomain
import com.torvalio.ultimatepay.data.mapper.DeviceMapper.toEntity
import com.torvalio.ultimatepay.data.remote.dto.LinkDevice
import com.torvalio.ultimatepay.data.sources.DeviceService
import com.torvalio.ultimatepay.domain.models.Device
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import javax.inject.Inject

class DeviceRepository @Inject constructor(private val deviceService: DeviceService) {

    // --- Base local ---
    fun getAllDevices(): Flow<List<Device>> =
        deviceService.getAllDevices().map { list -> list.map { it.toDomain() } }

    /**
     * A missing row stays null; only a found entity is mapped to a domain Device.
     */
    suspend fun getDeviceById(id: Long): Device? =
        deviceService.getDeviceById(id)?.let { it.toDomain() }

    /**
     * Returns whatever id the service reports for the inserted entity.
     */
    suspend fun insertDevice(device: Device): Long =
        deviceService.insertDevice(device.toEntity())

    suspend fun updateDevice(device: Device) {
        deviceService.updateDevice(device.toEntity())
    }

    suspend fun deleteDevice(device: Device) {
        deviceService.deleteDevice(device.toEntity())
    }

    // --- Sync ---
    /** Échec si certains appareils n'ont pas pu être synchronisés. */
    suspend fun syncDevices(): Result<Unit> {
        // The service's boolean is the only signal, so the caller learns nothing about which
        // devices failed.
        return if (deviceService.syncDevices()) Result.success(Unit)
        else Result.failure(Exception("Some devices failed"))
    }

    // --- Link ---
    suspend fun linkDevice(data: LinkDevice): Result<Unit> = try {
        // Any Exception thrown while linking becomes a failed Result instead of reaching the
        // caller.
        deviceService.linkDevice(data)
        Result.success(Unit)
    } catch (e: Exception) {
        Result.failure(e)
    }

    // --- Token ---
    suspend fun saveToken(token: String) {
        deviceService.saveToken(token)
    }
    suspend fun getToken(): String? = deviceService.getToken()
    suspend fun clearToken() {
        deviceService.clearToken()
    }
}
