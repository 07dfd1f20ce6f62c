/*
 * Callable that selects the first SIM: it stores that SIM's phone number and slot index in shared
 * state, then hands those states on to onClick together with the context, view model, permission
 * launcher and the form's phone number, amount, fee and reason states. The two writes come before
 * the call, so the states passed to onClick already hold the new selection.
 */
package com.torvalio.ultimatepay.ui.screens

import android.content.Context
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.torvalio.ultimatepay.domain.models.Device
import com.torvalio.ultimatepay.ui.viewmodels.PaymentWithPhoneNumberViewModel

private class SelectSim1Action(
    private val deviceState: State<Device?>,
    private val selectedSimNumberState: MutableState<String>,
    private val simSlotState: MutableIntState,
    private val context: Context,
    private val viewModel: PaymentWithPhoneNumberViewModel,
    private val requestPermissionLauncher: ManagedActivityResultLauncher<String, Boolean>,
    private val phoneNumberState: MutableState<String>,
    private val amountState: MutableState<String>,
    private val includeFeeState: MutableState<Boolean>,
    private val reasonState: MutableState<String>
) : () -> Unit {
    override fun invoke() {
        // A missing device or a missing first-SIM number both become an empty string, so the state
        // never holds null.
        selectedSimNumberState.value = deviceState.value?.sim1PhoneNumber.orEmpty()
        // Slot indexes are zero-based: this action sets 0, and the second-SIM action sets 1.
        simSlotState.intValue = 0
        onClick(
            context,
            viewModel,
            requestPermissionLauncher,
            phoneNumberState,
            selectedSimNumberState,
            amountState,
            includeFeeState,
            reasonState,
            simSlotState
        )
    }
}
