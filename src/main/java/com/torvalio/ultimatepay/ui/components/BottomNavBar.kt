/*
 * Draws the app's bottom navigation bar: five fixed entries spread evenly in a row inside an
 * elevated surface, each calling navController.navigate with its own route when tapped.
 * BottomNavBar picks the layout from the available size and from each entry's isCenter and
 * isAnimate flags. It draws the center entry itself as a round scan button and hands the other
 * four to NavBarItem. One shared pulse animation reaches the animated entry through its modifier.
 */
package com.torvalio.ultimatepay.ui.components

import androidx.annotation.DrawableRes
import androidx.compose.animation.core.EaseInOutSine
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.torvalio.ultimatepay.R
import com.torvalio.ultimatepay.domain.models.ScreenRoute
import com.torvalio.ultimatepay.ui.theme.UltimatePayBlack
import com.torvalio.ultimatepay.ui.theme.UltimatePayVividBlue
import com.torvalio.ultimatepay.ui.theme.UltimatePayWhite

/**
 * selectedIndex counts the center scan slot, so Accueil is 0, Transferer 1, Recevoir 3 and
 * Supporter 4; passing 2 highlights nothing because the center branch ignores selection.
 */
@Composable
fun BottomNavBar(
    selectedIndex: Int,
    navController: NavController,
) {
    BoxWithConstraints {
        // Either bound alone makes a screen small: 340dp wide by 800dp tall is small, while
        // exactly 360 by 600 is not; small screens show icons without labels.
        val isSmallScreen = maxWidth < 360.dp || maxHeight < 600.dp

        // This order fixes both the on-screen order and the indices compared with selectedIndex;
        // the center entry's empty label is never drawn since that branch shows only an icon.
        val navItems = listOf(
            NavItem(
                icon = R.drawable.ic_home,
                label = "Accueil",
                onNavigate = { navController.navigate(route = ScreenRoute.HomeScreen.route) },
            ),
            NavItem(
                icon = R.drawable.ic_arrow_up_right,
                label = "Transferer",
                onNavigate = {
                    navController.navigate(route = ScreenRoute.PaymentWithPhoneNumberScreen.route)
                },
            ),
            NavItem(
                icon = R.drawable.ic_scan,
                label = "",
                isCenter = true,
                onNavigate = { navController.navigate(route = ScreenRoute.QRScannerScreen.route) },
            ),
            NavItem(
                icon = R.drawable.ic_arrow_down_left,
                label = "Recevoir",
                onNavigate = { navController.navigate(route = ScreenRoute.QRCodeScreen.route) },
            ),
            NavItem(
                icon = R.drawable.ic_handshake,
                label = "Supporter",
                isCenter = false,
                isAnimate = true,
                onNavigate = { navController.navigate(route = ScreenRoute.SupportScreen.route) },
            ),
        )

        // Pulsing animation for the "Supporter" button
        val infiniteTransition = rememberInfiniteTransition(label = "support_fab_pulse")
        // The scale eases from 1.0 to 1.1 over 1000 ms and then back, so one full pulse takes two
        // seconds, and it keeps running whichever entry is selected.
        val scale by infiniteTransition.animateFloat(
            initialValue = 1f,
            targetValue = 1.1f,
            animationSpec = infiniteRepeatable(
                animation = tween(durationMillis = 1000, easing = EaseInOutSine),
                repeatMode = RepeatMode.Reverse,
            ),
            label = "pulse_scale",
        )


        // Full width with an 8dp shadow lifts the bar above the screen content.
        Surface(
            modifier = Modifier.fillMaxWidth(),
            color = MaterialTheme.colorScheme.surface,
            shadowElevation = 8.dp,
        ) {
            // SpaceEvenly gives the five entries equal gaps, so the scan button stays in the
            // middle only while the list keeps the same number of entries on each side of it.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 8.dp),
                horizontalArrangement = Arrangement.SpaceEvenly,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The center entry has its own branch: clip comes before background and clickable,
                // so both the fill and the touch ripple are cut to a 56dp circle around a white
                // 24dp icon.
                navItems.forEachIndexed { index: Int, item: NavItem ->
                    if (item.isCenter) {
                        // Center scan — circular button
                        Box(
                            modifier = Modifier
                                .size(size = 56.dp)
                                .clip(CircleShape)
                                .background(MaterialTheme.colorScheme.primary)
                                .clickable(onClick = { item.onNavigate() }),
                            contentAlignment = Alignment.Center
                        ) {
                            Icon(
                                painter = painterResource(id = item.icon),
                                contentDescription = null,
                                modifier = Modifier.size(size = 24.dp),
                                tint = UltimatePayWhite
                            )
                        }
                    } else {
                        val isSelected = index == selectedIndex

                        // Only the entry flagged isAnimate gets the pulsing scale; the others get
                        // a plain Modifier, so their size stays fixed.
                        NavBarItem(
                            icon = item.icon,
                            label = item.label,
                            isSelected = isSelected,
                            showLabel = !isSmallScreen,
                            modifier = if (item.isAnimate) Modifier.scale(scale) else Modifier,
                            onClick = { item.onNavigate() },
                        )
                    }
                }
            }
        }
    }
}

/**
 * The caller's modifier is applied first, so a scale from BottomNavBar enlarges the whole column,
 * tap area included.
 */
@Composable
fun NavBarItem(
    @DrawableRes icon: Int,
    label: String,
    isSelected: Boolean,
    showLabel: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // clickable sits before padding, so the 8dp and 4dp margins also respond to taps.
    Column(
        modifier = modifier
            .clickable(onClick = onClick)
            .padding(horizontal = 8.dp, vertical = 4.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(space = 4.dp)
    ) {
        Icon(
            painter = painterResource(id = icon),
            contentDescription = null,
            modifier = Modifier.size(size = 24.dp),
            tint = if (isSelected) UltimatePayVividBlue else UltimatePayBlack
        )
        // With showLabel false only the icon remains; when selected, icon and label both switch to
        // the vivid blue.
        if (showLabel) {
            Text(
                text = label,
                color = if (isSelected) UltimatePayVividBlue else UltimatePayBlack,
                style = MaterialTheme.typography.bodyMedium,
                textAlign = TextAlign.Center
            )
        }
    }
}
