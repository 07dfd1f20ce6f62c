/*
 * Holds an operation type as a plain string and the phone numbers, each with an optional name.
 */
package com.torvalio.ultimatepay.domain.models

data class WithDrawal(
    val type: String,
    val phoneNumbers: List<PhoneAndName>
)
