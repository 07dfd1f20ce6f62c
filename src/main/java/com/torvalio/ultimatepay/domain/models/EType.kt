/*
 * Lists the two operation kinds, each with a display name used for lookup.
 */
package com.torvalio.ultimatepay.domain.models

enum class EType(val displayName: String) {
    WITHDRAWAL("withdrawal"),
    TRANSFER("transfer");

    companion object {
        fun fromDisplayName(name: String): EType? {
            // Case is ignored, and a name with no match gives null.
            return values().find { it.displayName.equals(name, ignoreCase = true) }
        }
    }
}
