/*
 * Asks the device repository to sync devices and returns its Result unchanged, with no extra
 * handling.
 */
package com.torvalio.ultimatepay.domain.usecases

import com.torvalio.ultimatepay.data.repositories.DeviceRepository
import javax.inject.Inject

class IsSyncUseCase @Inject constructor(
    private val repository: DeviceRepository
) {
    suspend operator fun invoke() : Result<Unit> {
     return repository.syncDevices()
    }
}
