package com.torvalio.ultimatepay.domain.usecases

import com.torvalio.ultimatepay.data.repositories.DeviceRepository
import javax.inject.Inject

/**
 * UseCase pour sauvegarder le token de l'appareil.
 *
 * Note : Cette classe ne gère pas les erreurs directement et laisse ce rôle au repository.
 */
class SaveTokenUseCase @Inject constructor(
    private val deviceRepository: DeviceRepository
) {

    /**
     * Sauvegarde le token via le repository.
     *
     * @param token Le token à sauvegarder.
     */
    suspend operator fun invoke(token: String) {
        // Errors from the repository are not caught here and reach the caller.
        deviceRepository.saveToken(token)
    }
}
