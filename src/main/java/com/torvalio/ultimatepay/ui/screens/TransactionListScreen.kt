/*
 * Shows the stored transaction history with two actions on it. The screen only observes
 * TransactionViewModel: transactions and syncState are StateFlows collected here. The buttons call
 * back into that same view model, and its updates return through those states to recompose the
 * status line and the list. Back goes to home through TransactionListBackAction.
 */
package com.torvalio.ultimatepay.ui.screens

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.torvalio.ultimatepay.R
import com.torvalio.ultimatepay.ui.components.TopBar
import com.torvalio.ultimatepay.ui.viewmodels.TransactionSyncState
import com.torvalio.ultimatepay.ui.viewmodels.TransactionViewModel

@Composable
fun TransactionListScreen(navController: NavController, viewModel: TransactionViewModel = hiltViewModel()) {
    // Collected as State, so any change to the view model's list recomposes the screen; an empty
    // list switches to the placeholder.
    val transactions = viewModel.transactions.collectAsState()
    val syncState = viewModel.syncState.collectAsState()

    Scaffold(topBar = { TopBar(title = "Historique", onBackClick = TransactionListBackAction(navController)) }) { padding ->
        Column(modifier = Modifier.fillMaxSize().padding(padding)) {
            Row(modifier = Modifier.fillMaxWidth().padding(16.dp), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                // The view model decides whether a sync runs, and its outcome appears through
                // syncState below.
                OutlinedButton(onClick = { viewModel.syncTransactionsIfOnline() }, modifier = Modifier.weight(1f)) { Text("Synchroniser") }
                // An action object wrapping the view model, in the same style as the back action
                // wraps the nav controller.
                OutlinedButton(onClick = ClearAllTransactionsAction(viewModel), modifier = Modifier.weight(1f)) { Text("Tout effacer") }
            }
            // Exhaustive over the sync states: Idle shows no line, and SyncError shows its
            // message.
            when (val state = syncState.value) {
                TransactionSyncState.Idle -> Unit
                TransactionSyncState.Syncing -> Text("Synchronisation…", modifier = Modifier.padding(horizontal = 16.dp))
                TransactionSyncState.SyncSuccess -> Text("Transactions synchronisées", modifier = Modifier.padding(horizontal = 16.dp))
                is TransactionSyncState.SyncError -> Text("Erreur : ${state.message}", modifier = Modifier.padding(horizontal = 16.dp))
            }
            if (transactions.value.isEmpty()) {
                // The empty placeholder fills the remaining space and is centred both ways.
                Column(modifier = Modifier.fillMaxSize(), verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally) {
                    Image(painterResource(R.drawable.ic_empty_box), contentDescription = null, modifier = Modifier.size(96.dp))
                    Text("Aucune transaction")
                }
            } else {
                // TransactionListLazyColumnLambda is handed the collected State itself, not a
                // snapshot of its value.
                LazyColumn(content = TransactionListLazyColumnLambda(transactions))
            }
        }
    }
}
