/*
 * Looks up one user by id through the repository while suspending; a null result is returned as
 * is.
 */
package com.torvalio.ultimatepay.domain.usecases

import com.torvalio.ultimatepay.data.repositories.UserRepository
import com.torvalio.ultimatepay.domain.models.User
import javax.inject.Inject

class GetUserByIdUseCase @Inject constructor(
    private val repository: UserRepository
) {
    suspend operator fun invoke(id: Long): User? =
        repository.getUserById(id)
}
