// Robolectric host for the README's start command: starts the API stand-in and launches SplashAct as the device would.
package com.mivolio.aichatool.host

import android.app.Activity
import android.app.Dialog
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.mivolio.aichatool.act.SplashAct
import com.mivolio.aichatool.server.ApiServer
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration

/**
 * Runs the app from its launcher for `host.seconds` (default 5) seconds of app time, starting each
 * activity the app asks for, then prints the activity on top with its visible texts (shown dialogs
 * included; pages scrolled out of sight left out) and writes the screen to target/app-host.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h780dp-xxhdpi")
class AppHost {
    private val stack = ArrayList<Activity>()

    @Test
    fun start() {
        println("API stand-in: " + ApiServer.start())
        stack.add(Robolectric.buildActivity(SplashAct::class.java).setup().get())
        repeat(System.getProperty("host.seconds", "5").toInt() * 10) {
            Thread.sleep(20) // network replies arrive on other threads
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            followStarts()
        }
        val top = stack.last()
        println("Activity reached: " + top.javaClass.name)
        val windows = listOf(top.window.decorView) + ShadowDialog.getShownDialogs().filter(Dialog::isShowing).map { it.window!!.decorView }
        windows.forEach { root -> texts(root).forEach { println("  text: $it") } }
        val out = File("target/app-host.png").apply { parentFile.mkdirs() }
        out.outputStream().use { screenshot(windows).compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: " + out.absolutePath)
    }

    /** Starts what the top activity asked for and drops the activities that finished. */
    private fun followStarts() {
        val intent = shadowOf(stack.last()).nextStartedActivity
        if (intent != null) {
            val cls = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
            stack.add(Robolectric.buildActivity(cls, intent).setup().get())
        }
        stack.filter { it.isFinishing && it != stack.last() }.forEach { stack.remove(it) }
    }

    private fun texts(v: View): List<String> = when {
        !v.isShown -> emptyList()
        v is TextView -> listOf(v.text.toString().replace("\n", " ")).filter { it.isNotBlank() && v.getGlobalVisibleRect(Rect()) }
        v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /** Draws the activity window, then each dialog window where its gravity puts it. */
    private fun screenshot(windows: List<View>): Bitmap {
        val w = windows[0].resources.displayMetrics.widthPixels
        val h = windows[0].resources.displayMetrics.heightPixels
        val bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.WHITE)
        windows.forEachIndexed { i, root ->
            if (i > 0) canvas.drawColor(0x66000000) // dim behind a dialog
            val lp = root.layoutParams as? android.view.WindowManager.LayoutParams
            fun spec(size: Int?, max: Int) = when (size) {
                null, ViewGroup.LayoutParams.MATCH_PARENT -> View.MeasureSpec.makeMeasureSpec(max, View.MeasureSpec.EXACTLY)
                ViewGroup.LayoutParams.WRAP_CONTENT -> View.MeasureSpec.makeMeasureSpec(max, View.MeasureSpec.AT_MOST)
                else -> View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY)
            }
            root.measure(spec(if (i == 0) null else lp?.width, w), spec(if (i == 0) null else lp?.height, h))
            root.layout(0, 0, root.measuredWidth, root.measuredHeight)
            val gravity = if (i == 0) Gravity.TOP else lp?.gravity ?: Gravity.CENTER
            val x = (w - root.measuredWidth) / 2f
            val y = when (gravity and Gravity.VERTICAL_GRAVITY_MASK) {
                Gravity.BOTTOM -> (h - root.measuredHeight).toFloat()
                Gravity.TOP -> 0f
                else -> (h - root.measuredHeight) / 2f
            }
            canvas.save()
            canvas.translate(x, y)
            root.draw(canvas)
            canvas.restore()
        }
        return bitmap
    }
}
