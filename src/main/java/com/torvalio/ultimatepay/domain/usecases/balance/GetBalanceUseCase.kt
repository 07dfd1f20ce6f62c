/*
 * Reads the stored balance for one SIM slot by delegating directly to BalanceRepository.
 */
package com.torvalio.ultimatepay.domain.usecases.balance

import com.torvalio.ultimatepay.data.repositories.BalanceRepository

import javax.inject.Inject

/**
 * Use case pour récupérer le solde
 */
class GetBalanceUseCase @Inject constructor(
    private val repository: BalanceRepository
) {
    /**
     * Récupère le solde pour un slot SIM donné
     * @param simSlot le numéro du slot SIM
     * @return le solde ou null s'il n'existe pas
     */
    operator fun invoke(simSlot: Int): Double? {
        // A null from the repository is passed through unchanged, so callers must handle a slot
        // with no saved balance.
        return repository.getBalance(simSlot)
    }
}
