/*
 * Shows a confirmation screen for the payment in PaymentInfo and starts the transfer through
 * PaymentViewModel.sendMoney. Tapping pay first requires the named accessibility service to be
 * enabled, then checks CALL_PHONE: if it is already granted the transfer starts at once, otherwise
 * the permission launcher asks for it and starts the transfer and goes home only on grant. A
 * LaunchedEffect watches paymentState and fills three remembered values that show the CustomToast
 * overlay; on Success it also waits 2.5 s and then returns home. InfoRowPayement is a separate
 * helper that draws one label and value pair.
 */
package com.torvalio.ultimatepay.ui.screens

import android.Manifest
import android.content.pm.PackageManager
import android.widget.Toast
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Divider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.ContextCompat
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.torvalio.ultimatepay.R
import com.torvalio.ultimatepay.domain.models.PaymentInfo
import com.torvalio.ultimatepay.domain.models.PaymentResult
import com.torvalio.ultimatepay.domain.models.ScreenRoute
import com.torvalio.ultimatepay.ui.components.CustomToast
import com.torvalio.ultimatepay.ui.components.ReceiverCardInfo
import com.torvalio.ultimatepay.ui.components.ToastType
import com.torvalio.ultimatepay.ui.components.TopBar
import com.torvalio.ultimatepay.ui.components.configuration.InfoCard
import com.torvalio.ultimatepay.ui.theme.UltimatePayDarkGray
import com.torvalio.ultimatepay.ui.theme.UltimatePayGray
import com.torvalio.ultimatepay.ui.theme.UltimatePayGreen
import com.torvalio.ultimatepay.ui.theme.UltimatePayLightGreen
import com.torvalio.ultimatepay.ui.viewmodels.PaymentViewModel
import com.torvalio.ultimatepay.util.AccessibilityUtils
import kotlinx.coroutines.delay

/**
 * The payment to confirm comes from the caller and the view model comes from Hilt by default.
 * deviceInfo and paymentState are collected as Compose state, so the screen recomposes whenever
 * either flow emits.
 */
