package com.torvalio.ultimatepay.ui.theme

import androidx.compose.ui.unit.dp

/**
 * Design system dimensions for UltimatePay
 * Provides consistent spacing, sizing, and layout constants
 */
object Dimens {
    // Spacing
    val SpaceZero = 0.dp
    /**
     * Spacing grows in 4 dp steps up to 8, then 8 dp steps up to 32, then 16 dp steps up to 64.
     */
    val SpaceExtraSmall = 4.dp
    val SpaceSmall = 8.dp
    val SpaceMedium = 16.dp
    val SpaceLarge = 24.dp
    val SpaceExtraLarge = 32.dp
    val SpaceXXL = 48.dp
    val SpaceXXXL = 64.dp

    // Border Radius
    val BorderRadiusSmall = 4.dp
    val BorderRadiusMedium = 8.dp
    val BorderRadiusLarge = 12.dp
    val BorderRadiusXL = 16.dp
    val BorderRadiusXXL = 24.dp

    // Icon Sizes
    val IconSizeSmall = 16.dp
    val IconSizeMedium = 24.dp
    val IconSizeLarge = 32.dp

    // Button Heights
    val ButtonHeight = 48.dp
    val SmallButtonHeight = 36.dp

    // Card Elevation
    val CardElevation = 2.dp

    // Screen Padding
    val ScreenPadding = SpaceMedium
    /**
     * All three paddings alias SpaceMedium, so changing it moves every one of them.
     */
    val CardPadding = SpaceMedium
    val ButtonPadding = SpaceMedium
}
