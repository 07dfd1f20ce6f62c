/*
 * Callable that copies an edited reason into the shared state, so a rejected edit leaves the
 * previous text in place.
 */
package com.torvalio.ultimatepay.ui.screens

import androidx.compose.runtime.MutableState

private class ReasonChangeHandler(
    private val reasonState: MutableState<String>
) : (String) -> Unit {
    override fun invoke(newReason: String) {
        // Input longer than 80 characters is ignored
        if (newReason.length <= 80) {
            reasonState.value = newReason
        }
    }
}
