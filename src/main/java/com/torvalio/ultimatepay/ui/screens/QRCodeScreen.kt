/*
 * Lets the user ask to be paid: pick one of the device's SIM numbers, type an amount, set two
 * options and generate a QR code, then download it. The view model provides the device and the
 * latest QR bitmap as flows, collected into state here. The form lives in remembered state on this
 * screen, and GenerateQRCodeAction reads it when the button is pressed and builds the request
 * through buildPaymentInfo, which gives every call a fresh random transaction id, so two QR codes
 * with the same form data still differ.
 */
package com.torvalio.ultimatepay.ui.screens

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.FilterChip
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.torvalio.ultimatepay.R
import com.torvalio.ultimatepay.domain.models.PaymentInfo
import com.torvalio.ultimatepay.ui.components.AmountInputField
import com.torvalio.ultimatepay.ui.components.TopBar
import com.torvalio.ultimatepay.ui.viewmodel.QRCodeViewModel
import java.util.UUID

/**
 * The payment a QR code asks for: paid to accountNumber, under the device's name.
 */
fun buildPaymentInfo(
    accountNumber: String,
    amount: Int,
    allowMultiplePayments: Boolean,
    includeFee: Boolean,
    deviceName: String?
) = PaymentInfo(
    receiverPhoneNumber = accountNumber,
    amount = amount,
    includeFee = includeFee,
    multiPayment = allowMultiplePayments,
    transactionId = UUID.randomUUID().toString(),
    receiverName = deviceName
)

/**
 * Receive: the SIM number to be paid on, the amount and the options, then the QR code and its
 * download.
 */
@Composable
fun QRCodeScreen(navController: NavController, viewModel: QRCodeViewModel = hiltViewModel()) {
    val context = LocalContext.current
    val deviceState = viewModel.device.collectAsState()
    val qrCode = viewModel.qrCode.collectAsState()
    // Form state is remembered but not saved, so it starts empty again whenever the screen is
    // composed anew.
    val amount = remember { mutableStateOf("") }
    val selectedSim = remember { mutableStateOf("") }
    val allowMultiplePayments = remember { mutableStateOf(false) }
    val includeFee = remember { mutableStateOf(false) }
    // Rebuilt on every recomposition from the device's two SIM numbers, dropping null and blank
    // ones, so a device with only SIM 2 set yields a one-item list, and with no device loaded the
    // list is empty.
    val simNumbers = listOfNotNull(deviceState.value?.sim1PhoneNumber, deviceState.value?.sim2PhoneNumber).filter { it.isNotBlank() }

    // Lists compare by content, so this reruns only when the numbers actually change. It keeps the
    // current choice if that number is still offered, otherwise it picks the first number, or ""
    // when there is none.
    LaunchedEffect(simNumbers) {
        if (selectedSim.value !in simNumbers) selectedSim.value = simNumbers.firstOrNull() ?: ""
    }

    // The back arrow pops this screen off the back stack. Inside, the Scaffold padding comes
    // first, then scrolling, then a 24 dp margin that scrolls with the content.
    Scaffold(topBar = { TopBar(title = "Recevoir un paiement", onBackClick = { navController.popBackStack() }) }) { padding ->
        Column(
            modifier = Modifier.fillMaxSize().padding(padding).verticalScroll(rememberScrollState()).padding(24.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // Chips show the number with a leading 0, the same 0 GenerateQRCodeAction adds to
                // the account number, so a stored number N is both shown and sent as 0N.
                simNumbers.forEach { number ->
                    FilterChip(selected = selectedSim.value == number, onClick = { selectedSim.value = number }, label = { Text("0$number") })
                }
            }
            // Every non-digit character is dropped from each edit, so pasting "1 500 Ar" leaves
            // "1500". An empty result is still possible and is caught when generating.
            AmountInputField(value = amount.value, onValueChange = { amount.value = it.filter(Char::isDigit) })
            Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                Checkbox(checked = allowMultiplePayments.value, onCheckedChange = { allowMultiplePayments.value = it })
                Text("Autoriser plusieurs paiements")
            }
            Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                Checkbox(checked = includeFee.value, onCheckedChange = { includeFee.value = it })
                Text("Inclure les frais")
            }
            // A new GenerateQRCodeAction is made on each recomposition, but it holds the state
            // objects rather than their values, so a click always uses the current form.
            Button(
                onClick = GenerateQRCodeAction(context, viewModel, amount, selectedSim, allowMultiplePayments, includeFee, deviceState),
                modifier = Modifier.fillMaxWidth()
            ) { Text("Générer le QR code") }
            // The image and the download button appear only once the view model's qrCode holds a
            // bitmap, and they stay hidden until then.
            qrCode.value?.let { bitmap ->
                Image(bitmap.asImageBitmap(), contentDescription = "QR code", modifier = Modifier.size(240.dp))
                // The download is handed to the view model together with this screen's context.
                OutlinedButton(onClick = DownloadQRCodeAction(viewModel, context), modifier = Modifier.fillMaxWidth()) {
                    Image(painterResource(R.drawable.ic_download), contentDescription = null, modifier = Modifier.size(20.dp))
                    Text("Télécharger", modifier = Modifier.padding(start = 8.dp))
                }
            }
        }
    }
}
