/*
 * Builds the screen where a user enters a recipient number, an amount, an optional reason and a
 * fee choice, then starts a money transfer through one of the device's SIM cards. The inputs live
 * in remembered Compose state inside the screen, while the device's SIM numbers and the payment
 * outcome come from the view model as collected flows. Pressing a SIM button first checks that the
 * app's accessibility service is enabled, then checks the CALL_PHONE permission. Only then does it
 * call sendMoney, either directly or from the permission launcher's callback once the user grants
 * the permission. When paymentState becomes a success or an error, a custom toast appears, and
 * dismissing a success toast navigates to the home route.
 */
package com.torvalio.ultimatepay.ui.screens

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.widget.Toast
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Divider
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.torvalio.ultimatepay.domain.models.PaymentResult
import com.torvalio.ultimatepay.domain.models.ScreenRoute
import com.torvalio.ultimatepay.ui.components.AmountInputField
import com.torvalio.ultimatepay.ui.components.BottomNavBar
import com.torvalio.ultimatepay.ui.components.CustomToast
import com.torvalio.ultimatepay.ui.components.ToastType
import com.torvalio.ultimatepay.ui.components.TopBar
import com.torvalio.ultimatepay.ui.components.configuration.PhoneNumberSection
import com.torvalio.ultimatepay.ui.theme.Dimens
import com.torvalio.ultimatepay.ui.theme.ultimatePayGray
import com.torvalio.ultimatepay.ui.viewmodels.PaymentWithPhoneNumberViewModel
import com.torvalio.ultimatepay.util.AccessibilityUtils
import com.torvalio.ultimatepay.util.OperatorUtils
import com.torvalio.ultimatepay.util.UIConstants

/**
 * Callers normally pass only the NavController, used for going back and for going home after
 * success, because the view model defaults to the instance supplied by Hilt.
 */
