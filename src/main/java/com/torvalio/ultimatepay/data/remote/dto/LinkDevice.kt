package com.torvalio.ultimatepay.data.remote.dto

/**
 * The e-mail of the account this device is linked to.
 */
data class LinkDevice(
    val email: String
)
