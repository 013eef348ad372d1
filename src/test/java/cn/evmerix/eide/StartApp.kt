package cn.evmerix.eide

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.widget.TextView
import cn.evmerix.stub.cloud.CloudStandIn
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.io.FileOutputStream

/**
 * The start command (README): the cloud stand-in, then the app booted by Robolectric from its
 * manifest, followed to the first screen a user sees; with -Dstart.tryIt=true it then presses the
 * try-it button and shows the main screen. Each screen's name and texts are printed and its
 * picture is written to target/start-<screen>.png. Not a test: the normal test run leaves it out.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartApp {

    @Test
    fun start() {
        val cloud = CloudStandIn.start(Integer.getInteger("cloud.port"))
        val driver = AppDriver()
        try {
            driver.launch()
            val login = show(driver, driver.follow())
            if (java.lang.Boolean.getBoolean("start.tryIt")) {
                login.findViewById<TextView>(R.id.btnExperience).performClick()
                driver.follow()
                show(driver, driver.follow())
            }
        } finally {
            driver.close()
            cloud.close()
        }
    }

    /** Lets the screen settle (its texts unchanged for a second), then prints and draws it. */
    private fun show(driver: AppDriver, screen: Activity): Activity {
        var texts = driver.visibleTexts(screen)
        var since = System.currentTimeMillis()
        AppDriver.waitFor("${screen.javaClass.simpleName} to settle", 30) {
            val now = driver.visibleTexts(screen)
            if (now != texts) {
                texts = now
                since = System.currentTimeMillis()
            }
            if (System.currentTimeMillis() - since > 1000) true else null
        }
        val name = screen.javaClass.simpleName
        println("screen: $name")
        texts.forEach { println("  $it") }
        val view = screen.window.decorView
        val picture = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(picture))
        val file = File("target/start-$name.png")
        FileOutputStream(file).use { picture.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("  picture: ${file.absolutePath}")
        return screen
    }
}
