/*
 * Pairs a phone number with an optional name, which defaults to null.
 */
package com.torvalio.ultimatepay.domain.models

data class PhoneAndName(
    val num: String,
    val name: String? = null
)
