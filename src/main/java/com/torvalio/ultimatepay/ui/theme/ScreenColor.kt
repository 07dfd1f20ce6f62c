/*
 * Three further fully opaque colours, top-level values separate from the capitalised palette
 * despite the near-identical gray name.
 */
package com.torvalio.ultimatepay.ui.theme

import androidx.compose.ui.graphics.Color

// The lower-case names of the form screens; a file of their own, as UltimatePayGray and
// ultimatePayGray would clash in one file class
val ultimatePayGray = Color(0xFFE5E7EB)
val ultimatePayYellow = Color(0xFFF59E0B)
val ultimatePayLightYellow = Color(0xFFFEF3C7)
