/*
 * Callable that stores the checkbox's new checked value in the shared include-fee state.
 */
package com.torvalio.ultimatepay.ui.screens

import androidx.compose.runtime.MutableState

private class IncludeFeeChangeHandler(
    private val includeFeeState: MutableState<Boolean>
) : (Boolean) -> Unit {
    override fun invoke(isChecked: Boolean) {
        includeFeeState.value = isChecked
    }
}
