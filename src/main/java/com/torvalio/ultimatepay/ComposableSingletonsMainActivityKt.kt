package com.torvalio.ultimatepay

import androidx.compose.runtime.Composable
import com.torvalio.ultimatepay.ui.screens.navigation.NavigationStack
import com.torvalio.ultimatepay.ui.theme.UltimatePayTheme

internal val lambda1: @Composable () -> Unit = { NavigationStack() }

internal val lambda2: @Composable () -> Unit = { UltimatePayTheme(content = lambda1) }
