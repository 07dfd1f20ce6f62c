/*
 * A titled name field, optionally with a placeholder avatar above it. The caller holds the name,
 * and each edit goes straight to onUserNameChange.
 */
package com.torvalio.ultimatepay.ui.components.configuration

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.torvalio.ultimatepay.R

/**
 * A locked section shows the name without letting it be edited.
 */
@Composable
fun UserNameSection(
    title: String,
    userName: String,
    onUserNameChange: (String) -> Unit,
    needProfilePicture: Boolean = false,
    isLocked: Boolean = false
) {
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(title, fontWeight = FontWeight.SemiBold)
        // Always the same ic_user drawable, so no picture of the user is loaded here.
        if (needProfilePicture) {
            Image(painterResource(R.drawable.ic_user), contentDescription = null, modifier = Modifier.size(64.dp))
        }
        // readOnly keeps the field focusable and its text selectable, so a locked name can still
        // be copied, while typing changes nothing. Unlike enabled = false, it keeps the normal
        // colours.
        OutlinedTextField(
            value = userName,
            onValueChange = onUserNameChange,
            modifier = Modifier.fillMaxWidth(),
            readOnly = isLocked,
            singleLine = true
        )
    }
}
