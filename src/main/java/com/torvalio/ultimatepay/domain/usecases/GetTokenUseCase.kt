/*
 * Suspends to fetch the stored token from the device repository; a null token is passed through to
 * the caller.
 */
package com.torvalio.ultimatepay.domain.usecases

import com.torvalio.ultimatepay.data.repositories.DeviceRepository
import javax.inject.Inject

class GetTokenUseCase @Inject constructor(
    private val deviceRepository: DeviceRepository
) {
    suspend operator fun invoke(): String? {
        return deviceRepository.getToken()
    }
}
