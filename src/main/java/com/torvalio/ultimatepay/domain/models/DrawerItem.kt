/*
 * Pairs a label with a drawable resource id for one drawer entry.
 */
package com.torvalio.ultimatepay.domain.models

import androidx.annotation.DrawableRes

data class DrawerItem(val label: String, @DrawableRes val icon: Int)