@Composable
fun PaymentWithPhoneNumberScreen(
    navController: NavController,
    viewModel: PaymentWithPhoneNumberViewModel = hiltViewModel(),
) {

    // Kept as raw text; the screen itself only requires it to be non-empty before enabling a
    // payment button, and passes it to sendMoney unchanged.
    var amount by remember { mutableStateOf("") }
    // Every sendMoney call prefixes this value with "0", so an entry of "612345678" is sent as
    // "0612345678".
    var phoneNumber by remember { mutableStateOf("") }
    var includeFee by remember { mutableStateOf(false) }
    // An empty reason is replaced by "Non indiqué" at each sendMoney call, so the view model never
    // receives an empty string here.
    var reason by remember { mutableStateOf("") }
    // Null until the view model supplies a value; every read uses a safe call, so a null device
    // disables the SIM 1 button and hides the SIM 2 button.
    val device by viewModel.deviceInfo.collectAsState()
    val context = LocalContext.current
    // The initial value is read from device only on the first composition because remember has no
    // key, so it can stay null. Each SIM button overwrites it before any sendMoney call, so this
    // initial value never reaches a payment.
    var selectedSIM by remember { mutableStateOf(device?.sim1PhoneNumber) }
    // 0 means SIM 1 and 1 means SIM 2; each button sets it together with selectedSIM and it is
    // forwarded as the last sendMoney argument.
    var simSlot by remember { mutableIntStateOf(0) }

    // Only Success and Error values are acted on, through the LaunchedEffect below.
    val paymentState by viewModel.paymentState.collectAsState()
    // showToast, toastMessage and toastState together describe the single toast; the effect below
    // sets them and onDismiss clears the flag.
    var showToast by remember { mutableStateOf(false) }
    var toastMessage by remember { mutableStateOf("") }
    var toastState by remember { mutableStateOf(ToastType.SUCCESS) }

    // Demande de permission d'appel
    val requestPermissionLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        if (isGranted) {
            // Runs only when the user grants CALL_PHONE from the system prompt; a refusal does
            // nothing and shows no message. It reads selectedSIM and simSlot as set by the button
            // that launched the request, so the payment uses the SIM the user picked. For example,
            // a SIM 2 number "612345678" is sent as "0612345678", and a null SIM falls back to
            // "non indiqué".
            viewModel.sendMoney(
                "0$phoneNumber",
                selectedSIM?.let { "0$it" } ?: "non indiqué",
                amount,
                includeFee,
                reason.ifEmpty { "Non indiqué" },
                simSlot
            )
        }
    }

    // Keyed on paymentState, so the block reruns only when the collected value changes; any state
    // other than Success or Error leaves the toast as it is.
    LaunchedEffect(paymentState) {
        when (val result = paymentState) {
            is PaymentResult.Success -> {
                toastMessage = "Paiement réussi !"
                toastState = ToastType.SUCCESS
                showToast = true
            }

            is PaymentResult.Error -> {
                // The error's message text is shown after the "Échec : " prefix.
                toastMessage = "Échec : ${result.message}"
                toastState = ToastType.ERROR
                showToast = true
            }
            else -> {

            }
        }


    }


    // innerPadding is applied before verticalScroll so the scrolling area stays clear of both
    // bars; the SpaceMedium padding after it scrolls with the content.
    Scaffold(
        topBar = {
            TopBar(
                "Effectuer un paiement",
                { navController.popBackStack() }
            )
        },
        bottomBar = {
            BottomNavBar(1, navController)
        }
    ) { innerPadding ->

        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
            modifier = Modifier
                .fillMaxSize()
                .padding(innerPadding)
                .verticalScroll(rememberScrollState())
                .padding(Dimens.SpaceMedium),
        ) {

            // Groups the three input sections start-aligned, while the outer column centres its
            // other children horizontally.
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {

                // Section : Phone number
                PhoneNumberSection(
                    label = "Numéro du destinataire",
                    metaData = "Obligatoire",
                    value = phoneNumber,
                    onValueChange = { phoneNumber = it }
                )

                Spacer(modifier = Modifier.height(Dimens.SpaceMedium))

                AmountInputField(
                    value = amount,
                    onValueChange = { amount = it },
                    useCardStyle = false
                )

                Spacer(modifier = Modifier.height(Dimens.SpaceMedium))

                Text(
                    text = "Raison du paiement (Optionnel)",
                    color = MaterialTheme.colorScheme.onSurface,
                    fontWeight = FontWeight.SemiBold,
                    style = MaterialTheme.typography.titleSmall
                )

                Spacer(modifier = Modifier.height(Dimens.SpaceSmall))

                // Copies the inherited text style with only the alignment changed, so the reason
                // text starts at the left whatever alignment the surrounding style carries.
                val startAlignedStyle = LocalTextStyle.current.copy(textAlign = TextAlign.Start)

                // singleLine keeps the reason on one line, and using the same gray for the focused
                // and unfocused border means focus does not change the border colour.
                OutlinedTextField(
                    value = reason,
                    onValueChange = { reason = it },
                    modifier = Modifier.fillMaxWidth(),
                    textStyle = startAlignedStyle,
                    placeholder = { Text("Saisir la raison") },
                    singleLine = true,
                    shape = RoundedCornerShape(Dimens.SpaceSmall),
                    colors = OutlinedTextFieldDefaults.colors(
                        focusedBorderColor = ultimatePayGray,
                        unfocusedBorderColor = ultimatePayGray
                    )
                )
            }

            Spacer(modifier = Modifier.height(Dimens.SpaceMedium))

            Divider(
                modifier = Modifier.fillMaxWidth(),
                thickness = 1.dp,
                color = MaterialTheme.colorScheme.outline.copy(alpha = 0.2f)
            )

            Spacer(modifier = Modifier.height(Dimens.SpaceMedium))

            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // weight(1f) gives the label all remaining width, which pushes the switch to the
                // end of the row.
                Text(
                    text = "Ajouter le frais de Retrait",
                    modifier = Modifier.weight(1f),
                    color = Color.Gray,
                    style = MaterialTheme.typography.bodySmall
                )

                Spacer(modifier = Modifier.width(Dimens.SpaceSmall))

                // The switch value goes straight into includeFee, which every sendMoney call
                // forwards unchanged.
                Switch(
                    checked = includeFee,
                    onCheckedChange = { includeFee = it }
                )
            }

            Spacer(modifier = Modifier.height(Dimens.SpaceLarge))

            // The row has a fixed 52dp height and each button fills it with weight 1f. One button
            // takes the full width, and two buttons share it equally with a SpaceSmall gap.
            Row(
                modifier = Modifier
                    .height(52.dp)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(Dimens.SpaceSmall),
                verticalAlignment = Alignment.CenterVertically
            ) {

                // Recomputed on every recomposition; all three conditions must hold. For example,
                // a valid number and amount "5000" still leave the button disabled while device or
                // its SIM 1 number is null.
                val isEnabled = OperatorUtils.validePhoneNumber(phoneNumber) &&
                        device?.sim1PhoneNumber != null &&
                        amount.isNotEmpty()

                // The click sets the SIM choice first, because both the direct call and the
                // permission callback read selectedSIM and simSlot afterwards. It then checks
                // accessibility and, only after that, the permission.
                Button(
                    onClick = {
                        // Paiement via la SIM 1
                        selectedSIM = device?.sim1PhoneNumber
                        simSlot = 0
                        val isAccessibilityEnabled = AccessibilityUtils.isAccessibilityServiceEnabled(
                            context,
                            "${context.packageName}/com.lorrodex.ussdlibrary.UssdService"
                        )
                        if (!isAccessibilityEnabled) {
                            // Afficher un message à l'utilisateur
                            Toast.makeText(
                                context,
                                "Veuillez activer l'accessibilité pour permettre l'exécution du paiement.",
                                Toast.LENGTH_LONG
                            ).show()

                            // No payment is attempted on this click; after enabling the service in
                            // settings, the user must press the button again.
                            AccessibilityUtils.openAccessibilitySettings(context)
                        } else {
                            // If the permission is already granted, the payment starts at once.
                            // Otherwise the request is launched and the payment continues in the
                            // launcher callback, but only if the user grants it.
                            if (ContextCompat.checkSelfPermission(
                                    context, Manifest.permission.CALL_PHONE
                                ) == PackageManager.PERMISSION_GRANTED
                            ) {
                                // L'utilisateur a déjà donné l'autorisation
                                viewModel.sendMoney(
                                    "0$phoneNumber",
                                    selectedSIM?.let { "0$it" } ?: "non indiqué",
                                    amount,
                                    includeFee,
                                    reason.ifEmpty { "Non indiqué" },
                                    simSlot
                                )
                            } else {
                                // L'utilisateur doit encore accorder la permission
                                requestPermissionLauncher.launch(Manifest.permission.CALL_PHONE)
                            }
                        }
                    },
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxHeight(),
                    enabled = isEnabled,
                    shape = RoundedCornerShape(12.dp),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = MaterialTheme.colorScheme.primary,
                        contentColor = Color.White,
                        disabledContainerColor = MaterialTheme.colorScheme.primaryContainer,
                        disabledContentColor = MaterialTheme.colorScheme.primary
                    )
                ) {
                }

                // The SIM 2 button is composed only when the second SIM number is non-null and
                // non-empty; the non-null assertion follows the null check on the same property.
                if (device?.sim2PhoneNumber != null && device?.sim2PhoneNumber!!.isNotEmpty()) {
                    // Unlike the SIM 1 condition, this one does not check the SIM number again,
                    // because the enclosing if already guarantees it.
                    val isEnabled2 = OperatorUtils.validePhoneNumber(phoneNumber) && amount.isNotEmpty()
                    // Follows the same accessibility, then permission, then payment flow as the
                    // SIM 1 button, but selects the second SIM and slot 1. It uses the secondary
                    // colour scheme so the two buttons look different.
                    Button(
                        onClick = {
                            // Paiement via la SIM 2
                            selectedSIM = device?.sim2PhoneNumber
                            simSlot = 1
                            val isAccessibilityEnabled2 = AccessibilityUtils.isAccessibilityServiceEnabled(
                                context,
                                "${context.packageName}/com.lorrodex.ussdlibrary.UssdService"
                            )
                            if (!isAccessibilityEnabled2) {
                                // Afficher un message à l'utilisateur
                                Toast.makeText(
                                    context,
                                    "Veuillez activer l'accessibilité pour permettre l'exécution du paiement.",
                                    Toast.LENGTH_LONG
                                ).show()

                                // As with SIM 1, this click only opens settings; the user has to
                                // press the SIM 2 button again after enabling the service.
                                AccessibilityUtils.openAccessibilitySettings(context)

                            } else {
                                if (ContextCompat.checkSelfPermission(
                                        context, Manifest.permission.CALL_PHONE
                                    ) == PackageManager.PERMISSION_GRANTED
                                ) {
                                    // L'utilisateur a déjà donné l'autorisation
                                    viewModel.sendMoney(
                                        "0$phoneNumber",
                                        selectedSIM?.let { "0$it" } ?: "non indiqué",
                                        amount,
                                        includeFee,
                                        reason.ifEmpty { "Non indiqué" },
                                        simSlot
                                    )
                                } else {
                                    // L'utilisateur doit encore accorder la permission
                                    requestPermissionLauncher.launch(Manifest.permission.CALL_PHONE)
                                }
                            }
                        },
                        modifier = Modifier
                            .weight(1f)
                            .fillMaxHeight(),
                        enabled = isEnabled2,
                        shape = RoundedCornerShape(12.dp),
                        colors = ButtonDefaults.buttonColors(
                            containerColor = MaterialTheme.colorScheme.secondary,
                            contentColor = Color.White,
                            disabledContainerColor = MaterialTheme.colorScheme.secondaryContainer,
                            disabledContentColor = MaterialTheme.colorScheme.secondary
                        )
                    ) {
                    }
                }
            }

            Spacer(modifier = Modifier.height(8.dp))

            // Always enabled; it pops the back stack, the same action as the top bar's back
            // control.
            Button(
                onClick = { navController.popBackStack() },
                modifier = Modifier
                    .fillMaxWidth()
                    .height(52.dp),
                enabled = true,
                shape = RoundedCornerShape(12.dp),
                colors = ButtonDefaults.buttonColors(
                    containerColor = ultimatePayGray,
                    contentColor = MaterialTheme.colorScheme.background
                )
            ) {
            }

        }

    }

    // Composed after the Scaffold at the screen's top level and only while showToast is true, so
    // it disappears as soon as onDismiss clears the flag.
    if (showToast) {
        // Clearing showToast in onDismiss lets a later payment result show a new toast.
        CustomToast(
            message = toastMessage,
            type = toastState,
            duration = UIConstants.TOAST_DURATION_MS,
            onDismiss = {
                showToast = false
                if (toastState == ToastType.SUCCESS) {
                    // Only a success navigates home; dismissing an error keeps the user on this
                    // screen with the entered values intact, so they can try again.
                    navController.navigate(ScreenRoute.HomeScreen.route)
                }
            }
        )
    }

}
