/*
 * Callable that navigates the given NavController to the home screen route, adding it as a new
 * back-stack entry.
 */
package com.torvalio.ultimatepay.ui.screens

import androidx.navigation.NavController
import com.torvalio.ultimatepay.domain.models.ScreenRoute

private class NavigateHomeAction(
    private val navController: NavController
) : () -> Unit {
    override fun invoke() {
        navController.navigate(ScreenRoute.HomeScreen.route)
    }
}
