/*
 * Covers the main activity's jobs besides the list and the form: opening equipment in another app,
 * the About and Settings screens from the options menu, and how Timber calls reach crash
 * reporting. equipmentDetail fires the toolbar action and returns the intent it started, so the
 * same call can be checked before and after the package manager is taught to resolve the fleets
 * link. The logging test empties the collected crash-reporting exceptions, logs and the shadow log
 * first, so only its own calls are counted. Each level is checked in turn, from verbose up to
 * error.
 */
package com.zenrarel.qam.requisitions

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.util.Log
import android.view.View
import android.widget.TextView
import com.google.android.material.appbar.MaterialToolbar
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.zenrarel.qam.requisitions.activities.AboutActivity
import com.zenrarel.qam.requisitions.activities.MainActivity
import com.zenrarel.qam.requisitions.activities.SettingsActivity
import com.zenrarel.qualiacmodule.exceptions.QlcServiceFunctionalException
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import retrofit2.Response
import timber.log.Timber

class OtherJobsTest : AppTest() {

    private fun openLeak(): MainActivity {
        val main = startSignedIn()
        openRequisition(main, "Leak on the cooling pump")
        return main
    }

    private fun equipmentDetail(main: MainActivity): Intent {
        assertTrue(main.findViewById<MaterialToolbar>(R.id.tool_fragment_requisition).menu
            .performIdentifierAction(R.id.requisition_detail_equipment_detail, 0))
        // nextStartedActivity takes the intent off the shadow's queue, so each call sees the
        // intent started by its own menu action.
        return shadowOf(main).nextStartedActivity
    }

    @Test
    fun theEquipmentOpensInTheFleetsAppOrElseItsStorePage() {
        val main = openLeak()
        // While nothing resolves the fleets link, the action falls back to a market URI for the
        // fleets package.
        assertEquals(Uri.parse("market://details?id=com.zenrarel.qam.fleets"), equipmentDetail(main).data)

        val link = Intent(Intent.ACTION_VIEW, Uri.parse("qamfleets://?equipmentCode=PMP-001"))
        // Registering a ResolveInfo for this exact intent makes the link resolvable, after which
        // the same menu action starts the link itself.
        shadowOf(main.packageManager).addResolveInfoForIntent(link, ResolveInfo().apply {
            activityInfo = ActivityInfo().apply { packageName = "com.zenrarel.qam.fleets"; name = "Fleets" }
        })
        assertEquals(link.data, equipmentDetail(main).data)
    }

    @Test
    fun theMenuOpensAboutAndSettings() {
        val main = startSignedIn()
        // The menu is used only after cards are shown, so the activity has finished its start-up
        // work.
        waitUntil("list") { texts(main.window.decorView, R.id.requisition_title).isNotEmpty() }

        // clickMenuItem returns true only when the activity handled the item.
        assertTrue(shadowOf(main).clickMenuItem(com.zenrarel.qualiacmodule.R.id.qlc_main_menu_about))
        val about = follow(main, AboutActivity::class.java)
        assertEquals("Job requisitions", about.findViewById<TextView>(com.zenrarel.qualiacmodule.R.id.qlc_about_name).text.toString())
        assertEquals("Version 2.7.9", about.findViewById<TextView>(com.zenrarel.qualiacmodule.R.id.qlc_about_version).text.toString())
        assertEquals("Build type: release", about.findViewById<TextView>(com.zenrarel.qualiacmodule.R.id.qlc_about_build_type).text.toString())

        assertTrue(shadowOf(main).clickMenuItem(com.zenrarel.qualiacmodule.R.id.qlc_main_menu_settings))
        val settings = follow(main, SettingsActivity::class.java)
        assertTrue(settings.findViewById<View>(com.zenrarel.qualiacmodule.R.id.qlc_settings_empty).isShown)
    }

    @Test
    fun warningsAndErrorsWithAThrowableReachCrashReportingTheFunctionalDataFirst() {
        startSignedIn()
        val crashlytics = FirebaseCrashlytics.getInstance()
        crashlytics.exceptions.clear()
        crashlytics.logs.clear()
        ShadowLog.clear()

        // Below warning no exception is recorded: verbose and debug leave no crash log line, and
        // info leaves one line prefixed with priority 4 and a null tag.
        Timber.v(IllegalStateException("verbose"), "verbose line")
        Timber.d(IllegalStateException("debug"), "debug line")
        Timber.i(IllegalStateException("info"), "info line")
        // Timber adds the throwable's stack trace to the message.
        assertEquals(listOf("4/null: info line"), crashlytics.logs.map { it.lines().first() }.filter { it.endsWith(" line") })
        assertTrue(crashlytics.exceptions.isEmpty())

        val warning = IllegalStateException("warning")
        // A warning with a throwable is recorded as that same exception instance.
        Timber.w(warning, "w")
        assertEquals(listOf<Throwable>(warning), crashlytics.exceptions)

        // Response.error builds a 404 Retrofit response with a JSON body, which the exception
        // wraps.
        val refused = QlcServiceFunctionalException(
            Response.error<Any>(404, """{"message":"Unknown requisition 9"}""".toResponseBody("application/json".toMediaType())))
        Timber.e(refused, refused.toString())
        assertEquals(refused, crashlytics.exceptions.last())
        // The HTTP code of the wrapped response is set as the custom key httpCode, as the string
        // "404".
        assertEquals("404", crashlytics.customKeys["httpCode"])
        val reported = ShadowLog.getLogsForTag("FirebaseCrashlytics").map { it.msg }
        // The key is logged before the exception, so the report of the exception already carries
        // the HTTP code.
        assertTrue(reported.indexOf("key: httpCode=404") < reported.indexOf("exception: $refused"))
        // The first message under the FirebaseCrashlytics tag is logged at INFO level.
        assertEquals(Log.INFO, ShadowLog.getLogsForTag("FirebaseCrashlytics").first().type)
    }
}
