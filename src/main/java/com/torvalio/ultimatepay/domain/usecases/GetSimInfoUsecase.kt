/*
 * Returns the SIM information read by the repository, synchronously and without any wrapping or
 * error handling.
 */
package com.torvalio.ultimatepay.domain.usecases

import com.torvalio.ultimatepay.data.repositories.SimRepository
import com.torvalio.ultimatepay.domain.models.SimInfo
import javax.inject.Inject

class GetSimInfoUsecase @Inject constructor(
    private val simRepository: SimRepository
) {
    operator fun invoke(): SimInfo = simRepository.getSimInfo()
}
