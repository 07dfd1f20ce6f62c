package com.torvalio.ultimatepay.util

import com.torvalio.ultimatepay.R

object OperatorUtils {

    // Get the corresponding code based on the phone number and operator
    fun getOperatorCode(phone: String, operator: EOperator = EOperator.AIRTEL): String {
        val cleanPhone = phone.trim()
        // Extract the first two digits as the operator prefix and add "0" for centralization
        val prefix = if (cleanPhone.length >= 3 && cleanPhone[0] == '0') {
            cleanPhone.substring(0, 3) // "032", "033", etc.
        } else if (cleanPhone.length >= 2) {
            "0" + cleanPhone.substring(0, 2) // "03"
        } else {
            // Inputs under two characters end here with "1", before any prefix lookup.
            return "1" // Default to Airtel if too short
        }

        // Every path returns "1", "2" or "3".
        return when (prefix) {
            "032", "037" -> if (operator == EOperator.AIRTEL) "2" else "1" // Depends on the operator
            "033" -> if (operator == EOperator.AIRTEL) "1" else "2" // Depends on the operator
            "034", "038" -> "3" // Yas
            else -> "1" // Default to Airtel if no match
        }
    }


    fun getIconOperator(phone: String) : Int? {
        // Uses the default AIRTEL operator, so a "032" prefix resolves to "2" and shows the Orange
        // logo.
        val codeOperateur = getOperatorCode(phone)
        return when (codeOperateur) {
            "1" -> R.drawable.airtel_logo
            "2" -> R.drawable.orange_logo
            "3" -> R.drawable.yas_logo
            else -> null
        }
    }


    // Clean the phone number
    fun cleanPhoneNumber(phone: String): String {
        var cleanPhone = phone.trim()
        cleanPhone = cleanPhone.removePrefix("+261")
        cleanPhone = if (cleanPhone.startsWith('0')) {
            cleanPhone.removePrefix("0")
        } else {
            cleanPhone
        }
        // Example: "+261341234567" and "341234567" both give "0341234567".
        return "0" + cleanPhone
    }


    // Validate if the phone number corresponds to a valid operator
    fun validePhoneNumber(
        phone: String?,
    ): Boolean {
        if (phone.isNullOrEmpty()) {
            return false
        }

        val cleanPhone = phone.trim()

        if (cleanPhone.length > 10 || cleanPhone.length < 9) {
            return false
        }

        return when (getOperatorCode(cleanPhone)) {
            "1", "2", "3" -> true
            else -> false
        }
    }

    // Validate if the cash point and phone number correspond to the same operator
    fun validCashPointAndPhoneNumber(
        cashPoint: String?,
        phone: String?
    ): Boolean {
        if (cashPoint.isNullOrEmpty()) {
            return false
        }
        if (phone.isNullOrEmpty()) {
            return false
        }

        val cleanCashPoint = cashPoint.trim()
        val cleanPhone = phone.trim()

        // Only the cash point length is bounded to 9 to 10 characters; the phone is compared by
        // prefix alone.
        if (cleanCashPoint.length > 10 || cleanCashPoint.length < 9) {
            return false
        }

        val codeOperateurCashPoint = getOperatorCode(cleanCashPoint)
        val codeOperateur = getOperatorCode(cleanPhone)

        return codeOperateurCashPoint == codeOperateur
    }
}
