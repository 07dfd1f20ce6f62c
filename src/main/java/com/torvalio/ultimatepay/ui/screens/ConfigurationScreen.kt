/*
 * Runs first-launch setup: it asks for the phone-state permissions, loads the SIM operators once
 * they are granted, collects phone numbers and a user name, and builds a Device from them. Control
 * moves through effects. The permission effect loads operators, which enable the button. The
 * button calls createDevice, and the creation-result effect then starts a sync. The sync outcome
 * changes uiState, and the navigation effect then goes to home. Form fields are local remembered
 * state, while operators, the creation result and the sync state come from the two view models.
 */
package com.torvalio.ultimatepay.ui.screens

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.provider.Settings
import android.util.Log
import android.widget.Toast
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.torvalio.ultimatepay.R
import com.torvalio.ultimatepay.domain.models.Device
import com.torvalio.ultimatepay.domain.models.ScreenRoute
import com.torvalio.ultimatepay.domain.models.asReadableString
import com.torvalio.ultimatepay.ui.components.configuration.BottomContinueButton
import com.torvalio.ultimatepay.ui.components.configuration.InfoCard
import com.torvalio.ultimatepay.ui.components.configuration.OperatorSection
import com.torvalio.ultimatepay.ui.components.configuration.PhoneNumberSection
import com.torvalio.ultimatepay.ui.components.configuration.TermsSection
import com.torvalio.ultimatepay.ui.components.configuration.UserNameSection
import com.torvalio.ultimatepay.ui.components.configuration.WelcomeSection
import com.torvalio.ultimatepay.ui.theme.UltimatePayGreen
import com.torvalio.ultimatepay.ui.theme.UltimatePayLightGreen
import com.torvalio.ultimatepay.ui.viewmodels.DeviceUiState
import com.torvalio.ultimatepay.ui.viewmodels.DeviceViewModel
import com.torvalio.ultimatepay.ui.viewmodels.SimViewModel

/**
 * Entry point for the route; the view models and context come from the defaults of
 * ConfigurationContent.
 */
@Composable
fun ConfigurationScreen(navController: NavController) {
    ConfigurationContent(navController)
}

/**
 * The defaults come from Hilt and the composition local, and tests or previews can pass their own
 * instead.
 */
