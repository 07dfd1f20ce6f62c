/*
 * Sync progress states: idle, running, succeeded, or failed with a message.
 */
package com.torvalio.ultimatepay.ui.viewmodels

sealed class TransactionSyncState {
    object Idle : TransactionSyncState()
    object Syncing : TransactionSyncState()
    object SyncSuccess : TransactionSyncState()
    data class SyncError(val message: String) : TransactionSyncState()
}
