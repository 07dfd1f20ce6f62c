/*
 * Keeps devices in the local database through the DAO and talks to the remote device API to link a
 * device and to push unsynced devices. Local reads and writes go straight to the DAO. syncDevices
 * reads the unsynced rows, posts each one, marks it synced on success and hands any returned
 * device token to the secure token store. linkDevice reads that stored token and sends it with the
 * request, and it returns without a call when no token has been saved yet.
 */
package com.torvalio.ultimatepay.data.sources

import android.util.Log
import com.torvalio.ultimatepay.data.local.dao.DeviceDao
import com.torvalio.ultimatepay.data.local.entities.DeviceEntity
import com.torvalio.ultimatepay.data.local.store.SecureTokenDataSource
import com.torvalio.ultimatepay.data.mapper.DeviceMapper.toCreateRequest
import com.torvalio.ultimatepay.data.remote.RetrofitInstance
import com.torvalio.ultimatepay.data.remote.dto.LinkDevice
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class DeviceService @Inject constructor(
    private val deviceDao: DeviceDao,
    private val tokenDataSource: SecureTokenDataSource
) {

    /**
     * The API client comes from RetrofitInstance rather than from the constructor, so injection
     * cannot replace it.
     */
    private val deviceApi = RetrofitInstance.deviceApi

    fun getAllDevices(): Flow<List<DeviceEntity>> {
        return deviceDao.getAllDevices()
    }

    suspend fun getDeviceById(id: Long): DeviceEntity? {
        return deviceDao.getDeviceById(id)
    }

    suspend fun insertDevice(device: DeviceEntity): Long {
        return deviceDao.insertDevice(device)
    }

    suspend fun updateDevice(device: DeviceEntity) {
        deviceDao.updateDevice(device)
    }

    suspend fun deleteDevice(device: DeviceEntity) {
        deviceDao.deleteDevice(device)
    }

    /**
     * Returns quietly when no token is stored. A rejection or an exception is logged and thrown on,
     * so the caller learns that linking failed.
     */
    suspend fun linkDevice(data: LinkDevice){
       try {
           val token = getToken() ?: return // arrêter si null
           // The stored token is sent with a Bearer prefix, so token abc is sent as Bearer abc.
           val response = deviceApi.linkDevice(data, "YOUR_API_KEY","Bearer $token")

           // The body is logged before the status is checked, so a failed response is logged too,
           // usually with a null body.
           Log.i("LINK", response.body().toString())
           // A non-success status becomes an IllegalStateException carrying the HTTP code, which
           // the catch below logs and rethrows.
           if (!response.isSuccessful) throw IllegalStateException("Erreur backend: ${response.code()}")
       }catch (e: Exception){
           Log.e("DEVICE",e.toString())
           throw e
       }

    }

    suspend fun syncDevices(): Boolean {
        // Starts true, so an empty unsynced list reports success. Any single failure turns it
        // false without stopping the loop.
        var allSynced = true

        val unsynced = deviceDao.getUnsyncedDevices()

        unsynced.forEach { device ->
            Log.d("DEVICE", device.toString())
            try {
                val dto = device.toCreateRequest()
                val response = deviceApi.postDevice(dto, "YOUR_API_KEY")

                if (response.isSuccessful) {
                    val deviceToken = response.body()
                    // marquer comme synchronisé
                    deviceDao.updateDevice(device.copy(isSync = true))
                    println("✅ ${device.name} synchronisé")
                    if (deviceToken != null) {
                        saveToken(
                            deviceToken.device_token
                        )
                    }
                } else {
                    println("❌ Erreur backend: ${response.code()}")
                    allSynced = false
                }

            } catch (e: Exception) {
                // Any exception, including one from the mapper or the DAO update, is printed and
                // counted as a failure, and the loop moves on to the next device.
                println("⚠️ Erreur d’envoi: ${e.message}")
                allSynced = false
            }
        }

        return allSynced
    }

    fun saveToken(token: String) {
        tokenDataSource.saveToken(token)
    }

    suspend fun getToken(): String? {
        return tokenDataSource.getToken()
    }

    suspend fun clearToken() {
        tokenDataSource.clearToken()
    }

}
