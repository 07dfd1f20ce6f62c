/*
 * Checks the receive screen's QR code. openReceive stores a device, launches MainActivity and
 * opens Recevoir. The test types an amount, captures the rendered QR composable, scans it with
 * QRScannerService and parses the JSON into PaymentInfo, then checks that the PNG saved through
 * the content resolver scans too. Native graphics mode is needed so that captureToImage yields
 * real pixels a scanner can read.
 */
package com.torvalio.ultimatepay

import android.graphics.BitmapFactory
import android.net.Uri
import android.provider.MediaStore
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.test.captureToImage
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.google.gson.Gson
import com.torvalio.ultimatepay.data.sources.QRScannerService
import com.torvalio.ultimatepay.domain.models.PaymentInfo
import java.io.ByteArrayOutputStream
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class QRCodeTest {
    private val app = ApplicationProvider.getApplicationContext<android.app.Application>()

    init {
        TestEnvironment.setUp()
    }

    @get:Rule
    val rule = createEmptyComposeRule()

    private fun openReceive() {
        TestEnvironment.storeDevice()
        ActivityScenario.launch(MainActivity::class.java)
        // Waits for the dashboard, then for the phone number that the receive screen lists.
        rule.waitUntil(10_000) { rule.onAllNodes(hasText("Recevoir")).fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText("Recevoir").performClick()
        rule.waitUntil(10_000) { rule.onAllNodes(hasText("0321234567")).fetchSemanticsNodes().isNotEmpty() }
    }

    @Test
    fun showsAQrCodeOfThePaymentAndDownloadsItAsPng() {
        openReceive()
        // Selects the number, then types 5000 into the first text field.
        rule.onNodeWithText("0321234567").performClick()
        rule.onAllNodes(hasSetTextAction())[0].performTextInput("5000")
        rule.onNodeWithText("Générer le QR code").performClick()

        // The node is scrolled into view first so that it is drawn when captured.
        val shown = rule.onNodeWithContentDescription("QR code").performScrollTo().captureToImage().asAndroidBitmap()
        val info = Gson().fromJson(QRScannerService(app).scanQRCodeFromBitmap(shown), PaymentInfo::class.java)
        // The amount comes back as the Int 5000 and includeFee as false.
        assertEquals(listOf("0321234567", 5000, false, "Boutique Rija"), listOf(info.receiverPhoneNumber, info.amount, info.includeFee, info.receiverName))

        val png = ByteArrayOutputStream()
        // the first picture the gallery gets
        shadowOf(app.contentResolver).registerOutputStream(Uri.parse("${MediaStore.Images.Media.EXTERNAL_CONTENT_URI}/1"), png)
        rule.onNodeWithText("Télécharger").performScrollTo().performClick()
        // Exactly one insert must have happened, and its values declare PNG.
        val saved = shadowOf(app.contentResolver).insertStatements.single().contentValues
        assertEquals("image/png", saved.getAsString(MediaStore.Images.Media.MIME_TYPE))
        // Decoding the captured bytes and scanning them shows the file holds a readable code, not
        // just PNG data.
        assertNotNull(QRScannerService(app).scanQRCodeFromBitmap(BitmapFactory.decodeByteArray(png.toByteArray(), 0, png.size())))
    }

    @Test
    fun anEmptyAmountOnlyShowsTheToast() {
        openReceive()
        // No amount was typed, so generating only shows the toast and draws no QR code.
        rule.onNodeWithText("Générer le QR code").performClick()
        assertEquals("Veuillez entrer un montant supérieur à 0", ShadowToast.getTextOfLatestToast())
        rule.onNodeWithContentDescription("QR code").assertDoesNotExist()
    }
}
