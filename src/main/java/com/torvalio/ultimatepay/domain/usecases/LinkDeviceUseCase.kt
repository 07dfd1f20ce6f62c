/*
 * Sends the LinkDevice data to the device repository's link call and returns that call's Result
 * without changing or wrapping it.
 */
package com.torvalio.ultimatepay.domain.usecases

import com.torvalio.ultimatepay.data.remote.dto.LinkDevice
import com.torvalio.ultimatepay.data.repositories.DeviceRepository
import javax.inject.Inject

class LinkDeviceUseCase @Inject constructor(
    private val repository: DeviceRepository
) {
    suspend operator fun invoke(data: LinkDevice): Result<Unit> {
        return repository.linkDevice(data)
    }
}
