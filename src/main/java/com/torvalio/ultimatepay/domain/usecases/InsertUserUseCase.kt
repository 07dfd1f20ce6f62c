/*
 * Inserts a user via the repository; the Long it returns becomes a successful Result, and any
 * thrown Exception becomes a failure.
 */
package com.torvalio.ultimatepay.domain.usecases

import com.torvalio.ultimatepay.data.repositories.UserRepository
import com.torvalio.ultimatepay.domain.models.User
import javax.inject.Inject

class InsertUserUseCase @Inject constructor(
    private val repository: UserRepository
) {
    suspend operator fun invoke(user: User): Result<Long> =
        try {
            Result.success(repository.insertUser(user))
        } catch (e: Exception) {
            Result.failure(e)
        }
}
