package com.torvalio.ultimatepay.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.navigation.compose.rememberNavController
import com.torvalio.ultimatepay.domain.models.ScreenRoute
import com.torvalio.ultimatepay.ui.screens.navigation.NavigationStack
import com.torvalio.ultimatepay.ui.viewmodels.GlobalEventViewModel

@Composable
fun AppRoot(
    globalViewModel: GlobalEventViewModel
) {
    // Hoisted here so the modal's confirm action navigates the same controller that
    // NavigationStack uses.
    val navController = rememberNavController()

    // The modal lives outside of the NavigationStack and is driven by
    // a separate flag on the global view model.
    val showSimDialog by globalViewModel.showSimChangedModal.collectAsState()

    // Render the underlying navigation graph first
    NavigationStack(
        navHostController = navController
    )

    // Draw the modal overlay globally
    if (showSimDialog) {
        // Confirming clears the flag before navigating; the modal sits outside the graph, so
        // navigating alone would leave it showing.
        SimChangedModal(
            onDismiss = { globalViewModel.dismissSimChangedModal() },
            onConfirm = {
                globalViewModel.dismissSimChangedModal()
                navController.navigate(ScreenRoute.ConfigurationScreen.route)
            }
        )
    }
}
