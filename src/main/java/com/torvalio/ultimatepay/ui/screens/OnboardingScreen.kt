/*
 * Fills the screen with the onboarding carousel and turns its advance callback into navigation to
 * the configuration screen.
 */
package com.torvalio.ultimatepay.ui.screens

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavController

import com.torvalio.ultimatepay.domain.models.ScreenRoute
import com.torvalio.ultimatepay.ui.components.OnboardingCarousel

@Composable
fun OnboardinScreen (navController: NavController){
    Surface(modifier = Modifier.fillMaxSize(), color = MaterialTheme.colorScheme.background) {
        OnboardingCarousel(
            onFinish = {  },
            onNext = { // Méthode lambda pour le callback
                navController.navigate(ScreenRoute.ConfigurationScreen.route)
            }
        )
    }

}
