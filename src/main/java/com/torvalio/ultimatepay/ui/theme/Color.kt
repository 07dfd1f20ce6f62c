/*
 * Fixed, fully opaque ARGB palette colours, some of which feed the light colour scheme in
 * Theme.kt.
 */
package com.torvalio.ultimatepay.ui.theme

import androidx.compose.ui.graphics.Color

val UltimatePayVividBlue = Color(0xFF2563EB)
val UltimatePayGreen = Color(0xFF16A34A)
val UltimatePayLightGreen = Color(0xFFDCFCE7)
val UltimatePayGray = Color(0xFF9CA3AF)
val UltimatePayDarkGray = Color(0xFF4B5563)
val UltimatePayWhite = Color(0xFFFFFFFF)
val UltimatePayBlack = Color(0xFF111827)
