/*
 * Passes user reads and writes straight through to UserDao with no logic of its own. getAllUsers
 * hands back the DAO's Flow, and insertUser returns the DAO's Long result unchanged.
 */
package com.torvalio.ultimatepay.data.sources

import com.torvalio.ultimatepay.data.local.dao.UserDao
import com.torvalio.ultimatepay.data.local.entities.UserEntity
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class UserService @Inject constructor(private val userDao: UserDao) {

    fun getAllUsers(): Flow<List<UserEntity>> = userDao.getAllUsers()

    suspend fun getUserById(id: Long): UserEntity? = userDao.getUserById(id)

    suspend fun insertUser(user: UserEntity): Long = userDao.insertUser(user)

    suspend fun updateUser(user: UserEntity) {
        userDao.updateUser(user)
    }

    suspend fun deleteUser(user: UserEntity) {
        userDao.deleteUser(user)
    }

}
