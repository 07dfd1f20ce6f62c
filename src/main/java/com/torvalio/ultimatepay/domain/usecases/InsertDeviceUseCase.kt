/*
 * Inserts a device through the repository and wraps the returned Long in a successful Result, or
 * any thrown Exception in a failure.
 */
package com.torvalio.ultimatepay.domain.usecases

import com.torvalio.ultimatepay.data.repositories.DeviceRepository
import com.torvalio.ultimatepay.domain.models.Device
import javax.inject.Inject

class InsertDeviceUseCase @Inject constructor(
    private val repository: DeviceRepository
) {
    suspend operator fun invoke(device: Device): Result<Long> =
        try {
            Result.success(repository.insertDevice(device))
        } catch (e: Exception) {
            Result.failure(e)
        }
}
