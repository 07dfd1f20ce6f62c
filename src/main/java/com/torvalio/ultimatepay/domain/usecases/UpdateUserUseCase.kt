/*
 * Updates a user through the repository and wraps the outcome in a Result. Any thrown Exception
 * becomes a failure instead of propagating to the caller.
 */
package com.torvalio.ultimatepay.domain.usecases

import com.torvalio.ultimatepay.data.repositories.UserRepository
import com.torvalio.ultimatepay.domain.models.User
import javax.inject.Inject

class UpdateUserUseCase @Inject constructor(
    private val repository: UserRepository
) {
    suspend operator fun invoke(user: User): Result<Unit> {
        return try {
            Result.success(repository.updateUser(user))
        } catch (e: Exception) {
            Result.failure(e)
        }
    }
}
