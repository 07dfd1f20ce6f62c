/*
 * Renders the home screen and drives its first-run checks from the state held by NetworkViewModel.
 * The online flag, the dual-SIM flag and both SIM balances are collected as Compose state, so each
 * new emission recomposes the top bar and dashboard. On first composition, any missing SMS
 * permission is requested, and then a backend health check is started. A modal drawer wraps the
 * scaffold, and its link action opens a dialog whose text is kept in this screen and passed to the
 * view model on confirm. A denied permission opens a second dialog that can repeat the request.
 */
package com.torvalio.ultimatepay.ui.screens

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.DrawerValue
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalNavigationDrawer
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.rememberDrawerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.torvalio.ultimatepay.ui.components.DrawerContent
import com.torvalio.ultimatepay.ui.theme.UltimatePayVividBlue
import com.torvalio.ultimatepay.ui.theme.ultimatePayLightYellow
import com.torvalio.ultimatepay.ui.viewmodels.NetworkViewModel
import kotlinx.coroutines.launch

/**
 * Dialog flags and the typed contact are held with remember, so they survive recomposition but are
 * reset when the screen leaves composition or the activity is recreated.
 */
@Composable
fun UltimatePayScreen(
    navController: NavController,
    networkViewModel: NetworkViewModel = hiltViewModel(),
    activity: Activity = LocalContext.current as Activity // Activité utilisée pour vérifier les permissions SMS
) {

    // ✅ État en temps réel selon la connectivité réseau
    val isOnline by networkViewModel.isOnline.collectAsState()


    // Forwarded unchanged to DashboardContent together with both balances.
    val isDoubleSim by networkViewModel.isDoubleSim.collectAsState()

    // Soldes en temps réel
    val balance1 by networkViewModel.balanceSim1.collectAsState()
    val balance2 by networkViewModel.balanceSim2.collectAsState()

    // The drawer starts closed. Its open() and close() are suspend functions, which is why every
    // toggle below goes through scope.launch.
    val drawerState = rememberDrawerState(DrawerValue.Closed)
    val scope = rememberCoroutineScope()

    // Link dialog
    var showLinkDialog by remember { mutableStateOf(false) }
    // Because this state lives here and not in the dialog, reopening the dialog shows the last
    // value typed. Confirming does not clear it.
    var contact by remember { mutableStateOf("") }

    // Permission dialog
    var showPermissionDialog by remember { mutableStateOf(false) }

    // All three permissions are requested in one system prompt, and the result map has one entry
    // for each.
    val smsPermissions = arrayOf(
        Manifest.permission.RECEIVE_SMS,
        Manifest.permission.READ_SMS,
        Manifest.permission.SEND_SMS
    )

    // The callback runs after the user answers the prompt. Nothing happens when every entry is
    // granted.
    val permissionLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.RequestMultiplePermissions()
    ) { perms ->
        val denied = perms.any { !it.value }
        // For example, {RECEIVE_SMS=true, READ_SMS=false, SEND_SMS=true} makes denied true, which
        // shows the explanation dialog.
        if (denied) {
            showPermissionDialog = true
        }
    }

    // Keyed on Unit, so this runs once when the screen enters composition, not on each
    // recomposition. launch() does not wait for the user's answer, so the health check starts
    // while the permission prompt may still be open.
    LaunchedEffect(Unit) {
        // Vérifie si l'une des permissions n'est pas accordée
        val allGranted = smsPermissions.all { permission ->
            ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED
        }

        if (!allGranted) {
            permissionLauncher.launch(smsPermissions)
        }

        networkViewModel.checkBackendHealth()
    }

    // The first drawer callback ignores its argument and only closes the drawer. The second only
    // raises the link dialog flag.
    ModalNavigationDrawer(
        drawerState = drawerState,
        drawerContent = {
            DrawerContent(
                { _ -> scope.launch { drawerState.close() } },
                { showLinkDialog = true }
            )
        }
    ) {
        // innerPadding is applied to the dashboard so its content is laid out below the top bar.
        Scaffold(
            containerColor = MaterialTheme.colorScheme.surface,
            topBar = {
                UltimatePayTopBar(
                    isOnline = isOnline,
                    onMenuClick = { scope.launch { drawerState.open() } }
                )
            }
        ) { innerPadding ->
            DashboardContent(navController,isDoubleSim, balance1, balance2, Modifier.padding(innerPadding))
        }
    }

    // Confirm sends the current text to linkDeviceIfOnline and hides the dialog. The name suggests
    // the view model decides what happens when offline.
    if (showLinkDialog) {
        LinkAccountDialog(
            email = contact,
            onEmailChange = { contact = it },
            onDismiss = { showLinkDialog = false },
            onConfirm = {
                networkViewModel.linkDeviceIfOnline(contact)
                showLinkDialog = false
            }
        )
    }

    // Shown only after a prompt result with at least one denial. Confirm hides the dialog and
    // relaunches the same request, so repeated denials can show it again. Dismiss only hides it.
    if (showPermissionDialog) {
        AlertDialog(
            onDismissRequest = { showPermissionDialog = false },
            confirmButton = {
                TextButton(onClick = {
                    showPermissionDialog = false
                    permissionLauncher.launch(smsPermissions)
                }) {
                    PermissionConfirmLabel()
                }
            },
            dismissButton = {
                TextButton(onClick = { showPermissionDialog = false }) {
                    PermissionDismissLabel()
                }
            },
            title = { PermissionDialogTitle() },
            text = { PermissionDialogText() }
        )
    }
}

