/*
 * Picks the money operator service for a sender's phone number from the operator code that
 * OperatorUtils derives; the three services arrive by constructor injection.
 */
package com.torvalio.ultimatepay.domain.models

import com.torvalio.ultimatepay.data.sources.AirtelMoneyService
import com.torvalio.ultimatepay.data.sources.MVolaService
import com.torvalio.ultimatepay.data.sources.OrangeMoneyService
import com.torvalio.ultimatepay.util.OperatorUtils

import javax.inject.Inject

class OperatorFactory @Inject constructor(
    private val airtelMoney: AirtelMoneyService,
    private val orangeMoney: OrangeMoneyService,
    private val mvola: MVolaService
) {
    fun getOperator(senderPhoneNumber: String): MoneyOperatorService? {
        // Codes other than "1", "2" or "3" give null, so callers must handle a number with no
        // supported operator.
        return when (OperatorUtils.getOperatorCode(senderPhoneNumber)) {
            "1" -> airtelMoney
            "2" -> orangeMoney
            "3" -> mvola
            else -> null
        }
    }
}
