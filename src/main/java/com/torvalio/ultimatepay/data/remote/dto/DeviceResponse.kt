/*
 * Holds one device record as returned by the remote API: two SIM slots, each with a nullable phone
 * number and operator, online and VIP flags, and an optional owning user.
 */
package com.torvalio.ultimatepay.data.remote.dto

import com.torvalio.ultimatepay.domain.models.ESimOperator

data class DeviceResponse(
    val id: String,
    val createdAt: String,
    val updatedAt: String,
    val name: String,
    val identificator: String,
    val sim1PhoneNumber: String?,
    val sim1Operator: ESimOperator?,
    val sim2PhoneNumber: String?,
    val sim2Operator: ESimOperator?,
    val isOnline: Boolean,
    val isVip: Boolean,
    val user: UserResponse?
)
