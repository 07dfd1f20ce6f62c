/*
 * Lists SIM operators with the names shown to users.
 */
package com.torvalio.ultimatepay.domain.models

enum class ESimOperator(val displayName: String) {
    MVOLA("MVola"),
    ORANGE_MONEY("Orange Money"),
    AIRTEL_MONEY("Airtel Money"),
    TELMA("Telma"),
    ORANGE("Orange"),
    AIRTEL("Airtel");

    companion object {
        /**
         * Matching ignores case, so "orange money" gives ORANGE_MONEY; an unknown name gives null.
         */
        fun fromDisplayName(name: String): ESimOperator? =
            entries.firstOrNull { it.displayName.equals(name, ignoreCase = true) }
    }
}
