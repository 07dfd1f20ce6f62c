/*
 * Robolectric UI tests for the home screen. Each test seeds local stores or the test backend,
 * launches MainActivity through openHome and waits for visible French text; the empty Compose rule
 * only sees the activity once ActivityScenario starts it. The backend handle from
 * TestEnvironment.setUp is used directly to seed devices and to check the stored e-mail. A final
 * test calls handleBalanceLogic without any UI.
 */
package com.torvalio.ultimatepay

import android.app.Application
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.google.gson.JsonObject
import com.torvalio.ultimatepay.data.local.store.BalanceDataStore
import com.torvalio.ultimatepay.data.local.store.SecureTokenDataSource
import com.torvalio.ultimatepay.di.AppModule
import com.torvalio.ultimatepay.ui.components.handleBalanceLogic
import java.text.NumberFormat
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HomeScreenTest {
    private val backend = TestEnvironment.setUp()
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @get:Rule
    val rule = createEmptyComposeRule()

    /**
     * Polls the semantics tree for up to 10 seconds for a node whose text equals the given text
     * exactly; a timeout fails the test.
     */
    private fun waitFor(text: String) =
        rule.waitUntil(10_000) { rule.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty() }

    /**
     * The device is stored before launch so the first screen already has it; passing null for the
     * second SIM number gives the one-SIM layout.
     */
    private fun openHome(sim2PhoneNumber: String? = "321234567") {
        TestEnvironment.storeDevice(sim2PhoneNumber)
        ActivityScenario.launch(MainActivity::class.java)
        waitFor("Solde disponible")
    }

    /**
     * Builds the expected text with the JDK's French grouping, so the separator character does not
     * have to be typed by hand; 25000.0 becomes "25", the separator, "000", then " Ar".
     */
    private fun ariary(amount: Double) = NumberFormat.getInstance(Locale.FRANCE).format(amount) + " Ar"

    @Test
    fun showsTheBackendOnlineAndTheBalanceOfEachSim() {
        // Balances are keyed by SIM index, 0 and 1, and are saved before launch so they are in
        // place when the screen opens.
        BalanceDataStore(app).saveBalance(0, 25000.0)
        BalanceDataStore(app).saveBalance(1, 12500.0)
        openHome()
        waitFor("En ligne")
        waitFor(ariary(25000.0))
        // Selecting SIM 2 must switch the shown balance to the one saved at index 1.
        rule.onNodeWithText("SIM 2").performClick()
        rule.onNodeWithText(ariary(12500.0)).assertExists()
    }

    @Test
    fun showsOfflineWhileTheBackendIsStopped() {
        // stopBackend returns the function that brings the backend back; finally calls it even
        // when an assertion fails, so later tests still find the backend running.
        val restart = TestEnvironment.stopBackend()
        try {
            openHome(sim2PhoneNumber = null)
            waitFor("Hors ligne")
            // one SIM: no selector, and the hint until a first transaction
            assertEquals(0, rule.onAllNodes(hasText("SIM 2")).fetchSemanticsNodes().size)
            rule.onNodeWithText("Votre solde sera mis à jour après votre premières transactions.").assertExists()
        } finally {
            restart()
        }
    }

    @Test
    fun linksThePhoneToAnAccountByEmail() {
        val token = "token-link"
        // The device record is keyed by the same token that is saved just below, so the backend
        // knows this phone by that token.
        backend.devices[token] = JsonObject().apply { addProperty("name", "Boutique Rija"); addProperty("sim1PhoneNumber", "+261341234567") }
        SecureTokenDataSource(AppModule.provideEncryptedSharedPreferences(app)).saveToken(token)
        openHome()
        // Also requiring a click action picks the clickable title rather than another node with
        // the same text.
        rule.onNode(hasText("Ultimate Pay") and hasClickAction()).performClick()
        rule.onNodeWithText("Lier à un compte").performClick()
        rule.onNodeWithText("Lier").performClick()
        // a blank e-mail is refused: the dialog stays
        rule.onNodeWithText("Veuillez entrer votre email").assertExists()
        // The e-mail goes into the first text field on screen, the dialog's.
        rule.onAllNodes(hasSetTextAction())[0].performTextInput("rija@example.mg")
        rule.onNodeWithText("Lier").performClick()
        // Waits until the backend has stored this e-mail under the token, which proves the request
        // reached it.
        rule.waitUntil(10_000) { backend.emails[token] == "rija@example.mg" }
        assertFalse(rule.onAllNodes(hasText("Veuillez entrer votre email")).fetchSemanticsNodes().isNotEmpty())
    }

    @Test
    fun eachDashboardActionOpensItsScreen() {
        openHome()
        // Each pair is a dashboard label and a text that only its screen shows; backIcon must
        // bring the home screen back before the next action is tried.
        for ((action, title) in listOf("Recevoir" to "Recevoir un paiement", "Payer" to "Scanner un QR code", "Historique" to "Historique")) {
            rule.onNodeWithText(action).performClick()
            waitFor(title)
            rule.onNodeWithText("Solde disponible").assertDoesNotExist()
            rule.onNodeWithContentDescription("backIcon").performClick()
            waitFor("Solde disponible")
        }
    }

    /**
     * The four asserted cases: with the first argument false, a non-null second argument wins
     * (100.0) and null falls back to the third (500.0); with it true, null gives 0.0 and a
     * non-null second argument gives the third (500.0).
     */
    @Test
    fun balanceRule() {
        assertEquals(500.0, handleBalanceLogic(false, null, 500.0, 1), 0.0)
        assertEquals(100.0, handleBalanceLogic(false, 100.0, 500.0, 2), 0.0)
        assertEquals(0.0, handleBalanceLogic(true, null, 500.0, 1), 0.0)
        assertEquals(500.0, handleBalanceLogic(true, 100.0, 500.0, 2), 0.0)
    }
}
