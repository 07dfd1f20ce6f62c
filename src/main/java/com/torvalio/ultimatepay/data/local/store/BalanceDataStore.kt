/*
 * Keeps the last known balance for each of two SIM slots in a private SharedPreferences file,
 * storing each amount as text and parsing it back to a Double when read.
 */
package com.torvalio.ultimatepay.data.local.store

import android.content.Context

class BalanceDataStore(private val context: Context) {
    private val PREFS_NAME = "solde_prefs"
    private val SIM1_KEY = "sim1"
    private val SIM2_KEY = "sim2"

    fun saveBalance(simSlot: Int = 0, amount: Double = 0.00) {
        val preferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        // Slot 0 writes the sim1 key, and any other slot number, such as 1 or 5, writes sim2.
        preferences.edit().putString(if(simSlot==0) SIM1_KEY else SIM2_KEY, amount.toString()).apply()
    }

    fun getBalance(simSlot: Int = 0) : Double? {
        val preferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
         val balanceStr = preferences.getString(if(simSlot==0) SIM1_KEY else SIM2_KEY, "null")
        // Because "null" is the default when the key is missing, a slot that was never saved
        // returns null rather than zero.
        if(balanceStr == "null") return null
        return balanceStr?.toDouble() ?: 0.00
    }
}
