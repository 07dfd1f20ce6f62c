/*
 * Holds one user record from the remote API, with timestamps kept as strings and an EUserRole
 * role.
 */
package com.torvalio.ultimatepay.data.remote.dto

data class UserResponse(
    val id: String,
    val createdAt: String,
    val updatedAt: String,
    val username: String,
    val email: String,
    val phoneNumber: String,
    val role: EUserRole
)
