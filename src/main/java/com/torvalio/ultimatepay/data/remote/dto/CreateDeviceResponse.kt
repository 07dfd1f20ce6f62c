package com.torvalio.ultimatepay.data.remote.dto

/**
 * The backend's answer to a device registration: the token that later calls send as Bearer.
 */
data class CreateDeviceResponse(
    val device_token: String
)
