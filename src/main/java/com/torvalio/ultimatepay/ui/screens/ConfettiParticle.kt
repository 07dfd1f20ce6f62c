/*
 * Immutable record of one confetti piece's start position, colour, angle and speed.
 */
package com.torvalio.ultimatepay.ui.screens

import androidx.compose.ui.graphics.Color

data class ConfettiParticle(
    val startX: Float,
    val startY: Float,
    val color: Color,
    val angle: Float,
    val speed: Float
)
