package com.torvalio.ultimatepay

import android.graphics.Bitmap
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.captureToImage
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.hasText
import com.torvalio.ultimatepay.stubs.FakeAndroidKeyStore
import java.io.File
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The app's start in Robolectric, its host here (README): launches MainActivity, lets it settle,
 * prints the texts on screen and writes target/screenshots/start.png.
 * Run: mvn -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class StartApp {
    init {
        FakeAndroidKeyStore.install()
    }

    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    @Test
    fun start() {
        // An empty substring matches every node with text, and the unmerged tree keeps each text
        // node separate from its parent.
        val texts = { rule.onAllNodes(hasText("", substring = true), useUnmergedTree = true).fetchSemanticsNodes() }
        // the splash shows until the stored device is read
        rule.waitUntil(10_000) { texts().isNotEmpty() }
        rule.waitForIdle()
        texts().flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }
            .forEach { println(it.text) }
        val out = File("target/screenshots/start.png")
        // mkdirs creates target/screenshots on the first run and does nothing once it exists.
        out.parentFile.mkdirs()
        // The quality of 100 has no effect here, since PNG is lossless.
        out.outputStream().use { rule.onRoot().captureToImage().asAndroidBitmap().compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: ${out.absolutePath}")
    }
}
