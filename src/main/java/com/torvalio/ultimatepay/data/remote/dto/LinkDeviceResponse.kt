/*
 * Carries the reply to linking a device: a message, the linked user and the device id.
 */
package com.torvalio.ultimatepay.data.remote.dto

data class LinkDeviceResponse(
    val message: String,
    val user: UserResponse,
    val deviceId: String
)
