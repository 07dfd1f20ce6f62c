package com.torvalio.ultimatepay.data.remote.dto

/**
 * Phone numbers are sent with the +261 prefix; SIM 2 may be absent.
 */
data class CreateDeviceRequest(
    val name: String,
    val identificator: String,
    val sim1PhoneNumber: String,
    val sim1Operator: String,
    val sim2PhoneNumber: String?,
    val sim2Operator: String?
)
