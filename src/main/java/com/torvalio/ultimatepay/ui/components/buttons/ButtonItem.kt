/*
 * Holds everything needed to draw one button: its title, an integer icon value, colours, text
 * style, icon size, padding, an optional border and a click callback.
 */
package com.torvalio.ultimatepay.ui.components.buttons

import androidx.compose.foundation.BorderStroke
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Only padding (8.dp) and border (null) have defaults, so callers must pass every other field,
 * including onClick.
 */
data class ButtonItem(
    val title: String,
    val icon: Int,
    val containerColor: Color,
    val contentColor: Color,
    val contentTextStyle: TextStyle,
    val iconColor: Color,
    val iconSize: Dp,
    val padding: Dp = 8.dp,
    val border: BorderStroke? = null,
    val onClick: () -> Unit
)
