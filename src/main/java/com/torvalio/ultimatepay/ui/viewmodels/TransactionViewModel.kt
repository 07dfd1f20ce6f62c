/*
 * Exposes the transaction list, a loading flag and a sync status to the UI as read-only state
 * flows backed by private mutable flows. On creation it starts collecting the transaction stream,
 * and the list changes only when that stream emits. Create and clear only pass work to their use
 * cases and update no state here. Sync runs only after a network check and reports Syncing, then
 * success or an error message.
 */
package com.torvalio.ultimatepay.ui.viewmodels

import android.content.Context
import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torvalio.ultimatepay.domain.models.Transaction
import com.torvalio.ultimatepay.domain.models.TransactionStatus
import com.torvalio.ultimatepay.domain.usecases.transaction.ClearAllTransactionsUseCase
import com.torvalio.ultimatepay.domain.usecases.transaction.CreateTransactionUseCase
import com.torvalio.ultimatepay.domain.usecases.transaction.GetAllTransactionsUseCase
import com.torvalio.ultimatepay.domain.usecases.transaction.SyncTransactionUseCase
import com.torvalio.ultimatepay.util.NetworkUtils
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.Date
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class TransactionViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val getAllTransactionsUseCase: GetAllTransactionsUseCase,
    private val createTransactionUseCase: CreateTransactionUseCase,
    private val clearAllTransactionsUseCase: ClearAllTransactionsUseCase,
    private val syncTransactionUseCase: SyncTransactionUseCase
) : ViewModel() {

    private val _transactions = MutableStateFlow<List<Transaction>>(emptyList())
    val transactions: StateFlow<List<Transaction>> = _transactions.asStateFlow()

    /**
     * Starts true and turns false on the first emission, so it stays true while the stream has not
     * emitted.
     */
    private val _isLoading = MutableStateFlow(true)
    val isLoading: StateFlow<Boolean> = _isLoading.asStateFlow()

    private val _syncState = MutableStateFlow<TransactionSyncState>(TransactionSyncState.Idle)
    val syncState: StateFlow<TransactionSyncState> = _syncState.asStateFlow()

    init {
        viewModelScope.launch {
            getAllTransactionsUseCase().collect {
                _transactions.value = it
                _isLoading.value = false
            }
        }
    }

    fun createTransaction(senderPhone: String, receiverPhone: String, amount: String) {
        Log.d("TransactionViewModel", "createTransaction called")
        viewModelScope.launch {
            try {
                // Each call gets a new random UUID id, so repeated calls make separate
                // transactions; text that does not parse, such as "12,5" or "", becomes an amount
                // of 0.0, and the three positional nulls fill the constructor slots between amount
                // and createdAt.
                val transaction = Transaction(
                    id = UUID.randomUUID().toString(),
                    senderPhoneNumber = senderPhone,
                    receiverPhoneNumber = receiverPhone,
                    amount = amount.toDoubleOrNull() ?: 0.0,
                    null,
                    null,
                    null,
                    createdAt = Date(),
                    status = TransactionStatus.PENDING
                )
                createTransactionUseCase(transaction)
            } catch (e: Exception) {
                // Failures are only logged: nothing is rethrown and no flow is updated, so the
                // caller is not told.
                Log.e("TransactionViewModel", "Failed to create transaction", e)
            }
        }
    }

    fun clearAllTransactions() {
        viewModelScope.launch {
            clearAllTransactionsUseCase()
        }
    }

    fun syncTransactionsIfOnline() {
        viewModelScope.launch {
            // The check runs inside the coroutine; when it fails the sync use case is never called
            // and the state goes straight to SyncError.
            if (NetworkUtils.isInternetAvailable(context)) {
                _syncState.value =
                    TransactionSyncState.Syncing
                val result = syncTransactionUseCase()
                // A Result is either a success or a failure, so exactly one of the two state
                // writes below happens after Syncing.
                if (result.isSuccess) {
                    Log.i("TRANSACTION_SYNC", "✅ Toutes les transactions ont été synchronisées")
                    _syncState.value = TransactionSyncState.SyncSuccess
                }
                // An exception with no message falls back to a fixed error text.
                result.exceptionOrNull()?.let { error ->
                    Log.e("TRANSACTION_SYNC", "❌ Erreur de synchro : ${error.message}")
                    _syncState.value =
                        TransactionSyncState.SyncError(error.message ?: "Erreur inconnue")
                }
            } else {
                Log.w("TRANSACTION_SYNC", "⚠️ Pas de connexion Internet")
                _syncState.value = TransactionSyncState.SyncError("Pas de connexion Internet")
            }
        }
    }
}
