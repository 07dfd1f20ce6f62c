/*
 * Wraps content in MaterialTheme with one fixed light colour scheme built from the palette and the
 * app's shapes. No dark scheme is defined, so the colours do not follow system dark mode.
 */
package com.torvalio.ultimatepay.ui.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable

private val LightColors = lightColorScheme(
    primary = UltimatePayVividBlue,
    onPrimary = UltimatePayWhite,
    secondary = UltimatePayGreen,
    background = UltimatePayWhite,
    surface = UltimatePayWhite,
    onSurface = UltimatePayBlack
)

@Composable
fun UltimatePayTheme(content: @Composable () -> Unit) {
    MaterialTheme(colorScheme = LightColors, shapes = UltimatePayShapes, content = content)
}
