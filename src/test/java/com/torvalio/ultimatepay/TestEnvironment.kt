package com.torvalio.ultimatepay

import android.Manifest
import android.app.Application
import android.content.Context
import android.telephony.SubscriptionManager
import androidx.test.core.app.ApplicationProvider
import com.torvalio.ultimatepay.data.local.entities.DeviceEntity
import com.torvalio.ultimatepay.di.AppModule
import com.torvalio.ultimatepay.stubs.BackendServer
import com.torvalio.ultimatepay.stubs.FakeAndroidKeyStore
import kotlinx.coroutines.runBlocking
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSubscriptionManager.SubscriptionInfoBuilder

/**
 * What a test's phone needs before the app's component is built: the keystore stand-in and the
 * backend stand-in, which the app reaches through its backend setting.
 */
object TestEnvironment {
    /**
     * Null until the first setUp. The restart lambda from stopBackend replaces it with the new
     * server.
     */
    private var server: BackendServer? = null

    fun setUp(): BackendServer {
        FakeAndroidKeyStore.install()
        // Port 0 lets the system pick a free port, and the port actually bound is read back from
        // it.port for the URL.
        return server ?: BackendServer(0).start().also {
            server = it
            System.setProperty("ultimatepay.backend.url", "http://127.0.0.1:${it.port}/")
        }
    }

    /** Stops the backend and gives a new, empty one on the same port. */
    fun stopBackend(): () -> BackendServer {
        // Calling setUp first ensures a server exists, so the !! below cannot fail. The port is
        // kept so the restarted server answers at the same URL.
        val port = setUp().port
        server!!.stop()
        return { BackendServer(port).start().also { server = it } }
    }

    /** A user's phone: a Yas (MVola) SIM in slot 0, an Orange SIM in slot 1, phone permissions granted. */
    fun twoSimPhone() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        shadowOf(app).grantPermissions(
            Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_PHONE_NUMBERS, Manifest.permission.READ_BASIC_PHONE_STATE
        )
        // SIM id n sits in slot n-1, so id 1 is slot 0 and id 2 is slot 1. Both SIMs share the MCC
        // and differ only by MNC.
        val sim = { id: Int, mnc: String -> SubscriptionInfoBuilder.newBuilder().setId(id).setSimSlotIndex(id - 1).setMcc("646").setMnc(mnc).buildSubscriptionInfo() }
        shadowOf(app.getSystemService(Context.TELEPHONY_SUBSCRIPTION_SERVICE) as SubscriptionManager)
            .setActiveSubscriptionInfos(sim(1, "04"), sim(2, "02"))
    }

    /** A phone already configured: its device stored (as the configuration screen stores it). */
    fun storeDevice(sim2PhoneNumber: String? = "321234567") = runBlocking {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // With no second number, the second operator name is null too, so passing null stores a
        // one-SIM device.
        AppModule.provideDatabase(app).deviceDao().insertDevice(
            DeviceEntity(0, "Boutique Rija", "341234567", "MVola", sim2PhoneNumber, sim2PhoneNumber?.let { "Orange Money" }, "id", true)
        )
    }
}
