/*
 * Turns SIM change signals from the repository into a Boolean that controls whether a modal is
 * shown, and clears the stored balance whenever a change is reported. Two coroutines start in
 * init: one collects simChangeFlow until the ViewModel is cleared or the flow ends, and the other
 * runs a single consistency check on the IO dispatcher.
 */
package com.torvalio.ultimatepay.ui.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torvalio.ultimatepay.data.repositories.SimRepository
import com.torvalio.ultimatepay.domain.usecases.balance.ClearBalanceUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class GlobalEventViewModel @Inject constructor(
    simRepository: SimRepository,
    clearBalanceUseCase: ClearBalanceUseCase
) : ViewModel() {

    private val _showSimChangedModal = MutableStateFlow(false)
    val showSimChangedModal: StateFlow<Boolean> = _showSimChangedModal.asStateFlow()

    init {
        viewModelScope.launch {
            // Each emitted value is copied straight into the flag, so a false emission also hides
            // the modal; the balance is cleared only on true.
            simRepository.simChangeFlow.collect { changed ->
                _showSimChangedModal.value = changed
                if (changed) {
                    // Clear Balance When There is Change in Sim
                    clearBalanceUseCase()
                }
            }
        }
        // Initial check on startup
        viewModelScope.launch(Dispatchers.IO) {
            // Runs at the same time as the collector, so the two may write the flag in either
            // order.
            val changed = simRepository.checkSimConsistency()
            if (changed) {
                _showSimChangedModal.value = true
                // Clear Balance When There is Change in Sim (Initial Check)
                clearBalanceUseCase()
            }
        }
    }

    /**
     * Resets only the flag and leaves the already cleared balance as it is; a later change event
     * shows the modal again.
     */
    fun dismissSimChangedModal() {
        _showSimChangedModal.value = false
    }
}