@Composable
fun ConfigurationContent(
    navController: NavController,
    viewModel: SimViewModel = hiltViewModel(),
    deviceViewModel: DeviceViewModel = hiltViewModel(),
    context: Context = LocalContext.current
) {
    // Rebuilt on every recomposition. READ_PHONE_STATE is always present and the others depend on
    // API level; for example, API 30 gives two entries and API 34 gives three.
    val requiredPermissions = arrayListOf(
        Manifest.permission.READ_PHONE_STATE
    ).apply {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            add(Manifest.permission.READ_PHONE_NUMBERS)
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            add(Manifest.permission.READ_BASIC_PHONE_STATE)
        }
    }.toTypedArray()

    // Toggled after a successful grant so the permission effect runs again
    var permissionsFlowTrigger by remember { mutableStateOf(false) }

    // The callback gets a map of each permission to its grant. The trigger flips only when every
    // value is true, and an empty map also counts because all on an empty collection is true.
    val permissionLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { permissions ->
        if (permissions.values.all { it }) {
            // Changing this key recomposes, so allPermissionsGranted is re-read as true, and it
            // restarts the effect keyed on the trigger, which then loads the operators.
            permissionsFlowTrigger = !permissionsFlowTrigger
        } else {
            // A denial leaves the trigger alone, so the effect does not rerun and the screen stays
            // on the "Autoriser" button, which can request again.
            Log.w("Permissions", "Some permissions were denied: $permissions")
        }
    }

    // Asked of the system on each recomposition rather than remembered, so a new grant shows only
    // once something recomposes, such as the trigger flip.
    val allPermissionsGranted = requiredPermissions.all {
        ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
    }

    val simOperators by viewModel.simOperators.collectAsState()
    // Plain remember keeps these across recompositions but not across activity recreation.
    var phoneNumber by remember { mutableStateOf("") }
    var phoneNumber2 by remember { mutableStateOf("") }
    var userName by remember { mutableStateOf("") }

    // Stays null until createDevice reports, and the effect below skips null.
    val deviceCreationResult by viewModel.deviceCreationResult.collectAsState()
    val uiState by deviceViewModel.uiState.collectAsState()

    // Runs again each time uiState changes. Success, partial success and error all navigate home,
    // so a failed sync still leaves this screen, and every other state does nothing.
    LaunchedEffect(uiState) {
        when (uiState) {
            is DeviceUiState.SyncSuccess,
            is DeviceUiState.SyncPartialSuccess,
            is DeviceUiState.SyncError -> {
                navController.navigate(ScreenRoute.HomeScreen.route)
            }
            else -> {}
        }
    }


    // Runs on first composition and after each trigger flip. Without the grants it launches the
    // request, and a full grant flips the trigger so this runs again and takes the load branch.
    LaunchedEffect(Unit, permissionsFlowTrigger) {
        if (allPermissionsGranted) {
            viewModel.loadSimOperators()
        } else {
            permissionLauncher.launch(requiredPermissions)
        }
    }

    // Runs for each new result. It shows a short toast on success and a long one with the
    // exception message on failure, and then syncs either way.
    LaunchedEffect(deviceCreationResult) {
        deviceCreationResult?.let { result ->
            if (result.isSuccess) {
                Toast.makeText(context, "Device created successfully!", Toast.LENGTH_SHORT).show()
            } else {
                Toast.makeText(context, "Failed to create device: ${result.exceptionOrNull()?.message}", Toast.LENGTH_LONG).show()
            }
            // Synced once the device is stored, so the sync finds it. The sync outcome updates
            // uiState, which drives the navigation effect above.
            deviceViewModel.syncDeviceIfOnline()
        }
    }

    // The bottom bar shows one of two buttons depending on whether every permission is granted.
    Scaffold(
        bottomBar = {
            if (allPermissionsGranted) {
                BottomContinueButton(
                    text = "Commencer",
                    isEnabled = simOperators.isNotEmpty()
                ) {
                    // The secure ANDROID_ID becomes the device identificator.
                    val deviceId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
                    // The button is enabled only once an operator is loaded, so this index holds.
                    val simCard1OperatorName = simOperators[0].operatorName
                    // Second-SIM fields are filled only when there are two or more operators. With
                    // one operator, both sim2 values are null even if phoneNumber2 holds text.
                    val simCard2PhoneNumber = if (simOperators.size > 1) phoneNumber2 else null
                    val simCard2OperatorName = if (simOperators.size > 1) simOperators[1].operatorName else null

                    val device = Device(
                        id = null,
                        name = userName,
                        sim1PhoneNumber = phoneNumber,
                        sim1Operator = simCard1OperatorName,
                        sim2PhoneNumber = simCard2PhoneNumber,
                        sim2Operator = simCard2OperatorName,
                        identificator = deviceId,
                        isSync = false,
                    )

                    // Logs the readable form of the device at error level before it is sent.
                    Log.e("Device", device.asReadableString())
                    // The outcome comes back through deviceCreationResult, which the effect above
                    // handles.
                    viewModel.createDevice(device)
                }
            } else {
                // Shown while any permission is missing. It launches the request directly, without
                // going through the effect.
                BottomContinueButton(
                    text = "Autoriser",
                    isEnabled = true
                ) {
                    permissionLauncher.launch(requiredPermissions)
                }
            }
        }
    ) { paddingValues ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues)
                .verticalScroll(rememberScrollState())
                .padding(24.dp),
            verticalArrangement = Arrangement.spacedBy(28.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // A full-width row with centered arrangement keeps the logo horizontally centered.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.Top
            ) {
                Image(
                    painter = painterResource(R.drawable.logo),
                    contentDescription = "Description for accessibility",
                    modifier = Modifier.height(100.dp),
                    contentScale = ContentScale.Fit
                )
            }

            // The welcome section shows in both permission states.
            WelcomeSection()

            // The form is composed only after every permission is granted, and otherwise only the
            // explanatory card appears.
            if (allPermissionsGranted) {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        "Vos opérators",
                        style = MaterialTheme.typography.titleMedium,
                        fontWeight = FontWeight.SemiBold,
                        color = MaterialTheme.colorScheme.onSurface
                    )

                    // Gets the whole operator list, which stays empty until loadSimOperators fills
                    // it.
                    OperatorSection(simOperators)
                }

                Column(
                    verticalArrangement = Arrangement.spacedBy(16.dp),
                    horizontalAlignment = Alignment.Start
                ) {
                    PhoneNumberSection(
                        label = "Sim 1",
                        value = phoneNumber
                    ) { phoneNumber = it }
                    // The second number field appears under the same more-than-one-operator rule
                    // that the button uses to fill sim2.
                    if (simOperators.size > 1) {
                        PhoneNumberSection(
                            label = "Sim 2",
                            value = phoneNumber2
                        ) { phoneNumber2 = it }
                    }
                }

                // Here no profile picture is requested, only the name.
                UserNameSection(
                    title = "Votre nom d'utilisateur",
                    userName = userName,
                    onUserNameChange = { userName = it },
                    needProfilePicture = false
                )

                // Tells the user that the secret code is never stored and is entered at each
                // transaction.
                InfoCard(
                    title = "Sécurité garantie",
                    message = "Votre code secret ne sera jamais stocké. Vous le saisirez à chaque transaction.",
                    icon = Icons.Default.Warning,
                    iconTint = UltimatePayGreen,
                    containerColor = UltimatePayLightGreen,
                )

                TermsSection()
            } else {
                // Shown in place of the form to explain why the permissions are needed, with no
                // title given.
                InfoCard(
                    message = "Pour fonctionner, nous avons besoins de certaine permission.",
                    icon = Icons.Default.Info,
                    iconTint = MaterialTheme.colorScheme.primary,
                    containerColor = MaterialTheme.colorScheme.primaryContainer
                )
            }

        }
    }
}
