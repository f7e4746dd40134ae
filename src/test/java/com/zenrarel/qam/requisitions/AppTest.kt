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
import java.nio.file.Path
import java.time.Duration
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.RequestBody.Companion.toRequestBody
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
import timber.log.Timber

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
        // Each test is a fresh process: no tree planted yet, no database open.
        Timber.uprootAll()
        AppDatabase::class.java.getDeclaredField("INSTANCE").apply {
            isAccessible = true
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

    /** The activity goes to the background for a while (another screen over it), then comes back. */
    protected fun background(activity: Activity, duration: Duration) {
        val controller = controllers.first { it.get() === activity }
        controller.pause().stop()
        shadowOf(Looper.getMainLooper()).idleFor(duration)
        controller.restart().resume()
        idle()
    }

    /** Lets the app's threads and main loop run until the condition holds. */
    protected fun waitUntil(what: String = "condition", condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (true) {
            // Time moves on too, for the frames that lay views out and the app's delayed work.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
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

    /**
     * Starts the app from its launcher (with this intent's data and extras), signing in as the seeded
     * user unless an account is stored.
     */
    protected fun startSignedIn(intent: Intent = Intent(Intent.ACTION_MAIN)): MainActivity {
        val init = launch(InitActivity::class.java, intent.setClass(RuntimeEnvironment.getApplication(), InitActivity::class.java))
        if (!init.isFinishing) {
            fillSignIn(init, server.url(), "tech", "tech2024")
        }
        waitUntil("sign-in") { init.isFinishing }
        return follow(init, MainActivity::class.java)
    }

    /** The fragment the main navigation shows. */
    @Suppress("UNCHECKED_CAST")
    protected fun <T : Fragment> shown(activity: FragmentActivity): T? {
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment
        return host.childFragmentManager.primaryNavigationFragment as T?
    }

    /** A session of the seeded user on the server replacement. */
    protected val serverToken by lazy {
        serverCall("POST", "mobile/authentication/login", """{"login":"tech","password":"tech2024"}""", token = null)
            .asJsonObject["payload"].asJsonObject["token"].asString
    }

    /** A call to the server replacement, signed in as the seeded user (as [token] if given). */
    protected fun serverCall(method: String, path: String, json: String? = null, token: String? = serverToken): JsonElement {
        val request = Request.Builder().url(server.url() + path)
            .method(method, json?.toRequestBody("application/json".toMediaType()))
        token?.let { request.header("Authorization", "Bearer $it") }
        OkHttpClient().newCall(request.build()).execute().use { return JsonParser.parseString(it.body!!.string()) }
    }

    /** The requisition as the server holds it. */
    protected fun serverRequisition(internalNumber: Int) =
        serverCall("GET", "mobile/maintenance/jobRequisition/$internalNumber/detail").asJsonObject["payload"].asJsonArray[0].asJsonObject

    /** The app's local database, as its screens read it. */
    protected val database get() = AppDatabase.getInstance(RuntimeEnvironment.getApplication())

    /** The list's card with this title, once shown. */
    protected fun card(main: MainActivity, title: String): View? {
        val recycler = main.findViewById<ViewGroup>(R.id.fragment_requisitions_recycler) ?: return null
        return (0 until recycler.childCount).map { recycler.getChildAt(it) }
            .firstOrNull { texts(it, R.id.requisition_title) == listOf(title) }
    }

    /** From the list, a tap on the card with this title; returns once the form has loaded. */
    protected fun openRequisition(main: MainActivity, title: String) {
        waitUntil("card $title") { card(main, title) != null }
        card(main, title)!!.performClick()
        awaitFailureCodes(main) { it.selectedItemPosition > 0 }
    }

    /**
     * Until the form's failure codes are shown as [ready] says, the same list of them for half a
     * second: the database may still be writing them.
     */
    protected fun awaitFailureCodes(main: MainActivity, ready: (android.widget.Spinner) -> Boolean) {
        var adapter: Any? = null
        var since = 0L
        waitUntil("failure codes") {
            val failures = spinner(main, R.id.requisition_detail_or_edition_spinner_failure)
            val shown = failures?.adapter?.takeIf { ready(failures) }
            if (shown !== adapter) {
                adapter = shown
                since = System.currentTimeMillis()
            }
            shown != null && System.currentTimeMillis() - since > 500
        }
    }

    /** The form's spinner in this include, once shown. */
    protected fun spinner(main: MainActivity, include: Int): android.widget.Spinner? =
        main.findViewById<View>(include)?.findViewById(R.id.dynamic_form_spinner)

    /** The text of each view with this id under the root, in layout order. */
    protected fun texts(root: View, id: Int): List<String> =
        if (root.id == id && root is TextView) listOf(root.text.toString())
        else if (root is ViewGroup) (0 until root.childCount).flatMap { texts(root.getChildAt(it), id) }
        else emptyList()
}
