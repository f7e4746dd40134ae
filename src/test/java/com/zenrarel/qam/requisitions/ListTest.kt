/*
 * Drives the requisition list against the test server: first load, empty state, pull to refresh,
 * opening a card after a refresh, and a refused session. serverCall changes what the server holds
 * between steps, DELETE removing requisitions and PUT changing fields, so the next fetch returns
 * different data. pull() calls the refresh listener directly through reflection instead of a swipe
 * gesture. Each test waits for the shown cards or dialog to reach the expected state before
 * asserting.
 */
package com.zenrarel.qam.requisitions

import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.zenrarel.qam.requisitions.activities.InitActivity
import com.zenrarel.qam.requisitions.activities.MainActivity
import com.zenrarel.qam.requisitions.data.entities.CgdRequisition
import com.zenrarel.qualiacmodule.exceptions.QlcServiceFunctionalException
import com.zenrarel.qualiacmodule.qualiacaccountmanager.CgdAccountManager
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

class ListTest : AppTest() {

    private fun titles(main: MainActivity) = texts(main.window.decorView, R.id.requisition_title)

    @Test
    fun theListShowsTheServersRequisitionsNewestFirstAndStoresTheDefaultInformation() {
        val main = startSignedIn()

        waitUntil("cards") { titles(main).size == 3 }
        assertEquals(listOf("Conveyor belt tension", "Leak on the cooling pump", "Compressor outlet gauge"), titles(main))
        // A reference joins the class code and the job number with a space, e.g. class PRE and
        // number 13 give "PRE 13".
        assertEquals(listOf("PRE 13", "CUR 12", "IMP 14"), texts(main.window.decorView, R.id.requisition_reference))
        // The default information is stored apart from the cards, so seeing the cards does not
        // mean it is stored yet; hence its own wait.
        waitUntil("default information") {
            runBlocking { database.cgdManagerDao().getCurrentManager().first() }.map { it.code } == listOf("M001")
        }
        val classes = runBlocking { database.cgdRequisitionClassesDao().getRequisitionClasses().first() }
        assertEquals(setOf("CUR", "PRE", "IMP"), classes.map { it.code }.toSet())
        // Three classes are stored but only CUR carries the default flag.
        assertEquals(listOf("CUR"), classes.filter { it.isDefault }.map { it.code })
    }

    @Test
    fun withoutRequisitionsTheEmptyViewShows() {
        // Deleting all three requisitions before the app starts leaves the first fetch with none.
        serverCall("DELETE", "mobile/maintenance/jobRequisitions",
            """{"listOfJobRequisitions":[{"internalNumber":1001},{"internalNumber":1002},{"internalNumber":1003}]}""")
        val main = startSignedIn()

        // The empty message has no id, so texts is searched with NO_ID and matched against the
        // no_requisition string.
        waitUntil("empty view") { texts(main.window.decorView, View.NO_ID).contains(main.getString(R.string.no_requisition)) }
        assertTrue(titles(main).isEmpty())
    }

    @Test
    fun aPullShowsWhatTheServerHoldsNow() {
        val main = startSignedIn()
        waitUntil("cards") { titles(main).size == 3 }
        // The PUT happens after the first load, so only a refresh can bring the new title for
        // 1001.
        serverCall("PUT", "mobile/maintenance/jobRequisitions",
            """{"listOfJobRequisitions":[{"internalNumber":1001,"title":"Pump leak, urgent"}]}""")

        val swipe = pull(main)

        // isRefreshing must also be false, so the refresh indicator is checked to be hidden once
        // the new list is shown.
        waitUntil("refreshed list") { "Pump leak, urgent" in titles(main) && !swipe.isRefreshing }
    }

    @Test
    fun aCardOpensWithTheEquipmentThatAPullBrought() {
        val main = startSignedIn()
        waitUntil("cards") { titles(main).size == 3 }
        serverCall("PUT", "mobile/maintenance/jobRequisitions",
            """{"listOfJobRequisitions":[{"internalNumber":1001,"equipment":"CMP-003","equipmentDescription":"Air compressor"}]}""")
        pull(main)
        val recycler = main.findViewById<RecyclerView>(R.id.fragment_requisitions_recycler)
        // The click below must land on the refreshed item, so this waits until the adapter's list
        // holds the new equipment for 1001 and the RecyclerView has applied its updates and laid
        // out.
        waitUntil("refreshed card") {
            @Suppress("UNCHECKED_CAST")
            val shown = (recycler.adapter as ListAdapter<CgdRequisition, *>).currentList
            shown.any { it.id == 1001 && it.equipment == "CMP-003" } && !recycler.hasPendingAdapterUpdates() && !recycler.isLayoutRequested
        }

        card(main, "Leak on the cooling pump")!!.performClick()

        // More than one entry in the failure spinner means the codes of the new equipment CMP-003
        // are loaded, and one of them is "Low pressure".
        awaitFailureCodes(main) { it.count > 1 }
        val failures = spinner(main, R.id.requisition_detail_or_edition_spinner_failure)!!
        assertTrue((0 until failures.count).any { failures.getItemAtPosition(it) == "Low pressure" })
    }

    private fun pull(main: MainActivity): SwipeRefreshLayout {
        val swipe = main.findViewById<SwipeRefreshLayout>(R.id.fragment_requisitions_swipe_refresh)
        // mListener is SwipeRefreshLayout's private listener field; reading it reflectively
        // reaches the listener the list screen set and lets onRefresh be called directly.
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (listener.get(swipe) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        return swipe
    }

    @Test
    fun aServerRefusalGoesToTheActivitysErrorHandling() {
        val app = RuntimeEnvironment.getApplication()
        // The saved token is one the server refuses, so the list request fails with a functional
        // error.
        CgdAccountManager.getInstance(app).saveAccount(server.url(), "tech", "expired-session")
        FirebaseCrashlytics.getInstance().exceptions.clear()
        // Starting from InitActivity follows the normal launch path; follow gives the MainActivity
        // it opens.
        val main = follow(launch(InitActivity::class.java), MainActivity::class.java)

        waitUntil("error dialog") { (ShadowDialog.getLatestDialog() as AlertDialog?)?.isShowing == true }
        val message = (ShadowDialog.getLatestDialog() as AlertDialog).findViewById<android.widget.TextView>(android.R.id.message)!!
        assertTrue(message.text.contains("Sign in first"))
        // The refusal is both shown in a dialog and reported as a QlcServiceFunctionalException,
        // and no card is shown.
        assertTrue(FirebaseCrashlytics.getInstance().exceptions.any { it is QlcServiceFunctionalException })
        assertTrue(titles(main).isEmpty())
    }
}
