/*
 * Models the device-sync states a screen observes: idle, syncing, full or partial success, or
 * error.
 */
package com.torvalio.ultimatepay.ui.viewmodels

sealed class DeviceUiState {
    object Idle                 : DeviceUiState()
    object Syncing              : DeviceUiState()
    object SyncSuccess          : DeviceUiState()
    object SyncPartialSuccess   : DeviceUiState()
    data class SyncError(val message: String) : DeviceUiState()
}
