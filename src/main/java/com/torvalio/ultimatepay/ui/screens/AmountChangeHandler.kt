/*
 * Callable that writes every amount edit, unfiltered, into the shared amount state.
 */
package com.torvalio.ultimatepay.ui.screens

import androidx.compose.runtime.MutableState

private class AmountChangeHandler(
    private val amountState: MutableState<String>
) : (String) -> Unit {
    override fun invoke(newAmount: String) {
        amountState.value = newAmount
    }
}
