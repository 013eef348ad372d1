package cn.evmerix.eide

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import cn.evmerix.eide.ui.view.ClearInputView
import cn.evmerix.eide.ui.view.PasswordInputView
import org.greenrobot.eventbus.EventBus
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

/**
 * Runs the app under Robolectric as its host would: the launcher activity from the manifest, then
 * each screen the app opens, as a user who granted what the app asks for.
 */
class AppDriver {
    private val app = RuntimeEnvironment.getApplication()
    private val opened = ArrayList<ActivityController<out Activity>>()

    init {
        // A fresh default EventBus: Robolectric empties the main looper after each test, and an event
        // queued for the main thread at that moment leaves the old bus's main poster stalled for good.
        EventBus::class.java.getDeclaredField("defaultInstance").apply { isAccessible = true }.set(null, null)
        val info = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PERMISSIONS)
        shadowOf(app).grantPermissions(*info.requestedPermissions!!)
    }

    /** Starts the manifest's launcher activity. */
    fun launch(): Activity = open(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)

    /** Waits until the app starts its next screen, then opens it; screens that finished end, as on a device. */
    fun follow(): Activity {
        val intent = waitFor("the next screen") { shadowOf(app).nextStartedActivity }
        opened.filter { it.get().isFinishing && !it.get().isDestroyed }.forEach { it.pause().stop().destroy() }
        return open(intent)
    }

    /** Starts the app and signs in on its sign-in screen; returns the main screen it then opens. */
    fun signIn(account: String, password: String): Activity {
        launch()
        val login = follow()
        login.findViewById<ClearInputView>(R.id.edtUserName).inputView.setText(account)
        login.findViewById<PasswordInputView>(R.id.edtPassword).passwordInputView.setText(password)
        click(login, R.id.btnLogin)
        follow() // the splash screen loads the user and the home
        return follow()
    }

    /** Presses a view as a user does. */
    fun click(activity: Activity, id: Int) {
        activity.findViewById<View>(id).performClick()
        ShadowLooper.idleMainLooper()
    }

    /** Opens the screen the intent names, as the app would start it. */
    fun open(intent: Intent): Activity {
        val type = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        val controller = Robolectric.buildActivity(type, intent)
        opened += controller
        return controller.setup().get()
    }

    /** Ends every screen opened here, so none of them hears the next test's events. */
    fun close() {
        opened.filter { !it.get().isDestroyed }.forEach { it.pause().stop().destroy() }
    }

    /** Every view of the screen, depth first. */
    fun views(activity: Activity): List<View> {
        val out = ArrayList<View>()
        fun walk(view: View) {
            out += view
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        walk(activity.window.decorView)
        return out
    }

    /** The texts a user sees on the screen: texts, and the hints of empty fields. */
    fun visibleTexts(activity: Activity): List<String> {
        val out = ArrayList<String>()
        fun walk(view: View) {
            if (!view.isShown || !view.getGlobalVisibleRect(android.graphics.Rect())) return
            if (view is TextView) {
                val text = if (view is EditText && view.text.isEmpty()) view.hint else view.text
                if (!text.isNullOrBlank()) out += text.toString()
            }
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        walk(activity.window.decorView)
        return out
    }

    companion object {
        /** Runs the main looper until probe gives a value (Rx results arrive on it from io threads). */
        fun <T> waitFor(what: String, seconds: Int = 60, probe: () -> T?): T {
            val deadline = System.currentTimeMillis() + seconds * 1000L
            while (true) {
                ShadowLooper.idleMainLooper()
                probe()?.let { return it }
                check(System.currentTimeMillis() < deadline) {
                    "timed out waiting for $what (dialog: ${ShadowDialog.getLatestDialog()}, toast: ${ShadowToast.getTextOfLatestToast()})"
                }
                Thread.sleep(5)
            }
        }
    }
}
