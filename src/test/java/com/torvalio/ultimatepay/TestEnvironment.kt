package com.torvalio.ultimatepay

import com.torvalio.ultimatepay.stubs.BackendServer
import com.torvalio.ultimatepay.stubs.FakeAndroidKeyStore

/**
 * What a test's phone needs before the app's component is built: the keystore stand-in and the
 * backend stand-in, which the app reaches through its backend setting.
 */
object TestEnvironment {
    private var server: BackendServer? = null

    fun setUp(): BackendServer {
        FakeAndroidKeyStore.install()
        return server ?: BackendServer(0).start().also {
            server = it
            System.setProperty("ultimatepay.backend.url", "http://127.0.0.1:${it.port}/")
        }
    }

    /** Stops the backend and gives a new, empty one on the same port. */
    fun stopBackend(): () -> BackendServer {
        val port = setUp().port
        server!!.stop()
        return { BackendServer(port).start().also { server = it } }
    }
}
