/*
 * Draws a screen header: a white Material 3 top app bar with a centered title and a left-arrow
 * back button, followed by a 1 dp gray divider line. The caller supplies the title text and the
 * action run when the back button is tapped, and the composable keeps no state of its own.
 */
package com.torvalio.ultimatepay.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowLeft
import androidx.compose.material3.Divider
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.torvalio.ultimatepay.ui.theme.ultimatePayGray

/**
 * The opt-in is needed because TopAppBar is experimental Material 3 API.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TopBar(title: String, onBackClick: () -> Unit) {
    // Stacking the bar and the divider in a Column puts the gray line directly under the bar.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
         // The Box fills the width given to the title slot, so the text is centered in the space
         // to the right of the back button rather than hugging it.
         TopAppBar(
            title = {
                Box(
                    Modifier.fillMaxWidth(),
                    contentAlignment = Alignment.Center
                ) {
                    Text(text = title, style = MaterialTheme.typography.titleMedium)
                }
            },
            navigationIcon = {
                IconButton(
                    onClick = onBackClick,
                    content = {
                        Icon(
                            Icons.Default.KeyboardArrowLeft,
                            contentDescription = "backIcon",
                            tint = MaterialTheme.colorScheme.onBackground
                        )
                    }
                )
            },
            actions = {},
            colors =
                TopAppBarDefaults.topAppBarColors(
                    containerColor = Color.White
                )
        )
        
        // The divider separates the white bar from the content below it.
        Divider(thickness = 1.dp, color = ultimatePayGray)
    }
}
