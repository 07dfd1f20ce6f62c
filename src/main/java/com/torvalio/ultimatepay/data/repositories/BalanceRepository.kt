/*
 * Reads and saves a balance for each SIM slot by passing every call straight to the injected
 * balance data store.
 */
package com.torvalio.ultimatepay.data.repositories

import com.torvalio.ultimatepay.data.local.store.BalanceDataStore
import javax.inject.Inject

class BalanceRepository @Inject constructor(
    private val balanceDataStore: BalanceDataStore
) {
    /**
     * Reads synchronously, unlike the suspending update below.
     */
    fun getBalance(simSlot: Int): Double? = balanceDataStore.getBalance(simSlot)

    suspend fun updateBalance(simSlot: Int, newBalance: Double) {
        balanceDataStore.saveBalance(simSlot, newBalance)
    }
}
