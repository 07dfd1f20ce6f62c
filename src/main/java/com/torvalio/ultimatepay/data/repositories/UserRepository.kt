/*
 * Wraps UserService so that callers only deal in domain User objects. Entities are mapped to and
 * from the domain model on every read and write. The user list is exposed as a Flow, mapped one
 * whole list per emission.
 */
package com.torvalio.ultimatepay.data.repositories

import com.torvalio.ultimatepay.data.mapper.UserMapper.toDomain
import com.torvalio.ultimatepay.data.mapper.UserMapper.toEntity
import com.torvalio.ultimatepay.data.sources.UserService
import com.torvalio.ultimatepay.domain.models.User
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class UserRepository @Inject constructor(
    private val userService: UserService
) {

    fun getAllUsers(): Flow<List<User>> {
        return userService.getAllUsers().map {
            it.map { entity -> entity.toDomain() }
        }
    }

    /**
     * A null from the service stays null instead of being mapped.
     */
    suspend fun getUserById(id: Long): User? =
        userService.getUserById(id)?.let { it.toDomain() }

    suspend fun insertUser(user: User) =
        userService.insertUser(user.toEntity())

    suspend fun updateUser(user: User) {
        userService.updateUser(user.toEntity())
    }

    suspend fun deleteUser(user: User) {
        userService.deleteUser(user.toEntity())
    }
}
