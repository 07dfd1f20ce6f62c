/*
 * Describes one operator entry with its ESimOperator kind, optional icon, phone number and slot.
 */
package com.torvalio.ultimatepay.domain.models

data class Operator(
    val id: String,
    val name: String,
    val displayName: String,
    val operatorName: ESimOperator,
    val iconRes: Int? = null,
    val phoneNumber: String?="",
    val phoneSlot: Int?= 0
)
