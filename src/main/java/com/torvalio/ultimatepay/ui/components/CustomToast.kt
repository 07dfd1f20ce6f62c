/*
 * Shows a short-lived success or error banner, then calls back when its time is up. The caller
 * owns visibility: the banner stays on screen until onDismiss removes it from composition.
 */
package com.torvalio.ultimatepay.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.torvalio.ultimatepay.util.UIConstants
import kotlinx.coroutines.delay

/**
 * SUCCESS selects the green background below, and ERROR selects the red one.
 */
enum class ToastType { SUCCESS, ERROR }

/**
 * A message banner at the bottom of the screen, green for a success and red for an error, that
 * dismisses itself after duration milliseconds.
 */
@Composable
fun CustomToast(
    message: String,
    type: ToastType,
    duration: Long = UIConstants.TOAST_DURATION_MS,
    onDismiss: () -> Unit
) {
    // Keyed on message and type, so a new message or type restarts the full delay, while
    // recomposing with the same pair keeps the running timer. Leaving composition cancels the
    // delay, and onDismiss is then not called.
    LaunchedEffect(message, type) {
        delay(duration)
        onDismiss()
    }
    // fillMaxSize with BottomCenter pins the banner to the bottom of the box that holds it, 24 dp
    // from its edges.
    Box(modifier = Modifier.fillMaxSize().padding(24.dp), contentAlignment = Alignment.BottomCenter) {
        Text(
            text = message,
            color = Color.White,
            fontWeight = FontWeight.SemiBold,
            modifier = Modifier
                .fillMaxWidth()
                .background(if (type == ToastType.SUCCESS) Color(0xFF15803D) else Color(0xFFB91C1C), RoundedCornerShape(12.dp))
                .padding(16.dp)
        )
    }
}
