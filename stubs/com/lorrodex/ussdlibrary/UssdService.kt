// Stand-in for the USSD library's accessibility service (com.lorrodex.ussdlibrary, served by no
// registry). On a phone it reads the operator's USSD dialogs; here USSDController plays the dialer
// itself, so the service only has to exist and be enabled for the app's check to pass.
package com.lorrodex.ussdlibrary

import android.accessibilityservice.AccessibilityService
import android.view.accessibility.AccessibilityEvent

class UssdService : AccessibilityService() {
    override fun onAccessibilityEvent(event: AccessibilityEvent) {}

    override fun onInterrupt() {}
}
