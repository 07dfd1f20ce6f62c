/*
 * Forwards a USSD code to the send use case and exposes either the reply or a prefixed error text
 * through a single LiveData string.
 */
package com.torvalio.ultimatepay.ui.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torvalio.ultimatepay.domain.usecases.SendUssdUsecase
import javax.inject.Inject

class UssdViewModel @Inject constructor(
    private val sendUssdUsecase: SendUssdUsecase
) : ViewModel() {
    private val _ussdResponse = MutableLiveData<String>()
    val ussdResponse: LiveData<String> = _ussdResponse

    fun sendUssd(code: String) {
        // postValue lets the callbacks run on any thread. If several values are posted before the
        // main thread handles them, only the last one is delivered.
        sendUssdUsecase(code,
            { response -> _ussdResponse.postValue(response) },
            { error -> _ussdResponse.postValue("Erreur: $error") }
        )
    }
}
