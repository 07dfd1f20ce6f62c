/*
 * Turns a photo into a payment. The camera preview launcher and the gallery picker both pass a
 * Bitmap into one shared callback, which asks QRScannerViewModel to read a PaymentInfo out of it.
 * A positive amount goes straight to the confirmation route, with every argument in the path. Zero
 * or less parks the info in the activity-scoped PaymentSharedViewModel so the amount input screen
 * can complete it. A cancelled capture, an undecodable image or a picture without a readable
 * payment code all end in the same short toast and no navigation.
 */
package com.torvalio.ultimatepay.ui.screens

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.widget.Toast
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.torvalio.ultimatepay.R
import com.torvalio.ultimatepay.domain.models.ScreenRoute
import com.torvalio.ultimatepay.ui.components.TopBar
import com.torvalio.ultimatepay.ui.screens.navigation.paymentConfirmationRoute
import com.torvalio.ultimatepay.ui.viewmodel.QRScannerViewModel
import com.torvalio.ultimatepay.ui.viewmodels.PaymentSharedViewModel

/**
 * Pay: a picture of a payment QR code, from the camera or the gallery, leads to its confirmation,
 * through the amount screen when the code carries no amount.
 */
@Composable
fun QRScannerScreen(
    navController: NavController,
    paymentSharedViewModel: PaymentSharedViewModel,
    viewModel: QRScannerViewModel = hiltViewModel()
) {
    val context = LocalContext.current
    // One handler for both sources, so camera and gallery pictures take the same decision. A null
    // bitmap skips the scan and falls into the null branch.
    val onPicture: (Bitmap?) -> Unit = { bitmap ->
        val paymentInfo = bitmap?.let { viewModel.scanQRCode(it) }
        when {
            paymentInfo == null -> Toast.makeText(context, "Aucun QR code de paiement trouvé", Toast.LENGTH_SHORT).show()
            // Example: a code carrying amount 5000 navigates with 5000 already in the route, and
            // the shared view model is not touched on this path.
            paymentInfo.amount > 0 -> navController.navigate(paymentConfirmationRoute(paymentInfo))
            else -> {
                // Must be stored before navigating: the amount screen's validation callback reads
                // it back from the shared view model and does nothing when it is null. Example: a
                // code with amount 0 lands here.
                paymentSharedViewModel.setPaymentInfo(paymentInfo)
                navController.navigate(ScreenRoute.PaymentAmountInputScreen.route)
            }
        }
    }
    // TakePicturePreview yields an in-memory Bitmap, or null when the user backs out, which fits
    // onPicture's signature directly.
    val cameraLauncher = rememberLauncherForActivityResult(ActivityResultContracts.TakePicturePreview(), onPicture)
    // GetContent returns a content Uri, which is opened and decoded here, and use closes the
    // stream. A null Uri or bytes BitmapFactory cannot decode give null and so the toast.
    val galleryLauncher = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        onPicture(uri?.let { context.contentResolver.openInputStream(it)?.use(BitmapFactory::decodeStream) })
    }

    // Back pops this screen rather than navigating, so whichever screen opened the scanner shows
    // again.
    Scaffold(topBar = { TopBar(title = "Scanner un QR code", onBackClick = { navController.popBackStack() }) }) { padding ->
        Column(
            modifier = Modifier.fillMaxSize().padding(padding).padding(24.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(painterResource(R.drawable.ic_qr_scanner), contentDescription = null, modifier = Modifier.size(120.dp))
            Text("Prenez en photo le QR code de paiement")
            // TakePicturePreview takes no input, hence the null argument.
            Button(onClick = { cameraLauncher.launch(null) }, modifier = Modifier.fillMaxWidth()) {
                Image(painterResource(R.drawable.ic_camera), contentDescription = null, modifier = Modifier.size(20.dp))
                Text("Appareil photo", modifier = Modifier.padding(start = 8.dp))
            }
            // The MIME filter limits the picker to images.
            Button(onClick = { galleryLauncher.launch("image/*") }, modifier = Modifier.fillMaxWidth()) {
                Image(painterResource(R.drawable.ic_picture), contentDescription = null, modifier = Modifier.size(20.dp))
                Text("Galerie", modifier = Modifier.padding(start = 8.dp))
            }
        }
    }
}
