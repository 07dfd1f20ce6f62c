/*
 * Shows a withdrawal form for a cash point's phone number and an amount, then asks the view model
 * to withdraw using the SIM slot the user picks. Each SIM button stores its SIM number and slot in
 * state and then calls withDrawOnClick. That function checks the accessibility service, then the
 * CALL_PHONE permission, and calls withDrawMoney either directly or from the permission launcher's
 * callback. The view model's paymentState is watched in a LaunchedEffect, which fills the toast
 * state, and dismissing a success toast navigates to the home route.
 */
package com.torvalio.ultimatepay.ui.screens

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
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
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
import com.torvalio.ultimatepay.ui.components.configuration.UserNameSection
import com.torvalio.ultimatepay.ui.theme.Dimens
import com.torvalio.ultimatepay.ui.theme.ultimatePayGray
import com.torvalio.ultimatepay.ui.viewmodels.WithDrawViewModel
import com.torvalio.ultimatepay.util.AccessibilityUtils
import com.torvalio.ultimatepay.util.OperatorUtils
import com.torvalio.ultimatepay.util.UIConstants

@Composable
fun WithDrawScreen (navController: NavController ,phoneNumber: String?, name: String?, viewModel: WithDrawViewModel = hiltViewModel()){
    var amount by remember { mutableStateOf("") }
    // Only one leading "0" is stripped here, and withDrawMoney calls put it back, so an incoming
    // "0612345678" is edited as "612345678" and sent as "0612345678".
    var phone by remember { mutableStateOf(phoneNumber?.removePrefix("0")?:"") }
    var cpName by remember { mutableStateOf(name?:"") }
    val device by viewModel.deviceInfo.collectAsState()
    val context = LocalContext.current
    // remember has no key, so this holds the SIM1 number known at first composition and does not
    // follow later deviceInfo emissions; both buttons overwrite it before each withdrawal anyway.
    var simNumber by remember {  mutableStateOf(device?.sim1PhoneNumber) }
    // 0 is sent by the first SIM button and 1 by the second; the value is passed unchanged to
    // withDrawMoney.
    var slot by remember { mutableIntStateOf(0) }

    val result by viewModel.paymentState.collectAsState()
    var showToast by remember { mutableStateOf(false) }
    var toastMessage by remember { mutableStateOf("") }
    var toastType by remember { mutableStateOf(ToastType.SUCCESS) }

    //Launcher pour demander la permission(si elle est refusée par défaut)
    val permissionLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.RequestPermission(),
        onResult = {isGranted ->
            if (isGranted){
                // Runs only after the user answers the permission dialog, reading phone,
                // simNumber, amount and slot as they are at that moment; a denial leaves nothing
                // to show.
                viewModel.withDrawMoney("0"+phone, if (simNumber==null) "non indiqué" else "0"+simNumber, amount, slot)
            }
        }
    )

    // Local function that shares this composable's state and launcher; callers must assign
    // simNumber and slot before invoking it, since both call paths read those values.
    fun withDrawOnClick(context: Context){
        // Component name in "package/class" form, built from the app's own package name with the
        // service class appended; it is the form used to look the service up among enabled
        // accessibility services.
        val serviceItem = context.packageName + "/com.lorrodex.ussdlibrary.UssdService"
        val isSetUp = AccessibilityUtils.isAccessibilityServiceEnabled(context, serviceItem)

        // With the service disabled, no withdrawal is started; after enabling it in settings the
        // user has to press the button again.
        if (!isSetUp) {
            Toast.makeText(context, "Veuillez activer l'accessibilité pour permettre l'exécution du paiement.", Toast.LENGTH_LONG).show()
            // Redirection vers un écran de paramètres d'accessibilité
            AccessibilityUtils.openAccessibilitySettings(context)
        } else {
            // Granted permission calls the view model at once; otherwise the request goes through
            // the launcher and the withdrawal continues in its callback.
            if (ContextCompat.checkSelfPermission(context, android.Manifest.permission.CALL_PHONE)
                == PackageManager.PERMISSION_GRANTED) {
                viewModel.withDrawMoney("0"+phone, if (simNumber==null) "non indiqué" else "0"+simNumber, amount, slot)
            } else {
                permissionLauncher.launch(android.Manifest.permission.CALL_PHONE)
            }

        }
    }

    // Gestion du résultat du paiements → afficher le toast
    LaunchedEffect(result) {
        // Keyed on result, so this reruns only when paymentState emits a value that is not equal
        // to the previous one; Pending, Aborted and any other state leave the toast untouched.
        when (result) {
            is PaymentResult.Success -> {
                toastMessage = "Retrait réussi !"
                toastType = ToastType.SUCCESS
                showToast = true
            }
            is PaymentResult.Error -> {
                // result is a delegated property, so Kotlin cannot smart-cast it inside the when
                // and an explicit cast is needed to read message.
                val msg = (result as PaymentResult.Error).message
                toastMessage = "Échec : $msg"
                toastType = ToastType.ERROR
                showToast = true
            }
            is PaymentResult.Pending -> {

            }
            is PaymentResult.Aborted -> {

            }
            else -> {}

        }
    }

    //Contenu principal
    Scaffold(
        topBar = {
            TopBar(
                title = "Effectuer un retrait",
                onBackClick = { navController. popBackStack() }
            )
        },
        bottomBar = {
            BottomNavBar(selectedIndex = -1, navController = navController)
        }
    ) { innerPadding ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(innerPadding)
                .verticalScroll(rememberScrollState())
                .padding(Dimens.SpaceMedium),
            horizontalAlignment = Alignment.CenterHorizontally
        ){
            // Inner column aligns the form fields to the start, while the outer column centres the
            // button row below.
            Column(
                modifier = Modifier.fillMaxWidth(),
                horizontalAlignment = Alignment.Start
            ) {
                PhoneNumberSection(
                    label = "Numéro du cash point",
                    metaData = "Obligatoire",
                    value = phone,
                    onValueChange = { phone = it},
                )
                // The name section appears only when a non-empty name was passed in, and it is
                // locked, so the name can only come from navigation.
                if(cpName!=""){
                    Spacer(Modifier.height(Dimens.SpaceMedium))
                    // onUserNameChange still updates cpName, but with isLocked set the field is
                    // shown as read-only.
                    UserNameSection(
                        title = "Nom du cash point",
                        userName = cpName,
                        onUserNameChange = { cpName = it },
                        isLocked = true
                    )
                }
                Spacer(Modifier.height(Dimens.SpaceMedium))
                AmountInputField(
                    value = amount,
                    onValueChange = { amount = it }
                )
            }
            Spacer(Modifier.height(Dimens.SpaceLarge))
            // Holds one or two SIM buttons; weight(1f) on each splits the row width equally, or
            // gives all of it to a single button.
            Row(modifier =  Modifier
                .height(52.dp)
                .fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(Dimens.SpaceSmall), verticalAlignment = Alignment.CenterVertically) {
                // Enabled only when OperatorUtils accepts the cash point number together with the
                // SIM1 number and the amount text is non-empty; the amount is not parsed here.
                Button(
                    onClick = {
                        simNumber = device?.sim1PhoneNumber ?: ""
                        slot = 0
                        withDrawOnClick(context)
                    },
                    modifier = Modifier.weight(1f).fillMaxHeight(),
                    enabled = OperatorUtils.validCashPointAndPhoneNumber(phone, device?.sim1PhoneNumber)&&amount.isNotEmpty(),
                    shape = RoundedCornerShape(12.dp),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = MaterialTheme.colorScheme.primary,
                        contentColor = Color.White,
                        disabledContentColor = MaterialTheme.colorScheme.primary,
                        disabledContainerColor = MaterialTheme.colorScheme.primaryContainer

                    ),

                ){ }
                // The second SIM button exists only when deviceInfo reports a non-empty SIM2
                // number; a null device also hides it through the safe call.
                if(!device?.sim2PhoneNumber.isNullOrEmpty()) {
                    Button(
                        onClick = {
                            simNumber = device?.sim2PhoneNumber ?: ""
                            slot = 1
                            withDrawOnClick(context)
                        },
                        modifier = Modifier.weight(1f).fillMaxHeight(),
                        enabled = OperatorUtils.validCashPointAndPhoneNumber(phone, device?.sim2PhoneNumber)&&amount.isNotEmpty(),
                        shape = RoundedCornerShape(12.dp),
                        colors = ButtonDefaults.buttonColors(
                            containerColor = MaterialTheme.colorScheme.secondary,
                            contentColor = Color.White,
                            disabledContentColor = MaterialTheme.colorScheme.secondary,
                            disabledContainerColor = MaterialTheme.colorScheme.secondaryContainer

                        ),

                        ){ }
                }
            }
            Spacer(Modifier.height(8.dp))
            // Leaves the form and goes to the home route without starting a withdrawal.
            Button(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(52.dp),
                onClick = {navController.navigate(ScreenRoute.HomeScreen.route)},
                shape = RoundedCornerShape(12.dp),
                colors = ButtonDefaults.buttonColors(
                    containerColor = ultimatePayGray,
                    contentColor = MaterialTheme.colorScheme.background
                ),

                ){ }
        }
    }

    // ToastComponent : Afficher toast si show = true
    if (showToast) {
        // Dismissing hides the toast; only a success also navigates home, so after an error the
        // user stays on the filled form and can retry.
        CustomToast(
            message = toastMessage,
            type = toastType,
            duration = UIConstants.TOAST_DURATION_MS,
            onDismiss = {
                showToast = false
                if (toastType == ToastType.SUCCESS) {
                    navController.navigate(ScreenRoute.HomeScreen.route)
                }
            }
        )
    }
}
