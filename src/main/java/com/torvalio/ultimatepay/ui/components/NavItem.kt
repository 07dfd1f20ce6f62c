package com.torvalio.ultimatepay.ui.components

/**
 * One entry of BottomNavBar; the centre entry is drawn raised.
 */
data class NavItem(
    val icon: Int,
    val label: String,
    val isCenter: Boolean = false,
    val isAnimate: Boolean = false,
    val onNavigate: () -> Unit
)
