package org.valnoria.gospelforkids

import android.graphics.Bitmap
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onRoot
import androidx.core.view.drawToBitmap
import java.io.File
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.valnoria.gospelforkids.ux.main.MainActivity

/**
 * The README's start command: starts the stand-in server, the real App and MainActivity under
 * Robolectric, waits until idle, prints the texts on screen and writes target/start-app.png.
 * Not part of `mvn test`: `exec:exec@start-app` runs it with JUnitCore.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    private val compose = createAndroidComposeRule<MainActivity>()

    @get:Rule
    val chain: RuleChain = RuleChain.outerRule(AppStartRule()).around(compose)

    @Test
    fun start() {
        compose.waitForIdle()
        println("Texts on screen:")
        printTexts(compose.onRoot(useUnmergedTree = true).fetchSemanticsNode())
        val png = File("target/start-app.png")
        png.outputStream().use { compose.activity.window.decorView.drawToBitmap().compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: ${png.absolutePath}")
    }

    private fun printTexts(node: SemanticsNode) {
        node.config.getOrNull(SemanticsProperties.Text)?.forEach { println("  ${it.text}") }
        node.config.getOrNull(SemanticsProperties.ContentDescription)?.forEach { println("  [$it]") }
        node.children.forEach(::printTexts)
    }
}
