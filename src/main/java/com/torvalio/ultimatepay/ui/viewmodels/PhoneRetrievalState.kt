/*
 * States for reading phone numbers; Success maps an integer key to a number that may be null.
 */
package com.torvalio.ultimatepay.ui.viewmodels

sealed class PhoneRetrievalState {
    object Idle : PhoneRetrievalState()
    object Loading : PhoneRetrievalState()
    data class Success(val phoneNumbers: Map<Int, String?>) : PhoneRetrievalState()
    data class Error(val message: String) : PhoneRetrievalState()
}
