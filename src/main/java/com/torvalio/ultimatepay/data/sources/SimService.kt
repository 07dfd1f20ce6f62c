/*
 * Reads SIM and telephony details and maps active subscriptions to the app's mobile money
 * operators. getSimInfo gathers a snapshot from TelephonyManager and turns blank strings and
 * permission failures into null instead of errors. detectSimOperators walks SubscriptionManager's
 * active subscriptions and forms an MCC+MNC key for each. It looks each key up in the fixed table
 * of getOperatorByMncMcc and keeps one entry per operator id. Both paths reach the system services
 * through the Context given to the constructor.
 */
package com.torvalio.ultimatepay.data.sources

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.telephony.SubscriptionManager
import android.telephony.TelephonyManager
import android.util.Log
import androidx.core.app.ActivityCompat
import com.torvalio.ultimatepay.R
import com.torvalio.ultimatepay.domain.models.ESimOperator
import com.torvalio.ultimatepay.domain.models.Operator
import com.torvalio.ultimatepay.domain.models.SimInfo

class SimService(private val context: Context) {

    fun getSimInfo(): SimInfo {
        val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager

        // Blank operator name, country and operator code strings become null through takeIf, so
        // callers only need a null check.
        return SimInfo(
            operatorName = telephonyManager.networkOperatorName.takeIf { it.isNotBlank() },
            simCountry = telephonyManager.simCountryIso.takeIf { it.isNotBlank() },
            simOperator = telephonyManager.simOperator.takeIf { it.isNotBlank() },
            simSerial = getSimSerialNumber(telephonyManager),
            phoneNumber = getPhoneNumber(telephonyManager),
            simState = getSimState(telephonyManager.simState),
            isMultiSim = hasMultipleSims(telephonyManager),
            simCount = getSimCount(telephonyManager)
        )
    }

    private fun getSimSerialNumber(telephonyManager: TelephonyManager): String? {
        return try {
            // Reading the serial can throw SecurityException when the phone permission is missing.
            // That case is returned as null instead of being thrown.
            telephonyManager.simSerialNumber
        } catch (e: SecurityException) {
            null
        }
    }

    private fun getPhoneNumber(telephonyManager: TelephonyManager): String? {
        // Vérifier d'abord les permissions
        if (ActivityCompat.checkSelfPermission(
                context,
                Manifest.permission.READ_PHONE_NUMBERS
            ) != PackageManager.PERMISSION_GRANTED &&
            ActivityCompat.checkSelfPermission(
                context,
                Manifest.permission.READ_PHONE_STATE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // Returns null only when both permissions are missing. Holding either one lets the
            // lookup below run.
            return null
        }

        // From Android 11 the line number needs READ_PHONE_NUMBERS: holding only READ_PHONE_STATE
        // throws SecurityException, and that case falls back like a blank number.
        return try {
            telephonyManager.line1Number?.takeIf { it.isNotBlank() }
        } catch (e: SecurityException) {
            null
        } ?: getPhoneNumberFromSubscription()
    }

    /**
     * This fallback reads only the first active subscription, so a second SIM's number is never
     * consulted. It needs READ_PHONE_NUMBERS even when READ_PHONE_STATE alone let getPhoneNumber
     * get this far.
     */
    private fun getPhoneNumberFromSubscription(): String? {
        if (ActivityCompat.checkSelfPermission(
                context,
                Manifest.permission.READ_PHONE_NUMBERS
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return null
        }

        val subscriptionManager = context.getSystemService(
            Context.TELEPHONY_SUBSCRIPTION_SERVICE
        ) as SubscriptionManager

        // A null subscription list, an empty list and a blank number all yield null.
        return subscriptionManager.activeSubscriptionInfoList?.firstOrNull()?.number?.takeIf {
            it.isNotBlank()
        }
    }

    private fun hasMultipleSims(telephonyManager: TelephonyManager): Boolean {
        // True when phoneCount is above one, for example 2 on a dual-standby device.
        return telephonyManager.phoneCount > 1
    }

    private fun getSimCount(telephonyManager: TelephonyManager): Int {
        return telephonyManager.phoneCount
    }

    private fun getSimState(simState: Int): String {
        // Any state not listed here, such as SIM_STATE_UNKNOWN, becomes Unknown.
        return when (simState) {
            TelephonyManager.SIM_STATE_ABSENT -> "No SIM"
            TelephonyManager.SIM_STATE_PIN_REQUIRED -> "PIN Required"
            TelephonyManager.SIM_STATE_PUK_REQUIRED -> "PUK Required"
            TelephonyManager.SIM_STATE_NETWORK_LOCKED -> "Network Locked"
            TelephonyManager.SIM_STATE_READY -> "Ready"
            TelephonyManager.SIM_STATE_NOT_READY -> "Not Ready"
            TelephonyManager.SIM_STATE_PERM_DISABLED -> "Disabled"
            TelephonyManager.SIM_STATE_CARD_IO_ERROR -> "Card Error"
            TelephonyManager.SIM_STATE_CARD_RESTRICTED -> "Card Restricted"
            else -> "Unknown"
        }
    }

    fun detectSimOperators(): List<Operator> {
        val subscriptionManager = context.getSystemService(Context.TELEPHONY_SUBSCRIPTION_SERVICE) as SubscriptionManager

        val activeSubscriptions = subscriptionManager.activeSubscriptionInfoList

        // A null list and an empty list are logged separately, but both return an empty list.
        if (activeSubscriptions == null) {
            Log.e("SimDebug", "activeSubscriptionInfoList is NULL")
            return emptyList()
        }

        if (activeSubscriptions.isEmpty()) {
            Log.e("SimDebug", "activeSubscriptionInfoList is EMPTY")
            return emptyList()
        }

        val operators = mutableListOf<Operator>()

        for (sim in activeSubscriptions) {
            val mcc = sim.mcc
            // The MNC is left-padded to two digits, so MNC 2 with MCC 646 gives the key 64602. The
            // MCC is used as an int without padding.
            val mnc = sim.mnc.toString().padStart(2, '0')
            val mccMnc = "$mcc$mnc"

            Log.d("SimDebug", "Detected MCC+MNC = $mccMnc")

            val op = getOperatorByMncMcc(mccMnc, sim.simSlotIndex)
            // Keys with no match are dropped, and a later SIM of an operator already found is
            // skipped. The kept Operator therefore carries the slot of the first matching
            // subscription in list order.
            if (op != null && operators.none { it.id == op.id }) {
                operators.add(op)
            }
        }

        Log.d("SimDebug", "Final operators: $operators")
        return operators
    }

    /**
     * The table is rebuilt on every call so that each Operator carries the requested slot. Lookup
     * needs an exact key match, and any other key returns null.
     */
    fun getOperatorByMncMcc(mccMnc: String, slot: Int): Operator? {
        val mySimOperators = mapOf(
            "64602" to Operator(
                "O",
                "Orange",
                "Orange Madagascar",
                ESimOperator.ORANGE_MONEY,
                R.drawable.orange_logo,
                phoneSlot = slot
            ),
            "64601" to Operator(
                "A",
                "Airtel",
                "Airtel Madagascar",
                ESimOperator.AIRTEL_MONEY,
                R.drawable.airtel_logo,
                phoneSlot = slot
            ),
            "64604" to Operator(
                "Y",
                "Yas",
                "Yas Madagascar",
                ESimOperator.MVOLA,
                R.drawable.yas_logo,
                phoneSlot = slot
            )
        )
        return mySimOperators[mccMnc]
    }
}
