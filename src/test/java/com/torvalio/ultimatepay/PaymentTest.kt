/*
 * Drives payment end to end on a Robolectric MainActivity. openHome stores a device, grants
 * CALL_PHONE and, unless told not to, lists the USSD library's accessibility service as enabled.
 * scan answers the camera request with a bitmap of a payment QR code, and typeSecretCode answers
 * the singleton USSDController's prompt. Recorded payments are read from the Room DAO, and
 * resetAccount restores the dialer's balance and cancels its session after each test. The last
 * tests skip the UI and check the QR round trip, the MVola transfer code, how
 * SendMoneyByMVolaUseCase classifies replies and what UssdViewModel shows.
 */
package com.torvalio.ultimatepay

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.provider.Settings
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.google.gson.Gson
import com.lorrodex.ussdlibrary.USSDController
import com.torvalio.ultimatepay.data.repositories.MVolaRepository
import com.torvalio.ultimatepay.data.repositories.UssdRepository
import com.torvalio.ultimatepay.data.sources.MVolaService
import com.torvalio.ultimatepay.data.sources.QRCodeService
import com.torvalio.ultimatepay.data.sources.QRScannerService
import com.torvalio.ultimatepay.data.sources.UssdService
import com.torvalio.ultimatepay.di.AppModule
import com.torvalio.ultimatepay.domain.models.PaymentResult
import com.torvalio.ultimatepay.domain.models.TransactionStatus
import com.torvalio.ultimatepay.domain.usecases.SendMoneyByMVolaUseCase
import com.torvalio.ultimatepay.domain.usecases.SendUssdUsecase
import com.torvalio.ultimatepay.ui.screens.buildPaymentInfo
import com.torvalio.ultimatepay.ui.viewmodels.UssdViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class PaymentTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val dialer = USSDController.getInstance(app)

    init {
        // Runs when the test instance is built, before the compose rule or any activity starts.
        TestEnvironment.setUp()
    }

    @get:Rule
    val rule = createEmptyComposeRule()

    @After
    fun resetAccount() {
        dialer.balance = 1_000_000
        dialer.cancel()
    }

    /**
     * Unlike the home screen tests, this matches substrings, so a phrase inside a longer message
     * counts.
     */
    private fun waitFor(text: String) =
        rule.waitUntil(10_000) { rule.onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().isNotEmpty() }

    /** A user's phone with the USSD service enabled and CALL_PHONE granted, on the home screen. */
    private fun openHome(serviceEnabled: Boolean = true): ActivityScenario<MainActivity> {
        TestEnvironment.storeDevice()
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE)
        if (serviceEnabled) {
            // Without this secure-setting entry the app does not dial, as
            // withTheUssdServiceDisabledNothingIsDialed shows.
            Settings.Secure.putString(app.contentResolver, Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES, "${app.packageName}/com.lorrodex.ussdlibrary.UssdService")
        }
        return ActivityScenario.launch(MainActivity::class.java).also { waitFor("Payer") }
    }

    /** The text of a receive screen's QR code, with a fixed transaction id so that each run reads the same code. */
    private fun paymentCode(amount: Int, transactionId: String = "7b0e2c44-5f1a-4c3e-9d2b-1a6f0c8e3b57") =
        Gson().toJson(buildPaymentInfo("0321234567", amount, false, false, "Boutique Fara").copy(transactionId = transactionId))

    /** Payer, then the camera takes a picture of the QR code that a receive screen made for amount. */
    private fun scan(scenario: ActivityScenario<MainActivity>, amount: Int) {
        rule.onNodeWithText("Payer").performClick()
        rule.onNodeWithText("Appareil photo").performClick()
        // QRCodeService draws the bitmap that is returned as the camera's picture.
        val qrCode = QRCodeService().generateQRCode(paymentCode(amount))
        scenario.onActivity {
            // Robolectric records the activity-for-result start instead of running a camera, so
            // the test checks that IMAGE_CAPTURE was asked for and answers RESULT_OK with the
            // bitmap in the "data" extra.
            val request = shadowOf(it).nextStartedActivityForResult
            assertEquals("android.media.action.IMAGE_CAPTURE", request.intent.action)
            shadowOf(it).receiveResult(request.intent, Activity.RESULT_OK, Intent().putExtra("data", qrCode))
        }
    }

    /** The user types the secret code in the operator's dialog. */
    private fun typeSecretCode(onReply: (String) -> Unit = {}) = dialer.send("1234", object : USSDController.CallbackMessage {
        override fun responseMessage(message: String) = onReply(message)
    })

    /**
     * The first value of the DAO's flow is the table's current contents.
     */
    private fun transactions() = runBlocking { AppModule.provideDatabase(app).transactionDao().getAllTransactions().first() }

    @Test
    fun paysAScannedQrCodeByMVolaAndRecordsEachPayment() {
        val scenario = openHome()
        scan(scenario, 5000)
        waitFor("Boutique Fara")
        // The pay button may lie below the visible area, so it is scrolled into view before the
        // click.
        rule.onNodeWithText("Payer 5000 Ar").performScrollTo().performClick()
        typeSecretCode()
        waitFor("Paiement réussi !")
        // The row is written asynchronously, so the test waits for it before reading it.
        rule.waitUntil(10_000) { transactions().size == 1 }
        val paid = transactions().single()
        // The row stays PENDING here even though the screen already reports success.
        assertEquals(listOf(TransactionStatus.PENDING.name, "0321234567", "0341234567", 5000.0), listOf(paid.status, paid.receiverPhoneNumber, paid.senderPhoneNumber, paid.amount))

        // a second payment, above the account's balance, is its own (ERROR) row
        waitFor("Solde disponible")
        // back from home does not reopen the paid confirmation
        scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        rule.onNodeWithText("Confirmer le paiement").assertDoesNotExist()
        // 1000 is below the 3000 of the next code, so the dialer refuses that payment.
        dialer.balance = 1000
        scan(scenario, 3000)
        waitFor("Payer 3000 Ar")
        rule.onNodeWithText("Payer 3000 Ar").performScrollTo().performClick()
        typeSecretCode()
        waitFor("Échec : Erreur: votre solde est insuffisant")
        rule.waitUntil(10_000) { transactions().size == 2 }
        // Compared as a set because the DAO's row order is not asserted.
        assertEquals(setOf(TransactionStatus.PENDING.name, TransactionStatus.ERROR.name), transactions().map { it.status }.toSet())
    }

    @Test
    fun aCodeWithoutAmountAsksForTheAmount() {
        // An amount of 0 in the code makes the app ask for the amount.
        scan(openHome(), 0)
        waitFor("Montant du paiement")
        // fees: 2% of the amount, at least 50 Ar
        rule.onNodeWithText("1000 Ar").performClick()
        waitFor("Total : 1050 Ar")
        rule.onNodeWithText("10000 Ar").performClick()
        waitFor("Total : 10200 Ar")
        rule.onNodeWithText("✅ Valider le paiement").performClick()
        waitFor("Payer 10000 Ar")
        // back from the confirmation, then from the amount screen, to the scanner
        rule.onNodeWithContentDescription("backIcon").performClick()
        waitFor("Montant du paiement")
        rule.onNodeWithContentDescription("backIcon").performClick()
        waitFor("Scanner un QR code")
    }

    @Test
    fun withTheUssdServiceDisabledNothingIsDialed() {
        val scenario = openHome(serviceEnabled = false)
        scan(scenario, 5000)
        waitFor("Payer 5000 Ar")
        rule.onNodeWithText("Payer 5000 Ar").performScrollTo().performClick()
        // With no service entry, tapping pay shows this toast and opens the accessibility settings
        // instead of dialing.
        assertEquals("Veuillez activer l'accessibilité pour permettre l'exécution du paiement.", ShadowToast.getTextOfLatestToast())
        scenario.onActivity { assertEquals(Settings.ACTION_ACCESSIBILITY_SETTINGS, shadowOf(it).nextStartedActivity.action) }
        var reply = ""
        // The dialer answers that no session is open, which proves nothing was dialed; no row is
        // written either.
        typeSecretCode { reply = it }
        assertEquals("Aucune session USSD en cours", reply)
        assertTrue(transactions().isEmpty())
    }

    @Test
    fun codesThatMisleadAPlainReadingAreRead() {
        // the first reads as a false 1D barcode, the second has data that looks like a finder pattern
        for (id in listOf("049c9f8b-8470-4e42-9959-869748385ba1", "5c52b9df-76ce-4da0-9146-0d777af808e4")) {
            val text = paymentCode(5000, id)
            // Round trip: the text drawn into a bitmap must scan back unchanged.
            assertEquals(text, QRScannerService(app).scanQRCodeFromBitmap(QRCodeService().generateQRCode(text)))
        }
    }

    @Test
    fun mvolaTransferCode() {
        val service = MVolaService(app, UssdService(app))
        // The boolean picks the tail of the code: true gives 1 and the given motif, false gives 2
        // and "UP Payment" when no motif is passed.
        assertEquals("#111*1*2*0341234567*5000*1*up#", service.generateUSSDCode("0341234567", "5000", true, "up"))
        assertEquals("#111*1*2*0341234567*5000*2*UP Payment#", service.generateUSSDCode("0341234567", "5000", false))
    }

    /** What SendMoneyByMVolaUseCase makes of the operator's replies, the user answering its prompt. */
    private fun replies(receiver: String, amount: String, answer: Boolean = true): List<PaymentResult> = runBlocking {
        val useCase = SendMoneyByMVolaUseCase(MVolaRepository(MVolaService(app, UssdService(app))))
        val results = mutableListOf<PaymentResult>()
        // Unconfined runs the use case at once up to its first suspension. With answer false the
        // secret code is never sent, so only what the first reply produced is collected.
        val job = launch(Dispatchers.Unconfined) { useCase(receiver, amount, true).toList(results) }
        if (answer) typeSecretCode()
        job.cancel()
        results
    }

    @Test
    fun operatorRepliesAreClassified() {
        val (prompt, outcome) = replies("0341234567", "5000")
        prompt as PaymentResult.Intermediate
        // For 5000 the prompt carries the amount, the receiver and external fees of 100.0.
        assertEquals(listOf(5000.0, "0341234567", 100.0), listOf(prompt.info.amount, prompt.info.receiverPhoneNumber, prompt.info.externalFees))
        assertEquals(PaymentResult.Success, outcome)
        dialer.balance = 10
        assertTrue(replies("0341234567", "5000")[1] is PaymentResult.Error)
        // a reply that is neither a prompt, a success nor an error: the payment is aborted
        assertEquals(listOf(PaymentResult.Aborted), replies("03abc", "5000", answer = false))
    }

    @Test
    fun ussdViewModelShowsTheReplyOrTheError() {
        val viewModel = UssdViewModel(SendUssdUsecase(UssdRepository(UssdService(app))))
        // A full MVola code gets the dialer's text back. Idling the main looper lets the view
        // model's posted update run before ussdResponse is read.
        viewModel.sendUssd("#111*1*2*0341234567*1000*2*up#")
        ShadowLooper.idleMainLooper()
        assertTrue(viewModel.ussdResponse.value!!.contains("pour transferer 1000 Ar vers Abonne MVola(0341234567)"))
        viewModel.sendUssd("111")
        ShadowLooper.idleMainLooper()
        // A code not shaped like USSD yields the failure message with the "Erreur: " prefix.
        assertEquals("Erreur: Invalid USSD code: 111", viewModel.ussdResponse.value)
    }
}
