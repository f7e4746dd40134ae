package com.zenrarel.qam.requisitions

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import java.io.File
import org.junit.Test
import org.robolectric.annotation.GraphicsMode

/**
 * The README's run command (mvn test -Dtest=AppRun, not part of the test suite): the server
 * replacement on this machine, the launcher InitActivity (with the link -Dapp.uri=... if given), the
 * seeded user signed in; it prints the visible text of the screen the app reaches and writes it to
 * target/app-screen.png.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppRun : AppTest() {
    @Test
    fun run() {
        val link = System.getProperty("app.uri").orEmpty()
        val intent = if (link.isEmpty()) Intent(Intent.ACTION_MAIN) else Intent(Intent.ACTION_VIEW, Uri.parse(link))
        println("Server replacement at ${server.url()}; signing in as tech")
        val main = startSignedIn(intent)
        val settled = System.currentTimeMillis() + 3_000
        waitUntil("the screen to settle") { System.currentTimeMillis() > settled }

        val screen = main.window.decorView
        println("Screen reached: ${main.javaClass.simpleName}")
        visibleTexts(screen).forEach { println("  $it") }
        val bitmap = Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888)
        screen.draw(Canvas(bitmap))
        val png = File("target/app-screen.png")
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: ${png.absolutePath}")
    }

    private fun visibleTexts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { visibleTexts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
