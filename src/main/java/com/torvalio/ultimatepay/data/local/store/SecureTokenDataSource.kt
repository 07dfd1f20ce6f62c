/*
 * Saves, reads and removes a single access token under one fixed key in the injected
 * SharedPreferences instance.
 */
package com.torvalio.ultimatepay.data.local.store

import android.content.SharedPreferences

import javax.inject.Inject

class SecureTokenDataSource @Inject constructor(
    private val encryptedSharedPreferences: SharedPreferences
) {
    private companion object {
        private const val KEY_ACCESS_TOKEN = "access_token"
    }

    /**
     * apply() writes to disk asynchronously, so this returns before the write finishes, but a
     * later getToken on the same instance already sees the value in memory.
     */
    fun saveToken(token: String) {
        encryptedSharedPreferences.edit()
            .putString(KEY_ACCESS_TOKEN, token)
            .apply()
    }

    /**
     * Returns null when no token has been saved or after clearToken.
     */
    suspend fun getToken(): String? {
        return encryptedSharedPreferences.getString(KEY_ACCESS_TOKEN, null)
    }

    suspend fun clearToken() {
        encryptedSharedPreferences.edit()
            .remove(KEY_ACCESS_TOKEN)
            .apply()
    }
}
