/*
 * Deletes a user through the repository and wraps the outcome in a Result: success with Unit, or
 * failure holding any Exception the delete throws.
 */
package com.torvalio.ultimatepay.domain.usecases

import com.torvalio.ultimatepay.data.repositories.UserRepository
import com.torvalio.ultimatepay.domain.models.User
import javax.inject.Inject

class DeleteUserUseCase @Inject constructor(
    private val repository: UserRepository
) {
    suspend operator fun invoke(user: User): Result<Unit> =
        try {
            repository.deleteUser(user)
            Result.success(Unit)
        } catch (e: Exception) {
            Result.failure(e)
        }
}
