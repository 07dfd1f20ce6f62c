/*
 * Walks the user through three fixed introduction slides, one at a time, with an image, a title, a
 * text, a page counter and one button. The current position is remembered but not saved, so if the
 * carousel leaves composition it starts again at the first slide. Only the button on the last
 * slide hands control back to the caller, through two callbacks in a fixed order.
 */
package com.torvalio.ultimatepay.ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.torvalio.ultimatepay.R
import com.torvalio.ultimatepay.domain.models.OnboardingSlide

/**
 * List order is display order. Only the last slide passes a fourth argument, its button text, and
 * the first two leave buttonText to OnboardingSlide's default.
 */
private val slides = listOf(
    OnboardingSlide("Recevez vos paiements", "Générez un QR code pour vous faire payer sur votre numéro Mobile Money.", R.drawable.money),
    OnboardingSlide("Payez en un scan", "Scannez le QR code d'un marchand et confirmez le paiement MVola.", R.drawable.ic_qr_scanner),
    OnboardingSlide("Suivez vos transactions", "Vos paiements sont confirmés par SMS et gardés dans votre historique.", R.drawable.money_transaction, "Configurer")
)

/**
 * The slides one after another; the last slide's button ends the carousel (onFinish), then
 * goes on (onNext).
 */
@Composable
fun OnboardingCarousel(onFinish: () -> Unit, onNext: () -> Unit) {
    // Index into slides, kept between 0 and slides.lastIndex, because the click handler never
    // moves it past the end and slides[index] cannot go out of range.
    var index by remember { mutableIntStateOf(0) }
    val slide = slides[index]
    Column(
        modifier = Modifier.fillMaxSize().padding(32.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(painterResource(slide.illustration), contentDescription = null, modifier = Modifier.size(160.dp))
        Spacer(Modifier.height(32.dp))
        Text(slide.title, style = MaterialTheme.typography.headlineSmall, fontWeight = FontWeight.Bold, textAlign = TextAlign.Center)
        Spacer(Modifier.height(12.dp))
        Text(slide.description, textAlign = TextAlign.Center)
        Spacer(Modifier.height(32.dp))
        // Shown one-based: with three slides, index 0 reads "1 / 3" and index 2 reads "3 / 3".
        Text("${index + 1} / ${slides.size}")
        Spacer(Modifier.height(16.dp))
        // Trace with three slides: lastIndex is 2, so taps at index 0 and 1 move forward. A tap at
        // index 2 does not move and calls onFinish then onNext. Because the index stays on the
        // last slide, each further tap calls both again.
        Button(
            onClick = {
                if (index < slides.lastIndex) index++ else {
                    // onFinish is called before onNext, so whatever it records comes before the
                    // caller moves on.
                    onFinish()
                    onNext()
                }
            },
            modifier = Modifier.fillMaxWidth()
        ) { Text(slide.buttonText) }
    }
}
