package com.zenrarel.qam.requisitions

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.widget.Button
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.zenrarel.qam.requisitions.activities.InitActivity
import com.zenrarel.qam.requisitions.activities.MainActivity
import com.zenrarel.qam.requisitions.data.local.AppDatabase
import com.zenrarel.qualiacmodule.qualiacaccountmanager.CgdAccountManager
import java.nio.file.Path
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import stubserver.RequisitionsServer

/**
 * Runs the app as the manifest joins it, under Robolectric, against the server replacement started
 * on a free port of this machine with the seed data of stubs/server.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    protected lateinit var server: RequisitionsServer
    private val controllers = ArrayList<ActivityController<*>>()

    @Before
    fun startServer() {
        server = RequisitionsServer(0, Path.of("stubs/server/seed.json"))
        server.start()
    }

    @After
    fun stopAll() {
        controllers.asReversed().forEach { runCatching { it.pause().stop().destroy() } }
        idle()
        server.stop()
        // The app keeps one database a process; each test is a fresh install.
        AppDatabase::class.java.getDeclaredField("INSTANCE").apply {
            isAccessible = true
            (get(null) as AppDatabase?)?.close()
            set(null, null)
        }
    }

    protected fun <T : Activity> launch(type: Class<T>, intent: Intent? = null): T {
        val controller = Robolectric.buildActivity(type, intent).setup()
        controllers.add(controller)
        idle()
        return controller.get()
    }

    /** The activity that [from] started last, launched with its intent. */
    protected fun <T : Activity> follow(from: Activity, type: Class<T>): T {
        val intent = shadowOf(from).nextStartedActivity
        check(intent?.component?.className == type.name) { "started ${intent?.component}, not ${type.name}" }
        return launch(type, intent)
    }

    protected fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Lets the app's threads and main loop run until the condition holds. */
    protected fun waitUntil(what: String = "condition", condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (true) {
            idle()
            if (condition()) return
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            Thread.sleep(20)
        }
    }

    protected fun fillSignIn(activity: InitActivity, url: String, login: String, password: String) {
        activity.findViewById<EditText>(com.zenrarel.qualiacmodule.R.id.qlc_sign_in_url).setText(url)
        activity.findViewById<EditText>(com.zenrarel.qualiacmodule.R.id.qlc_sign_in_login).setText(login)
        activity.findViewById<EditText>(com.zenrarel.qualiacmodule.R.id.qlc_sign_in_password).setText(password)
        activity.findViewById<Button>(com.zenrarel.qualiacmodule.R.id.qlc_sign_in_button).performClick()
    }

    /** Starts the app from its launcher (with this intent's data and extras), signed in as the seeded user. */
    protected fun startSignedIn(intent: Intent = Intent(Intent.ACTION_MAIN)): MainActivity {
        val init = launch(InitActivity::class.java, intent.setClass(RuntimeEnvironment.getApplication(), InitActivity::class.java))
        fillSignIn(init, server.url(), "tech", "tech2024")
        waitUntil("sign-in") { init.isFinishing }
        return follow(init, MainActivity::class.java)
    }

    /** The fragment the main navigation shows. */
    @Suppress("UNCHECKED_CAST")
    protected fun <T : Fragment> shown(activity: FragmentActivity): T? {
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment
        return host.childFragmentManager.primaryNavigationFragment as T?
    }

    /** A GET on the server, signed in as the app is. */
    protected fun serverGet(path: String): JsonElement {
        val account = CgdAccountManager.getInstance(RuntimeEnvironment.getApplication())
        val request = Request.Builder().url(account.userServerUrl + path)
            .header("Authorization", "Bearer " + account.token).build()
        OkHttpClient().newCall(request).execute().use { return JsonParser.parseString(it.body!!.string()) }
    }
}
