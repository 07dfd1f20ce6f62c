/*
 * Checks whether a given accessibility service is enabled, and opens the system settings page
 * where the user can enable it.
 */
package com.torvalio.ultimatepay.util

import android.content.Context
import android.content.Intent
import android.provider.Settings

object AccessibilityUtils {
    /**
     * service is "<package>/<service class>", as the system lists enabled services.
     */
    fun isAccessibilityServiceEnabled(context: Context, service: String): Boolean {
        val enabled = Settings.Secure.getString(context.contentResolver, Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES) ?: return false
        // The setting is one colon-separated string. Matching is whole-entry and case-insensitive,
        // so a prefix of another service's entry never counts.
        return enabled.split(':').any { it.equals(service, ignoreCase = true) }
    }

    fun openAccessibilitySettings(context: Context) {
        // NEW_TASK lets this start from a non-activity context.
        context.startActivity(Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
