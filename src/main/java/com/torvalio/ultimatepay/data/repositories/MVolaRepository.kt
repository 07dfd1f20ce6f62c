/*
 * Forwards a money transfer to the MVola service, with the amount passed as text and outcomes
 * delivered through the callback and onError functions.
 */
package com.torvalio.ultimatepay.data.repositories

import com.torvalio.ultimatepay.data.sources.MVolaService
import javax.inject.Inject

class MVolaRepository @Inject constructor(
    private val mvolaService: MVolaService
) {
    /**
     * Callers that leave out simSlot use slot 0.
     */
    fun sendMoney(
        receiverPhoneNumber: String,
        amount: String,
        hasFees: Boolean,
        motif: String,
        simSlot: Int = 0,
        callback: (String) -> Unit,
        onError: (String) -> Unit
    ) = mvolaService.sendMoney(
        receiverPhoneNumber, amount, hasFees, motif, simSlot, callback, onError
    )
}
