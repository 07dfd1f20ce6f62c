/*
 * Lets a status icon come from either a drawable resource id or a Compose vector.
 */
package com.torvalio.ultimatepay.ui.screens

import androidx.compose.ui.graphics.vector.ImageVector

sealed class StatusIcon {
    class Drawable(val resId: Int) : StatusIcon()
    class Vector(val icon: ImageVector) : StatusIcon()
}
