/*
 * Listens for system SIM subscription changes and compares the detected SIM operators with the SIM
 * ids stored for the current device. When either slot differs, it emits true on simChangeEvents.
 * register adds the listener and runs one check at once, and each later system callback runs
 * another. Each check runs on the IO scope, polls SimService for operators, then reads the stored
 * device from DeviceService. Exceptions are logged and swallowed, so collectors only ever receive
 * true.
 */
package com.torvalio.ultimatepay.data

import android.content.Context
import android.telephony.SubscriptionManager
import android.util.Log
import com.torvalio.ultimatepay.data.sources.DeviceService
import com.torvalio.ultimatepay.data.sources.SimService
import com.torvalio.ultimatepay.domain.models.Operator
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

class SimChangeMonitor @Inject constructor(
    private val context: Context,
    private val simService: SimService,
    private val deviceService: DeviceService
) : SubscriptionManager.OnSubscriptionsChangedListener() {

    /**
     * Checks launched here are not cancelled by unregister, which only removes the listener.
     */
    private val scope = CoroutineScope(Dispatchers.IO)

    private val subscriptionManager: SubscriptionManager =
        context.getSystemService(Context.TELEPHONY_SUBSCRIPTION_SERVICE) as SubscriptionManager

    /**
     * With no replay, an event emitted while nobody collects is dropped.
     */
    private val _simChangeEvents = MutableSharedFlow<Boolean>(replay = 0)
    val simChangeEvents: SharedFlow<Boolean> = _simChangeEvents

    fun register() {
        subscriptionManager.addOnSubscriptionsChangedListener(this)
        Log.d("SimMonitor", "SIM change listener registered. Initial check running.")

        // Run the first check immediately upon registration.
        checkAndSyncSimState()
    }

    fun unregister() {
        subscriptionManager.removeOnSubscriptionsChangedListener(this)
        Log.d("SimMonitor", "SIM change listener unregistered.")
    }

    override fun onSubscriptionsChanged() {
        super.onSubscriptionsChanged()
        Log.d("SimMonitor", "System event: Subscription change detected.")
        // Run the check whenever the system fires the event.
        checkAndSyncSimState()
    }

    // Key used to compare a detected SIM with the stored one
    private fun getSimKey(operator: Operator?): String? {
        return operator?.id
    }

    /**
     * The returned Job is ignored by both callers, so callbacks arriving close together can run
     * overlapping checks.
     */
    private fun checkAndSyncSimState(): Job = scope.launch {
        try {
            // Retries briefly until SIM data is available
            val currentOperators = waitForSimData()

            // Finding no SIM data after all retries is not treated as a change.
            if (currentOperators.isEmpty()) return@launch
            Log.w("SimMonitor", "Operators : $currentOperators")

            // Without a stored device there is nothing to compare against, so no event is emitted.
            val storedDevice = deviceService.getCurrentDevice() ?: return@launch
            Log.w("SimMonitor", "StoredDevice : $storedDevice")
            var simChanged = false

            val currentSim1Key = getSimKey(currentOperators.getOrNull(0))
            // A null id skips slot 1. For example, a detected id A with a stored sim1Id of B flags
            // a change.
            if (currentSim1Key != null && currentSim1Key != storedDevice.sim1Id) {
                Log.w("SimMonitor", "SIM 1 - cur : ${currentSim1Key} - store : ${storedDevice.sim1Id}")
                simChanged = true
            }

            // With only one detected operator, slot 2 is never compared, so a stored sim2Id with
            // no matching SIM does not set simChanged.
            if (currentOperators.size > 1) {
                val currentSim2Key = getSimKey(currentOperators.getOrNull(1))
                if (currentSim2Key != null && currentSim2Key != storedDevice.sim2Id) {
                    Log.w("SimMonitor", "SIM 2 - cur : ${currentSim2Key} - store : ${storedDevice.sim2Id}")
                    simChanged = true
                }
            }

            if (simChanged) {
                Log.w("SimMonitor", "SIM change detected. Reporting to Repository.")
                _simChangeEvents.emit(true)
            } else {
                Log.d("SimMonitor", "SIM state unchanged.")
            }

        } catch (e: Exception) {
            Log.e("SimMonitor", "Error during SIM state check: ${e.message}", e)
        }
    }

    /**
     * With the defaults, this makes at most 5 calls with a 300 ms pause after each empty result,
     * about 1.5 s in total. The first non-empty list is returned at once.
     */
    private suspend fun waitForSimData(maxAttempts: Int = 5, delayMs: Long = 300): List<Operator> {
        repeat(maxAttempts) { attempt ->
            val operators = simService.detectSimOperators()

            if (operators.isNotEmpty()) {
                Log.d("SimMonitor", "SIM data available (attempt ${attempt + 1}) → $operators")
                return operators
            }

            Log.w("SimMonitor", "SIM data empty (attempt ${attempt + 1}). Retrying…")
            delay(delayMs)
        }

        Log.e("SimMonitor", "SIM data still EMPTY after retries")
        return emptyList()
    }
}
