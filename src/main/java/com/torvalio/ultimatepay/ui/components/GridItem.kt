/*
 * Bundles one grid tile's title, Int icon, three colors, optional border and click action.
 */
package com.torvalio.ultimatepay.ui.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.ui.graphics.Color

/**
 * Only border has a default (null), so every item must pass onClick.
 */
data class GridItem(
    val title: String,
    val icon: Int,
    val cardColor: Color,
    val contentColor: Color,
    val iconColor: Color,
    val border: BorderStroke? = null,
    val onClick: () -> Unit
)