/**
 * The opt-in is required because TopAppBar is marked experimental in Material 3.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun UltimatePayTopBar(
    isOnline: Boolean,
    onMenuClick: () -> Unit
) {
    // The whole title row, logo and name together, opens the drawer on click. The status chip in
    // actions uses a green tint when online and ultimatePayLightYellow otherwise.
    TopAppBar(
        title = {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                modifier = Modifier.clickable { onMenuClick() } // Clic sur logo → ouvrir drawer
            ) {
                // Logo
                Surface(
                    shape = RoundedCornerShape(12.dp),
                    color = UltimatePayVividBlue
                ) { Logo() }

                // Titre
                Text(
                    "Ultimate Pay",
                    style = MaterialTheme.typography.titleLarge,
                    fontWeight = FontWeight.Bold
                )
            }
        },
        actions = {
            Surface(
                color = if (isOnline) Color(0xFFD1FAE5) else ultimatePayLightYellow,
                shape = RoundedCornerShape(20.dp)
            ) {
                OnlineStatusLabel(isOnline)
            }
        },
        colors = TopAppBarDefaults.topAppBarColors(
            containerColor = MaterialTheme.colorScheme.surface
        )
    )
}

/**
 * The dialog is stateless: the caller owns the text and decides what confirm and dismiss do.
 */
@Composable
fun LinkAccountDialog(
    email: String,
    onEmailChange: (String) -> Unit,
    onDismiss: () -> Unit,
    onConfirm: () -> Unit
) {
    // Confirm is ignored while the text is blank, so "   " leaves the dialog open and calls
    // nothing. No other email format check is made here.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(onClick = { if (email.isNotBlank()) onConfirm() }) {
                LinkConfirmLabel()
            }
        },
        dismissButton = {
            TextButton(onClick = onDismiss) {
                LinkDismissLabel()
            }
        },
        title = { LinkDialogTitle() },
        text = {
            Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
                Text("Veuillez entrer votre email")
                // singleLine keeps the field to one line, so the Enter key cannot add a line break
                // to the contact.
                OutlinedTextField(
                    value = email,
                    onValueChange = onEmailChange,
                    label = { EmailFieldLabel() },
                    singleLine = true
                )
            }
        }
    )
}
