/*
 * Callable that pops the current destination off the given NavController's back stack.
 */
package com.torvalio.ultimatepay.ui.screens

import androidx.navigation.NavController

private class PopBackStackAction(
    private val navController: NavController
) : () -> Unit {
    override fun invoke() {
        navController.popBackStack()
    }
}
