package com.torvalio.ultimatepay.util

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import java.util.Locale

object ToolsUssd {
    private const val TAG = "ToolsUssd"

    // Timeout for USSD response (in milliseconds)
    private const val USSD_RESPONSE_TIMEOUT = 10000L // 10 seconds

    // Delay between retry attempts (in milliseconds)
    private const val RETRY_DELAY = 3000L // 3 seconds

    /**
     * Extract phone number from USSD response message based on operator
     */
    private fun extractPhoneNumberFromMessage(message: String?, operator: String): String? {
        Log.d(TAG, "===== EXTRACTION DEBUG =====")
        Log.d(TAG, "Operator: $operator")
        Log.d(TAG, "Raw USSD Message: '$message'")

        if (message.isNullOrBlank()) {
            Log.w(TAG, "Message is null or blank - cannot extract")
            return null
        }

        // Pattern for Telma:
        // "Votre numero est 03XXXXXXXX ..."
        val telmaFormatRegex = Regex("""(?:Votre numero est\s*)(0\d{8,9})""", RegexOption.IGNORE_CASE)

        // Pattern for the international format:
        // "261XXXXXXXXX"
        val internationalFormatRegex = Regex("""(261\d{9,})""")

        // Pattern for Orange: "MSISDN: 261xxxxxxxxx"
        val msisdnFormatRegex = Regex("""MSISDN:\s*(261\d{9,})""", RegexOption.IGNORE_CASE)

        // The yas/telma check runs first, so an operator string that also contains "orange" takes
        // that branch. Results may be local (0...) or international (261...).
        val result = when {
            // Priority 1: Telma or Yas (format with "Votre numero")
            operator.contains("yas", ignoreCase = true) || operator.contains("telma", ignoreCase = true) -> {
                Log.d(TAG, "Trying Telma/Yas patterns...")
                val telmaMatch = telmaFormatRegex.findAll(message).firstOrNull()?.groupValues?.getOrNull(1)
                Log.d(TAG, "Telma format match: $telmaMatch")
                // The international form is searched only when no local match was found.
                telmaMatch ?: internationalFormatRegex.findAll(message).firstOrNull()?.groupValues?.getOrNull(1).also {
                    Log.d(TAG, "International format match: $it")
                }
            }
            // Priority 2: Orange (format with "MSISDN:")
            operator.contains("orange", ignoreCase = true) -> {
                Log.d(TAG, "Trying Orange patterns...")
                val telmaMatch = telmaFormatRegex.findAll(message).firstOrNull()?.groupValues?.getOrNull(1)
                Log.d(TAG, "Telma format match: $telmaMatch")
                // Orange order: local form, then the "MSISDN:" prefix, then any bare 261 number.
                telmaMatch ?: msisdnFormatRegex.findAll(message).firstOrNull()?.groupValues?.getOrNull(1).also {
                    Log.d(TAG, "MSISDN format match: $it")
                } ?: internationalFormatRegex.findAll(message).firstOrNull()?.groupValues?.getOrNull(1).also {
                    Log.d(TAG, "International format match: $it")
                }
            }
            // Priority 3: Airtel (international format 261xxx)
            operator.contains("airtel", ignoreCase = true) -> {
                Log.d(TAG, "Trying Airtel patterns...")
                // Airtel tries the international form first, then the local one.
                internationalFormatRegex.findAll(message).firstOrNull()?.groupValues?.getOrNull(1).also {
                    Log.d(TAG, "International format match: $it")
                } ?: telmaFormatRegex.findAll(message).firstOrNull()?.groupValues?.getOrNull(1).also {
                    Log.d(TAG, "Telma format match: $it")
                }
            }
            // Unknown operator: nothing to extract
            else -> {
                Log.w(TAG, "Unknown operator: $operator")
                null
            }
        }

        Log.d(TAG, "Final extracted number: $result")
        Log.d(TAG, "===== END EXTRACTION =====")
        return result
    }

