/*
 * Draws a horizontal row of equal-width buttons, one per ButtonItem in list order, each showing a
 * tinted icon above a centered title. Each item supplies its own colors, border, padding, icon
 * size and text style.
 */
package com.torvalio.ultimatepay.ui.components.buttons

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.torvalio.ultimatepay.ui.theme.Dimens
import com.torvalio.ultimatepay.ui.theme.UltimatePayWhite

/**
 * An empty list gives an empty row. The caller's modifier sets the row's outer size and placement.
 */
@Composable
fun MenuButtons(
    items: List<ButtonItem>, modifier: Modifier
) {
    // The min-intrinsic height makes the row as tall as its tallest button, and each button's
    // fillMaxHeight then stretches the shorter ones to match, so a two-line title doesn't leave
    // the buttons uneven.
    Row(
        modifier = modifier.height(IntrinsicSize.Min),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(Dimens.SpaceMedium)
    ) {
        // weight(1f) splits the width left after the gaps equally; for example, three items share
        // the row width minus two SpaceMedium gaps.
        items.forEach { item ->
            Button(
                onClick = item.onClick,
                modifier = Modifier
                    .weight(1f)
                    .fillMaxHeight()
                    .padding(vertical = 8.dp),
                shape = RoundedCornerShape(Dimens.BorderRadiusLarge),
                colors = ButtonDefaults.buttonColors(
                    containerColor = item.containerColor,
                    contentColor = UltimatePayWhite

                ),
                border = item.border,
            ) {
                // item.padding adds vertical space inside the button, on top of the fixed 8dp
                // outer padding.
                Column(
                    modifier = Modifier.padding(vertical = item.padding),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The Box fixes the icon area to item.iconSize, so the Fit image scales the
                    // drawable to fit inside it and keeps its aspect ratio, whatever the
                    // resource's own size.
                    Box(
                        modifier = Modifier.size(item.iconSize),
                        contentAlignment = Alignment.Center
                    ) {
                        // The tint replaces the drawable's own colors with item.iconColor. Every
                        // button gets the same contentDescription.
                        Image(
                            painter = painterResource(item.icon),
                            contentDescription = "button logo",
                            modifier = Modifier.fillMaxSize(),
                            contentScale = ContentScale.Fit,
                            colorFilter = ColorFilter.tint(item.iconColor)
                        )
                    }
                    Spacer(modifier = Modifier.height(8.dp))
                    // item.contentColor overrides the button's white content color for the title.
                    Text(
                        text = item.title,
                        color = item.contentColor,
                        textAlign = TextAlign.Center,
                        style = item.contentTextStyle
                    )
                }
            }
        }
    }
}
