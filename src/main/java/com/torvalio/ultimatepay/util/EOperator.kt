/*
 * Names three mobile operators; getOperatorCode only distinguishes AIRTEL from the others.
 */
package com.torvalio.ultimatepay.util

enum class EOperator {
    AIRTEL,
    ORANGE,
    TELMA
}
