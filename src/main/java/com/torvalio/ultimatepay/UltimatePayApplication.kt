/*
 * Application class that marks the process for Hilt; all its injection comes from the base class.
 */
package com.torvalio.ultimatepay

import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp
class UltimatePayApplication : Hilt_UltimatePayApplication()
