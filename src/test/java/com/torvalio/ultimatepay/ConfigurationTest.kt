/*
 * Drives onboarding and configuration end to end under Robolectric, against the fake backend that
 * TestEnvironment.setUp returns. register goes from onboarding to home on a two-SIM phone. After
 * it, tests inspect the Room database through AppModule, the backend's recorded devices and the
 * encrypted token preferences. Other cases cover offline registration, a phone without a SIM, a
 * failed sync reported by DeviceViewModel, and SimService without the numbers permission.
 */
package com.torvalio.ultimatepay

import android.Manifest
import android.content.Context
import android.net.ConnectivityManager
import android.telephony.TelephonyManager
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.lifecycle.ViewModelProvider
import com.torvalio.ultimatepay.data.local.entities.DeviceEntity
import com.torvalio.ultimatepay.data.local.store.SecureTokenDataSource
import com.torvalio.ultimatepay.data.sources.SimService
import com.torvalio.ultimatepay.di.AppModule
import com.torvalio.ultimatepay.ui.viewmodels.DeviceUiState
import com.torvalio.ultimatepay.ui.viewmodels.DeviceViewModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class ConfigurationTest {
    /**
     * A property initialiser, so the backend exists before the rule launches the activity.
     */
    private val backend = TestEnvironment.setUp()

    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    /**
     * Polls the semantics tree for up to ten seconds instead of asserting at once, since loading
     * and navigation are asynchronous.
     */
    private fun waitFor(text: String) =
        rule.waitUntil(10_000) { rule.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty() }

    /** From onboarding to the configuration form. */
    private fun openConfiguration() {
        // Two Suivant clicks pass the onboarding pages before Configurer appears.
        waitFor("Suivant")
        rule.onNodeWithText("Suivant").performClick()
        rule.onNodeWithText("Suivant").performClick()
        rule.onNodeWithText("Configurer").performClick()
    }

    /** From onboarding to the filled configuration form, then "Commencer". */
    private fun register() {
        // Must come before navigating, so the form finds two SIMs when it reads them.
        TestEnvironment.twoSimPhone()
        openConfiguration()
        waitFor("Yas Madagascar")
        rule.onNodeWithText("Orange Madagascar").assertExists()
        // Text fields in form order: SIM 1 number, SIM 2 number, then the device name.
        val fields = rule.onAllNodes(hasSetTextAction())
        fields[0].performTextInput("341234567")
        fields[1].performTextInput("321234567")
        fields[2].performTextInput("Epicerie Soa")
        rule.onNodeWithText("Commencer").performClick()
        waitFor("Solde disponible")
    }

    /**
     * Opens the database through the app's own provider and takes the first emission of the device
     * list.
     */
    private fun storedDevices() = runBlocking { AppModule.provideDatabase(rule.activity).deviceDao().getAllDevices().first() }

    @Test
    fun registersThePhoneStoresItAndSyncsIt() {
        register()
        val device = storedDevices().single()
        assertEquals("Epicerie Soa", device.name)
        assertEquals("MVola" to "Orange Money", device.sim1Operator to device.sim2Operator)
        // Syncing follows storing, so the test waits for isSync to flip.
        rule.waitUntil(10_000) { storedDevices().single().isSync }
        // The backend keys received devices by the token it issued; the entry is found by its
        // name.
        val (token, sent) = backend.devices.entries.single { it.value.get("name")?.asString == "Epicerie Soa" }
        // The backend receives the number with +261 in front, while the local row keeps the digits
        // as typed, as the offline test checks.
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
        // A null active network makes NetworkUtils report offline.
        shadowOf(connectivity).setActiveNetworkInfo(null)
        val before = backend.devices.size
        register()
        assertTrue(storedDevices().single().let { !it.isSync && it.sim1PhoneNumber == "341234567" })
        // No device reached the backend while offline.
        assertEquals(before, backend.devices.size)
    }

    @Test
    fun withoutASimCommencerStoresNothing() {
        // Permissions are granted, but twoSimPhone is not called, so no SIM is reported and
        // Commencer must store nothing.
        shadowOf(rule.activity.application).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_PHONE_NUMBERS, Manifest.permission.READ_BASIC_PHONE_STATE)
        openConfiguration()
        rule.onNodeWithText("Commencer").performClick()
        assertTrue(storedDevices().isEmpty())
    }

    @Test
    fun aFailedDeviceSyncIsReportedAsAnError() {
        // stopBackend returns a restart function, called in finally so later tests get a live
        // backend.
        val restart = TestEnvironment.stopBackend()
        try {
            // A device stored straight into the database, so the view model has something to send.
            runBlocking { AppModule.provideDatabase(rule.activity).deviceDao().insertDevice(DeviceEntity(0, "Epicerie Soa", "341234567", "MVola", null, null, "id")) }
            val model = ViewModelProvider(rule.activity)[DeviceViewModel::class.java]
            model.syncDeviceIfOnline()
            // The main looper is idled inside the wait so main-thread work advances; the loop ends
            // on any state other than Syncing.
            rule.waitUntil(10_000) { ShadowLooper.idleMainLooper(); model.uiState.value !is DeviceUiState.Syncing }
            assertTrue(model.uiState.value is DeviceUiState.SyncError)
        } finally {
            restart()
        }
    }

    @Test
    fun simInfoWithoutTheNumbersPermissionHasNoNumber() {
        // from Android 11 the line number needs READ_PHONE_NUMBERS: with READ_PHONE_STATE alone it throws
        shadowOf(rule.activity.application).grantPermissions(Manifest.permission.READ_PHONE_STATE)
        // Denies the permission in the telephony shadow, so the line number cannot be read and
        // SimService must report none.
        shadowOf(rule.activity.getSystemService(TelephonyManager::class.java)).setReadPhoneStatePermission(false)
        assertNull(SimService(rule.activity).getSimInfo().phoneNumber)
    }
}
