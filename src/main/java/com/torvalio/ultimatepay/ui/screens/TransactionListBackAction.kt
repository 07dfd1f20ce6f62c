/*
 * Back handler for the history screen: it navigates to home rather than popping, so each press
 * adds a home entry to the back stack.
 */
package com.torvalio.ultimatepay.ui.screens

import androidx.navigation.NavController

import com.torvalio.ultimatepay.domain.models.ScreenRoute

internal class TransactionListBackAction(
    private val navController: NavController
) : Function0<Unit> {
    /**
     * Navigates to the home screen route on every click.
     */
    override fun invoke() {
        navController.navigate(ScreenRoute.HomeScreen.route)
    }
}
