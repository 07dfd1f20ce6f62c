/*
 * Runs a device sync and publishes its progress as a state flow that starts at Idle.
 * syncDeviceIfOnline checks connectivity first, then sets Syncing, then maps the use case's Result
 * to SyncSuccess or SyncError.
 */
package com.torvalio.ultimatepay.ui.viewmodels

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torvalio.ultimatepay.domain.usecases.IsSyncUseCase
import com.torvalio.ultimatepay.util.NetworkUtils
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class DeviceViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val isSyncUseCase: IsSyncUseCase
) : ViewModel() {

    private val _uiState = MutableStateFlow<DeviceUiState>(DeviceUiState.Idle)
    val uiState: StateFlow<DeviceUiState> = _uiState.asStateFlow()

    /**
     * Each call launches its own coroutine with no job tracking, so overlapping calls can race and
     * the last to finish sets the final state.
     */
    fun syncDeviceIfOnline() {
        viewModelScope.launch {
            // When offline, the use case is never called and the state jumps straight to SyncError
            // without passing through Syncing.
            if (!NetworkUtils.isInternetAvailable(context)) {
                _uiState.value = DeviceUiState.SyncError("Pas de connexion Internet")
                println("⚠️ Pas de connexion Internet")
                return@launch
            }

            _uiState.value = DeviceUiState.Syncing

            isSyncUseCase().onSuccess {
                println("✅ Tous les devices ont été synchronisés")
                _uiState.value = DeviceUiState.SyncSuccess
            }.onFailure {
                println("❌ Erreur de synchro : ${it.message}")
                // A failure whose message is null falls back to a generic error text.
                _uiState.value = DeviceUiState.SyncError(it.message ?: "Erreur de synchro")
            }
        }
    }

}
