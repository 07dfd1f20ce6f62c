/*
 * Restarts the SMS service once the device finishes booting. Any intent already held in the shared
 * MainActivity.smsIntent is stopped first, and the newly built intent replaces it, so that field
 * always points at the latest start request.
 */
package com.torvalio.ultimatepay.action

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.torvalio.ultimatepay.MainActivity
import com.torvalio.ultimatepay.data.sources.SmsService

class AuBoot : BroadcastReceiver() {
    override fun onReceive(
        context: Context,
        intent: Intent,
    ) {
        // Any broadcast other than boot-completed leaves the service untouched.
        if (intent.action != null && intent.action == Intent.ACTION_BOOT_COMPLETED) {
            if (MainActivity.smsIntent != null) {
                context.stopService(MainActivity.smsIntent)
            }
            MainActivity.smsIntent =
                Intent(
                    context,
                    SmsService::class.java,
                )
            context.startService(MainActivity.smsIntent)
        }
    }
}
