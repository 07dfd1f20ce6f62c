/*
 * Exposes the repository's stream of all users as a Flow; each emission is a full List, returned
 * without mapping.
 */
package com.torvalio.ultimatepay.domain.usecases

import com.torvalio.ultimatepay.data.repositories.UserRepository
import com.torvalio.ultimatepay.domain.models.User
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetAllUsersUseCase @Inject constructor(
    private val repository: UserRepository
) {
    operator fun invoke(): Flow<List<User>> =
        repository.getAllUsers()
}
