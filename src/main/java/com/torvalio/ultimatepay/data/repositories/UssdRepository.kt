/*
 * Forwards a USSD code to UssdService on slot 0, passing the caller's result and error callbacks
 * through unchanged.
 */
package com.torvalio.ultimatepay.data.repositories

import com.torvalio.ultimatepay.data.sources.UssdService

class UssdRepository(
    private val ussdService: UssdService
) {
    fun sendUssdCode(code: String, callback: (String) -> Unit, onError: (String) -> Unit) {
        ussdService.sendUssd(code = code, slotId = 0, callback = callback, onError = onError )
    }
}
