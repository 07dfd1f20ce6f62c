/*
 * Turns the repository's stream of device lists into a stream of the first device in each list, or
 * null when a list is empty.
 */
package com.torvalio.ultimatepay.domain.usecases

import com.torvalio.ultimatepay.data.repositories.DeviceRepository
import com.torvalio.ultimatepay.domain.models.Device
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class GetDeviceUseCase @Inject constructor(
    private val repository: DeviceRepository
) {
    operator fun invoke(): Flow<Device?> =
        repository.getAllDevices().map { it.firstOrNull() }
}