@Composable
fun PaymentConfirmationScreen(navController: NavController, paymentInfo: PaymentInfo, model: PaymentViewModel = hiltViewModel()) {
    val context = LocalContext.current
    // deviceInfo.value may be null, so both sendMoney calls read the SIM 1 number through safe
    // calls.
    val deviceInfo = model.deviceInfo.collectAsState()
    val paymentState = model.paymentState.collectAsState()
    // showToast, toastMessage and toastSuccess together drive the overlay at the bottom. The
    // effect writes the message and the type before it sets showToast, so the toast first appears
    // with matching content.
    var showToast = remember { mutableStateOf(false) }
    var toastMessage = remember { mutableStateOf("") }
    var toastSuccess = remember { mutableStateOf(false) }
    // The pay button reads this value for its enabled flag. The state holder itself, not its
    // current value, is also passed to PaymentButtonContent.
    var enabledPaymentButton = remember { mutableStateOf(true) }
    // The callback runs once the user answers the CALL_PHONE request. On refusal nothing happens
    // and the screen stays as it is.
    val requestPermissionLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        if (isGranted) {
            // The sender number is the SIM 1 number with a "0" prefixed, so a stored 123456789
            // becomes "0123456789". When the device info or its SIM 1 number is null, the literal
            // "non indiqué" is sent instead. The amount is passed in its toString form.
            model.sendMoney(paymentInfo.receiverPhoneNumber, if(deviceInfo.value?.sim1PhoneNumber != null) "0"+deviceInfo.value?.sim1PhoneNumber else "non indiqué", paymentInfo.amount.toString(), paymentInfo.includeFee, "up")
            // Unlike the direct path on the button, this path goes home right after starting the
            // transfer instead of staying to wait for paymentState.
            navController.navigate(ScreenRoute.HomeScreen.route)
            Toast.makeText(context, "Paiement initier!", Toast.LENGTH_SHORT).show()
        }
    }

    // The effect is keyed on the current result, so each new value from paymentState restarts it
    // and cancels any running run. A Success that is replaced before its 2.5 s delay ends
    // therefore never navigates.
    LaunchedEffect(paymentState.value) {
        val state = paymentState.value
        when (state) {
            is PaymentResult.Success -> {
                toastMessage.value = "Paiement réussi !"
                toastSuccess.value = true
                showToast.value = true
                // Keeps the success toast on screen for 2500 ms before leaving. The delay is
                // cancelled if the screen leaves composition first.
                delay(2500)
                // The paid confirmation leaves the back stack, so back from home cannot reopen it.
                navController.navigate(ScreenRoute.HomeScreen.route) { popUpTo(ScreenRoute.HomeScreen.route) { inclusive = true } }
            }
            is PaymentResult.Error -> {
                // The error text is taken straight from the result, so an Error with message
                // "timeout" shows "Échec : timeout". The screen does not navigate away, so the
                // user can tap pay again.
                toastMessage.value = "Échec : ${state.message}"
                toastSuccess.value = false
                showToast.value = true
            }
            is PaymentResult.Pending -> {
            }
            else -> Unit
        }
    }
    Scaffold(
        topBar = {
            TopBar(
                title = "Confirmer le paiement",
                onBackClick = { navController.popBackStack() }
            )
        }
    ) { padding ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(padding)
                .verticalScroll(rememberScrollState())
                .padding(24.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Carte résumé haut : destinataire + montant
            ReceiverCardInfo(
                drawableResId = R.drawable.ic_bank,
                message = "Paiement à :",
                nom = paymentInfo.receiverName,
                number = paymentInfo.receiverPhoneNumber,
                trnsNumber = paymentInfo.transactionId,
                montant = paymentInfo.amount.toString()
            )
            Spacer(modifier = Modifier.height(16.dp))
            // Carte 1 : Résumé des informations
            Card(
                modifier = Modifier
                    .fillMaxWidth(),
                shape = RoundedCornerShape(16.dp),
                colors = CardDefaults.cardColors(containerColor = UltimatePayGray)
            ) {
                PaymentInfoCardContent(paymentInfo)
            }
            Spacer(modifier = Modifier.height(16.dp))
            InfoCard(
                title = "Paiement sécurisé",
                message = "Votre transaction est protégée par un chiffrement bancaire.",
                icon = Icons.Default.Warning,
                iconTint = UltimatePayGreen,
                containerColor = UltimatePayLightGreen
            )
            Spacer(modifier = Modifier.height(24.dp))
            Divider(modifier = Modifier.padding(vertical = 4.dp, horizontal = 0.dp))
            Spacer(modifier = Modifier.height(24.dp))
            // Bouton de paiement
            Button(
                onClick = {
                    if (!AccessibilityUtils.isAccessibilityServiceEnabled(context, "${context.packageName}/com.lorrodex.ussdlibrary.UssdService")) {
                        // The accessibility check runs before the permission check. When the
                        // service is off, the user is sent to the system settings and this click
                        // ends, so a second tap is needed after enabling it.
                        Toast.makeText(context, "Veuillez activer l'accessibilité pour permettre l'exécution du paiement.", Toast.LENGTH_LONG).show()
                        AccessibilityUtils.openAccessibilitySettings(context)
                        return@Button
                    }
                    when (PackageManager.PERMISSION_GRANTED) {
                        // The when compares PERMISSION_GRANTED with the result of
                        // checkSelfPermission. A match starts the transfer here; any other result
                        // goes through the launcher, which starts it only on grant.
                        ContextCompat.checkSelfPermission(
                            context,
                            Manifest.permission.CALL_PHONE
                        ) -> {
                            // The arguments are built as in the permission callback. Here the
                            // screen stays, and the outcome comes back through paymentState and
                            // the effect above.
                            model.sendMoney(paymentInfo.receiverPhoneNumber, if(deviceInfo.value?.sim1PhoneNumber != null) "0"+deviceInfo.value?.sim1PhoneNumber else "non indiqué", paymentInfo.amount.toString(), paymentInfo.includeFee, "up")
                        }
                        else -> {
                            requestPermissionLauncher.launch(Manifest.permission.CALL_PHONE)
                        }
                    }
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .height(52.dp),
                shape = RoundedCornerShape(12.dp),
                enabled = enabledPaymentButton.value,
                colors = ButtonDefaults.buttonColors(
                    containerColor = MaterialTheme.colorScheme.primary,
                    contentColor = Color.White,
                    disabledContainerColor = MaterialTheme.colorScheme.primaryContainer,
                    disabledContentColor = MaterialTheme.colorScheme.primary
                )
            ) {
                PaymentButtonContent(paymentInfo, enabledPaymentButton)
            }
            Spacer(modifier = Modifier.height(8.dp))
            // Bouton Annuler
            Button(
                onClick = { navController.navigate(ScreenRoute.HomeScreen.route) },
                modifier = Modifier
                    .fillMaxWidth()
                    .height(52.dp),
                shape = RoundedCornerShape(12.dp),
                colors = ButtonDefaults.buttonColors(
                    containerColor = UltimatePayGray,
                    contentColor = MaterialTheme.colorScheme.background
                )
            ) {Text("Annuler", color = Color.White, fontWeight = FontWeight.Bold)}
            Spacer(modifier = Modifier.height(8.dp))

            // Note du bas
            Text(
                text = "Paiement sécurisé par Ultimate Pay",
                color = Color.Gray,
                fontSize = 12.sp
            )
        }
        // The toast is drawn in the Scaffold content after the Column, so it sits over the form.
        // Its onDismiss lambda is remembered so the same instance survives recompositions, and
        // setting showToast to false removes the toast.
        if (showToast.value) {
            CustomToast(
                message = toastMessage.value,
                type = if (toastSuccess.value) ToastType.SUCCESS else ToastType.ERROR,
                onDismiss = remember { { showToast.value = false } }
            )
        }
    }
}

/**
 * Puts a label on the left and its value on the right across the full width, both at 12 sp. Top
 * alignment keeps a value that wraps onto several lines level with the first line of the label.
 */
@Composable
fun InfoRowPayement(label: String, value: String) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        Text(
            text = label,
            color = UltimatePayDarkGray,
            fontSize = 12.sp,
            fontWeight = FontWeight.Normal
        )
        Text(
            text = value,
            color = Color(0xFF2C2C2C),
            fontSize = 12.sp,
            fontWeight = FontWeight.Medium
        )
    }
}
