/*
 * Exposes SIM details and the detected operator list by handing each call directly to the injected
 * SIM service, with no caching here.
 */
package com.torvalio.ultimatepay.data.repositories

import com.torvalio.ultimatepay.data.sources.SimService
import com.torvalio.ultimatepay.domain.models.Operator
import com.torvalio.ultimatepay.domain.models.SimInfo
import javax.inject.Inject

class SimRepository @Inject constructor(
    private val simService: SimService
) {
    fun getSimInfo(): SimInfo = simService.getSimInfo()
    fun getSimOperators(): List<Operator> = simService.detectSimOperators()
}
