package com.torvalio.ultimatepay

import android.content.Context
import android.net.ConnectivityManager
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import com.torvalio.ultimatepay.data.local.store.SecureTokenDataSource
import com.torvalio.ultimatepay.di.AppModule
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ConfigurationTest {
    private val backend = TestEnvironment.setUp()

    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    private fun waitFor(text: String) =
        rule.waitUntil(10_000) { rule.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty() }

    /** From onboarding to the filled configuration form, then "Commencer". */
    private fun register() {
        TestEnvironment.twoSimPhone()
        waitFor("Suivant")
        rule.onNodeWithText("Suivant").performClick()
        rule.onNodeWithText("Suivant").performClick()
        rule.onNodeWithText("Configurer").performClick()
        waitFor("Yas Madagascar")
        rule.onNodeWithText("Orange Madagascar").assertExists()
        val fields = rule.onAllNodes(hasSetTextAction())
        fields[0].performTextInput("341234567")
        fields[1].performTextInput("321234567")
        fields[2].performTextInput("Epicerie Soa")
        rule.onNodeWithText("Commencer").performClick()
        waitFor("Solde disponible")
    }

    private fun storedDevices() = runBlocking { AppModule.provideDatabase(rule.activity).deviceDao().getAllDevices().first() }

    @Test
    fun registersThePhoneStoresItAndSyncsIt() {
        register()
        val device = storedDevices().single()
        assertEquals("Epicerie Soa", device.name)
        assertEquals("MVola" to "Orange Money", device.sim1Operator to device.sim2Operator)
        rule.waitUntil(10_000) { storedDevices().single().isSync }
        val (token, sent) = backend.devices.entries.single { it.value.get("name")?.asString == "Epicerie Soa" }
        assertEquals("+261341234567", sent.get("sim1PhoneNumber").asString)
        assertEquals("+261321234567", sent.get("sim2PhoneNumber").asString)
        val prefs = AppModule.provideEncryptedSharedPreferences(rule.activity)
        assertEquals(token, runBlocking { SecureTokenDataSource(prefs).getToken() })
        // stored encrypted: the file holds no plain token
        val raw = rule.activity.getSharedPreferences("ultimate_pay_secure_prefs", Context.MODE_PRIVATE).all.values
        assertFalse(raw.any { it.toString().contains(token) })
    }

    @Test
    fun offlineTheDeviceIsStoredUnsyncedAndHomeShows() {
        val connectivity = rule.activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        shadowOf(connectivity).setActiveNetworkInfo(null)
        val before = backend.devices.size
        register()
        assertTrue(storedDevices().single().let { !it.isSync && it.sim1PhoneNumber == "341234567" })
        assertEquals(before, backend.devices.size)
    }
}
