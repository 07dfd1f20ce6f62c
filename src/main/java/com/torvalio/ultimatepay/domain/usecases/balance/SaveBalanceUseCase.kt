/*
 * Persists a balance for one SIM slot through BalanceRepository, from a coroutine.
 */
package com.torvalio.ultimatepay.domain.usecases.balance

import com.torvalio.ultimatepay.data.repositories.BalanceRepository

import javax.inject.Inject

/**
 * Use case pour sauvegarder le solde
 */
class SaveBalanceUseCase @Inject constructor(
    private val repository: BalanceRepository
) {
    /**
     * Sauvegarde le solde pour un slot SIM donné
     * @param simSlot le numéro du slot SIM
     * @param amount le montant du solde
     */
    suspend operator fun invoke(simSlot: Int, amount: Double) {
        // The amount is forwarded as given, and any exception from the repository reaches the
        // caller.
        repository.updateBalance(simSlot, amount)
    }
}
