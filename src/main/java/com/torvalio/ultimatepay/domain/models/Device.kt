/*
 * Describes a phone with up to two SIM slots, each with an optional number and operator, and
 * renders it as text.
 */
package com.torvalio.ultimatepay.domain.models

data class Device(
    val id: String? = null,
    val name: String,
    val sim1PhoneNumber: String? = null,
    val sim1Operator: ESimOperator? = null,
    val sim2PhoneNumber: String? = null,
    val sim2Operator: ESimOperator? = null,
    val identificator: String? = null,
    val isSync: Boolean = false,
) {
    /**
     * Slots are zero-based: 0 gives SIM1, 1 gives SIM2, and null or any other value gives null.
     */
    fun getPhoneNumberBySimSlot(simSlot: Int?): String? = when (simSlot) {
        0 -> sim1PhoneNumber
        1 -> sim2PhoneNumber
        else -> null
    }
}

fun Device.asReadableString(): String {
    return buildString {
        appendLine("Device: $name")
        appendLine("ID: ${id ?: "None"}")
        append("SIM1: ")
        // A number with no operator prints as "0341234567 (?)", and a missing number prints
        // "None"; the final trim drops the trailing newline.
        appendLine(sim1PhoneNumber?.let { "${it} (${sim1Operator?.displayName ?: "?"})" } ?: "None")
        append("SIM2: ")
        appendLine(sim2PhoneNumber?.let { "${it} (${sim2Operator?.displayName ?: "?"})" } ?: "None")
        appendLine("Identificator: ${identificator ?: "None"}")
    }.trim()
}
