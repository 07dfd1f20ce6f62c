/*
 * Checks under Robolectric that a fresh start with no stored device opens on the first onboarding
 * page.
 */
package com.torvalio.ultimatepay

import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    /**
     * Runs before the rule property is created, so the environment is ready when MainActivity
     * launches.
     */
    init {
        TestEnvironment.setUp()
    }

    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    @Test
    fun startsOnOnboardingWhenNoDeviceIsStored() {
        // Waits up to ten seconds for the splash to give way to onboarding.
        rule.waitUntil(10_000) { rule.onAllNodes(hasText("Recevez vos paiements")).fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText("1 / 3").assertIsDisplayed()
    }
}
