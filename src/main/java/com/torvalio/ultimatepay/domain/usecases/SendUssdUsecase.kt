/*
 * Sends a USSD code through the repository, forwarding the reply and error callbacks to it
 * unchanged.
 */
package com.torvalio.ultimatepay.domain.usecases

import com.torvalio.ultimatepay.data.repositories.UssdRepository

class SendUssdUsecase(private val repository: UssdRepository) {
    operator fun invoke(code: String, callback: (String) -> Unit, onError: (String) -> Unit) {
        repository.sendUssdCode(code, callback, onError)
    }
}
