/*
 * Maps the five Material 3 shape slots to rounded corners with radii taken from Dimens, growing
 * from 4 dp for extraSmall to 24 dp for extraLarge.
 */
package com.torvalio.ultimatepay.ui.theme

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Shapes

val UltimatePayShapes = Shapes(
    extraSmall = RoundedCornerShape(Dimens.BorderRadiusSmall),
    small = RoundedCornerShape(Dimens.BorderRadiusMedium),
    medium = RoundedCornerShape(Dimens.BorderRadiusLarge),
    large = RoundedCornerShape(Dimens.BorderRadiusXL),
    extraLarge = RoundedCornerShape(Dimens.BorderRadiusXXL)
)
