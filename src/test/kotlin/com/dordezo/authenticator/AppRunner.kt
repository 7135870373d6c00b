package com.dordezo.authenticator

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.dordezo.authenticator.testing.AppTest
import com.dordezo.authenticator.testing.launchApp
import java.io.File
import org.junit.Test
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Not a test: the README's start command. Robolectric is the host here: it creates the
 * Application, starts the launcher activity, and this saves what the first screen shows as
 * target/first-screen.png and prints its visible texts.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class AppRunner : AppTest() {

    @Test
    fun start() {
        val root = launchApp().get().window.decorView
        // Before the window is laid out, its width and height may be 0. The floor of 1080×2340 px
        // gives the bitmap a nonzero size.
        root.measure(
            View.MeasureSpec.makeMeasureSpec(root.width.coerceAtLeast(1080), View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(root.height.coerceAtLeast(2340), View.MeasureSpec.EXACTLY)
        )
        root.layout(0, 0, root.measuredWidth, root.measuredHeight)
        val bitmap = Bitmap.createBitmap(root.measuredWidth, root.measuredHeight, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val png = File("target/first-screen.png").absoluteFile
        // PNG is lossless, so the quality of 100 has no effect.
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screen saved to $png")
        println("Visible texts:")
        texts(root).forEach { println("  $it") }
    }

    private fun texts(view: View): List<String> = when {
        // A hidden view hides its whole subtree. Blank texts are left out.
        !view.isShown -> emptyList()
        view is TextView && view.text.isNotBlank() -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
