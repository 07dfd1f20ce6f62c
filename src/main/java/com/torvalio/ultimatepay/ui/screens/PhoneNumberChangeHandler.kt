/*
 * Callable that writes each phone number edit, without any filtering, into the shared phone number
 * state.
 */
package com.torvalio.ultimatepay.ui.screens

import androidx.compose.runtime.MutableState

private class PhoneNumberChangeHandler(
    private val phoneNumberState: MutableState<String>
) : (String) -> Unit {
    override fun invoke(phoneNumber: String) {
        phoneNumberState.value = phoneNumber
    }
}
