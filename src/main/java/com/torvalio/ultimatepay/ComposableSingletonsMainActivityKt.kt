/*
 * Supplies the activity's root composable content, which places the navigation stack inside the
 * app theme so every screen draws with that theme's styling.
 */
package com.torvalio.ultimatepay

import androidx.compose.runtime.Composable
import com.torvalio.ultimatepay.ui.screens.navigation.NavigationStack
import com.torvalio.ultimatepay.ui.theme.UltimatePayTheme

internal val navigationContent: @Composable () -> Unit = { NavigationStack() }

internal val activityContent: @Composable () -> Unit = { UltimatePayTheme(content = navigationContent) }
