/*
 * Builds the side-menu sheet: a title, then a single entry that links an account.
 */
package com.torvalio.ultimatepay.ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalDrawerSheet
import androidx.compose.material3.NavigationDrawerItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.torvalio.ultimatepay.R
import com.torvalio.ultimatepay.domain.models.DrawerItem

/**
 * The drawer of the home screen. A tap on an item hands it to onItemClick (the caller closes the
 * drawer); the link item also opens the link dialog.
 */
@Composable
fun DrawerContent(onItemClick: (DrawerItem) -> Unit, onLinkClick: () -> Unit) {
    // Rebuilt on each recomposition, this item carries only a label and an icon resource, and its
    // label is the text shown.
    val linkItem = DrawerItem("Lier à un compte", R.drawable.ic_link)
    ModalDrawerSheet {
        Text("Ultimate Pay", style = MaterialTheme.typography.titleLarge, modifier = Modifier.padding(24.dp))
        // selected is fixed to false, so the entry never shows the highlighted state. On tap,
        // onItemClick runs first so the caller can close the drawer, and onLinkClick then opens
        // the link dialog.
        NavigationDrawerItem(
            label = { Text(linkItem.label) },
            icon = { Image(painterResource(linkItem.icon), contentDescription = null, modifier = Modifier.size(24.dp)) },
            selected = false,
            onClick = {
                onItemClick(linkItem)
                onLinkClick()
            },
            modifier = Modifier.padding(horizontal = 12.dp)
        )
    }
}
