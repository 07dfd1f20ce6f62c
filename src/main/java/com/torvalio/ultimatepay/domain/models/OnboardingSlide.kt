/*
 * Holds one onboarding slide's title, description, illustration and button label.
 */
package com.torvalio.ultimatepay.domain.models

data class OnboardingSlide(
        val title: String,
        val description: String,
        val illustration: Int,
        val buttonText: String = "Suivant"
)
