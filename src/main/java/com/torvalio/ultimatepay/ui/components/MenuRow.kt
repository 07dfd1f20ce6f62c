/*
 * Lays out a horizontal row of equal-width cards, one per GridItem, in list order from left to
 * right. Each card stacks a tinted icon above a centered title and takes its container colour and
 * border from the item. Tapping a card calls that item's onClick; the row keeps no state of its
 * own.
 */
package com.torvalio.ultimatepay.ui.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.torvalio.ultimatepay.ui.theme.Dimens

@Composable
fun MenuRow(
    items: List<GridItem>,
    modifier: Modifier = Modifier
) {

    // Adjacent cards are separated by a 12dp gap, and weight(1f) splits the remaining width
    // equally. For example, three items on a 300dp row get (300 - 2 × 12) / 3 = 92dp each; an
    // empty list draws an empty row.
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.Top
    ) {

        // remember(item) keeps the click lambda across recompositions while the item stays equal,
        // and builds a new one when the item changes.
        items.forEach { item ->

            Card(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxHeight()
                    .clickable(onClick = remember(item) { { item.onClick() } }),
                shape = RoundedCornerShape(Dimens.BorderRadiusMedium),
                colors = CardDefaults.cardColors(
                    containerColor = item.cardColor
                ),
                border = item.border
            ) {

                // Fills the card and centres the icon and title both vertically and horizontally,
                // inset by SpaceSmall.
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(Dimens.SpaceSmall),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {

                    // The icon slot is fixed at 35dp, so every card's icon area matches whatever
                    // the drawable's own size is.
                    Box(
                        modifier = Modifier.size(35.dp),
                        contentAlignment = Alignment.Center
                    ) {
                        // Padding inside the 35dp box shrinks the drawn area by twice SpaceSmall;
                        // Fit keeps the aspect ratio, and the tint recolours the drawable with
                        // iconColor.
                        Image(
                            painter = painterResource(id = item.icon),
                            contentDescription = "Receiver logo",
                            modifier = Modifier
                                .fillMaxSize()
                                .padding(Dimens.SpaceSmall),
                            contentScale = ContentScale.Fit,
                            colorFilter = ColorFilter.tint(item.iconColor)
                        )
                    }

                    Spacer(modifier = Modifier.height(8.dp))

                    // A 16sp line height at 13sp keeps wrapped titles compact.
                    Text(
                        text = item.title,
                        color = item.contentColor,
                        fontSize = 13.sp,
                        fontWeight = FontWeight.SemiBold,
                        textAlign = TextAlign.Center,
                        lineHeight = 16.sp
                    )
                }
            }
        }
    }
}