    /**
     * Try USSD codes sequentially until one successfully returns a phone number
     */
    private fun tryUSSDCodes(
        context: Context,
        slot: Int,
        operator: String,
        ussdCodes: List<String>,
        currentIndex: Int,
        callback: (String?) -> Unit
    ) {
        Log.d(TAG, ">>>>> SLOT $slot: tryUSSDCodes called (index=$currentIndex, operator=$operator) <<<<<")

        // Check if we've tried all codes
        if (currentIndex >= ussdCodes.size) {
            Log.w(TAG, "***** SLOT $slot: All USSD codes exhausted for operator $operator *****")
            callback(null)
            return
        }

        val currentCode = ussdCodes[currentIndex]
        val handler = Handler(Looper.getMainLooper())

        // Shared by the timeout and the USSD callback: whichever runs first sets it and the other
        // then does nothing, so each code moves the chain on only once.
        var isResponseReceived = false

        Log.d(TAG, "SLOT $slot: Setting up timeout handler for code $currentCode")

        // Timeout Runnable
        val timeoutRunnable = Runnable {
            if (!isResponseReceived) {
                Log.w(TAG, "!!!!! SLOT $slot: TIMEOUT waiting for USSD response for code $currentCode !!!!!")
                isResponseReceived = true
                // Try the next code
                tryUSSDCodes(context, slot, operator, ussdCodes, currentIndex + 1, callback)
            }
        }

        val executeUssd = {
            Log.d(TAG, "===== SLOT $slot: EXECUTING USSD $currentCode for operator $operator =====")

            // Set timeout
            handler.postDelayed(timeoutRunnable, USSD_RESPONSE_TIMEOUT)

            USSD.executeUSSD(context, slot, currentCode) { message ->
                Log.d(TAG, "SLOT $slot: Callback received! ResponseReceived flag = $isResponseReceived")

                if (!isResponseReceived) {
                    isResponseReceived = true
                    handler.removeCallbacks(timeoutRunnable) // Cancel timeout

                    Log.d(TAG, "SLOT $slot: Processing USSD response (timeout cancelled)")
                    Log.d(TAG, "SLOT $slot: Raw USSD response received: '$message'")

                    // Try to extract phone number
                    val phoneNumber = extractPhoneNumberFromMessage(message, operator)
                    Log.d(TAG, "***** SLOT $slot: Extraction result: $phoneNumber *****")

                    if (phoneNumber != null) {
                        Log.d(TAG, "##### SLOT $slot: SUCCESS! Calling callback with number: $phoneNumber #####")
                        callback(phoneNumber)
                    } else {
                        Log.w(TAG, "SLOT $slot: Extraction failed, will retry next code after ${RETRY_DELAY}ms")
                        // Wait a bit before trying next code
                        handler.postDelayed({
                            tryUSSDCodes(context, slot, operator, ussdCodes, currentIndex + 1, callback)
                        }, RETRY_DELAY)
                    }
                } else {
                    Log.w(TAG, "!!!!! SLOT $slot: Ignoring late response (already processed) !!!!!")
                }
            }
        }

        // Dual SIM management: add a delay for the second slot
        if (slot == 1) {
            Log.d(TAG, "SLOT $slot: Delaying execution by 1500ms (slot 1 delay)")
            handler.postDelayed({ executeUssd() }, 1500)
        } else {
            Log.d(TAG, "SLOT $slot: Executing immediately (slot 0)")
            executeUssd()
        }
    }

    /**
     * Get the list of USSD codes for the operator
     */
    private fun getUSSDCodesForOperator(operator: String): List<String> {
        return when {
            operator.contains("yas", ignoreCase = true) || operator.contains("telma", ignoreCase = true) -> {
                // Each list names the same code twice, so it is tried a second time after a
                // failure.
                listOf("*120#","*120#") // Telma/Yas
            }
            operator.contains("orange", ignoreCase = true) -> {
                listOf("#888#","*888#") // Orange
            }
            operator.contains("airtel", ignoreCase = true) -> {
                listOf("*123#", "*123#") // Airtel
            }
            else -> {
                emptyList() // Unknown operator
            }
        }
    }

    /**
     * Retrieve user's phone number via USSD
     */
    fun retrievePhoneNumber(context: Context, slot: Int, operator: String, callback: (String?) -> Unit) {
        Log.d(TAG, "")
        Log.d(TAG, "****************************************")
        Log.d(TAG, "***** RETRIEVE PHONE NUMBER START *****")
        Log.d(TAG, "***** SLOT: $slot")
        Log.d(TAG, "***** OPERATOR: $operator")
        Log.d(TAG, "****************************************")
        Log.d(TAG, "")

        val normalizedOperator = operator.lowercase(Locale.ROOT)
        val ussdCodes = getUSSDCodesForOperator(normalizedOperator)

        // An unmatched operator gives an empty list, and the callback gets null before any USSD
        // request.
        if (ussdCodes.isEmpty()) {
            Log.w(TAG, "!!!!! No USSD codes available for operator: $operator !!!!!")
            callback(null)
            return
        }

        Log.d(TAG, "USSD codes to try: $ussdCodes")

        // Start trying USSD codes
        tryUSSDCodes(context, slot, normalizedOperator, ussdCodes, 0, callback)
    }

    /**
     * Formatte un numéro de téléphone reçu de l'opérateur pour l'affichage
     * Supprime le préfixe 261 international puis le 0 initial
     */
    fun formatPhoneNumberForDisplay(phoneNumber: String?): String {
        // Null or blank input gives an empty string, not null.
        if (phoneNumber.isNullOrBlank()) return ""

        var formatted = phoneNumber.trim()

        // Supprimer le préfixe 261 international si présent
        if (formatted.startsWith("261")) {
            // Example: "261341234567" and "0341234567" both become "341234567".
            formatted = formatted.removePrefix("261")
        }

        // Si le numéro commence par 0, l'enlever (nous allons ajouter 0 plus tard dans OperatorUtils)
        if (formatted.startsWith("0")) {
            formatted = formatted.removePrefix("0")
        }

        return formatted
    }
}
