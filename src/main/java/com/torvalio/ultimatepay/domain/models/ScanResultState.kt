/*
 * Sealed result type whose cases wrap PaymentInfo or WithDrawal data, so a when can branch on
 * them.
 */
package com.torvalio.ultimatepay.domain.models

sealed interface ScanResultState {
    data class Payment(val data: PaymentInfo) : ScanResultState
    data class WithDraw(val data: WithDrawal) : ScanResultState
}
