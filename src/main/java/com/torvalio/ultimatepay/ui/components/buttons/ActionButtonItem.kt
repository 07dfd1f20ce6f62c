/*
 * Bundles a label, an integer icon and a click callback for one action button.
 */
package com.torvalio.ultimatepay.ui.components.buttons

data class ActionButtonItem(
    val label: String,
    val icon: Int,
    val onClick: () -> Unit
)
