/*
 * Returns the list of SIM operators from the repository directly; any exception it throws reaches
 * the caller unchanged.
 */
package com.torvalio.ultimatepay.domain.usecases

import com.torvalio.ultimatepay.data.repositories.SimRepository
import com.torvalio.ultimatepay.domain.models.Operator
import javax.inject.Inject

class GetSimOperatorsUsecase @Inject constructor(
    private val simRepository: SimRepository
) {
    operator fun invoke() : List<Operator> = simRepository.getSimOperators()
}
