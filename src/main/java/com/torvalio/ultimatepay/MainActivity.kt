/*
 * Hosts the app's Compose UI: the base class injects the activity, then onCreate sets
 * activityContent as the screen.
 */
package com.torvalio.ultimatepay

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {
    /**
     * This field is static, shared across the whole process and null until something stores an
     * intent.
     */
    companion object {
        // The SmsService intent that AuBoot starts on boot, stopped before a new one starts
        var smsIntent: Intent? = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent(content = activityContent)
    }
}
