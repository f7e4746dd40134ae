/*
 * Exercises the requisition detail screen reached from a list card: what it shows, the wide
 * layout, saving, clearing the requester, leaving with or without changes, cancelling, and a
 * scanned equipment code. open() stores the started activity in main, so every view helper must
 * run after it. Changes are checked on the server through serverRequisition or serverCall and in
 * the local row through localRequisition. pickRequester and leaveField drive the form as a user
 * would, going through the search picker and moving focus away from a field.
 */
package com.zenrarel.qam.requisitions

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.ListView
import android.widget.Spinner
import androidx.appcompat.app.AlertDialog
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.textfield.TextInputLayout
import com.zenrarel.qam.requisitions.activities.MainActivity
import com.zenrarel.qam.requisitions.ui.requisition.RequisitionFragment
import com.zenrarel.qam.requisitions.ui.requisitions.RequisitionsFragment
import com.zenrarel.qualiacmodule.activity.SearchListItemActivity
import com.zenrarel.qualiacmodule.qualiacbarcodereader.ScanActivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import java.time.Duration
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

class RequisitionTest : AppTest() {

    /**
     * Set by open(); any helper that reads views throws if used before it.
     */
    private lateinit var main: MainActivity

    private fun open(title: String) {
        main = startSignedIn()
        openRequisition(main, title)
    }

    private fun card(title: String) = card(main, title)

    private fun field(id: Int): EditText? = main.findViewById(id)

    /**
     * The id is that of the include holding the spinner; the !! fails the test right here if it is
     * missing.
     */
    private fun spinner(include: Int): Spinner = spinner(main, include)!!

    private fun toolbar() = main.findViewById<MaterialToolbar>(R.id.tool_fragment_requisition)

    private fun menu(item: Int) = assertTrue(toolbar().menu.performIdentifierAction(item, 0))

    /**
     * Only the latest AlertDialog among those shown, or null when none was shown.
     */
    private fun dialog() = ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>().lastOrNull()

    private fun pickRequester(position: Int?) {
        main.findViewById<View>(R.id.requisition_detail_or_edition_btn_manager).performClick()
        field(R.id.requisition_detail_or_edition_edit_manager_code)!!.performClick()
        // The picker is started asynchronously after the field click, so this waits until an
        // activity start is queued.
        waitUntil("requester list") { shadowOf(main).peekNextStartedActivity() != null }
        val picker = follow(main, SearchListItemActivity::class.java)
        // null clears the requester with the erase button instead of picking a row; in the saving
        // test position 0 gives M002.
        if (position == null) {
            picker.findViewById<View>(com.zenrarel.qualiacmodule.R.id.qlc_search_erase).performClick()
        } else {
            val list = picker.findViewById<ListView>(com.zenrarel.qualiacmodule.R.id.qlc_search_list)
            list.performItemClick(null, position, 0)
        }
        // Lets the picker's result reach the form before the caller checks the requester code.
        idle()
    }

    /**
     * Focusing the field and then the description makes the field lose focus; for the localization
     * field that is what makes a typed code get looked up.
     */
    private fun leaveField(id: Int) {
        field(id)!!.requestFocus()
        field(R.id.requisition_detail_or_edition_edit_description)!!.requestFocus()
    }

    /**
     * null when the row is not stored, which the cancel tests use to check deletion.
     */
    private fun localRequisition(id: Int) = runBlocking { database.cgdRequisitionDao().getRequisition(id).first() }

    @Test
    fun openingACardShowsTheTitleTheSummaryTheFormAndTheDocuments() {
        open("Leak on the cooling pump")

        assertEquals("Leak on the cooling pump/1001", toolbar().title)
        val summary = texts(main.window.decorView, com.zenrarel.qualiacmodule.R.id.qlc_dynamic_information_value)
        // The summary lists the class label, the reference and the status, in that order.
        assertEquals(listOf("Corrective", "CUR 12", "To be validated"), summary)
        assertEquals("Water leaking under the pump", field(R.id.requisition_detail_or_edition_edit_description)!!.text.toString())
        assertEquals("PMP-001", field(R.id.requisition_detail_or_edition_edit_localization)!!.text.toString())
        waitUntil("equipment and failure") {
            field(R.id.edit_equipment_description)!!.text.toString() == "Cooling water pump" &&
                spinner(R.id.requisition_detail_or_edition_spinner_failure).selectedItem == "Leak"
        }
        assertEquals("M001", field(R.id.requisition_detail_or_edition_edit_manager_code)!!.text.toString())

        main.findViewById<BottomNavigationView>(R.id.fragment_requisition_bottom_navigation_view).selectedItemId =
            R.id.requisition_detail_documents
        waitUntil("documents") { texts(main.window.decorView, android.R.id.text1) == listOf("pump-leak.txt") }

        val documents = main.findViewById<ListView>(com.zenrarel.qualiacmodule.R.id.qlc_documents_list)
        // Opening the first document writes it under documents in the cache and starts a view
        // intent on its file-provider content URI.
        documents.performItemClick(documents.getChildAt(0), 0, 0)
        waitUntil("document opened") { shadowOf(main).peekNextStartedActivity() != null }
        val viewer = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, viewer.action)
        assertEquals("content://com.zenrarel.qam.requisitions.fileprovider/documents/pump-leak.txt", viewer.data.toString())
        assertEquals("Leak noticed under the cooling water pump during the morning round.\n",
            java.io.File(main.cacheDir, "documents/pump-leak.txt").readText())
    }

    @Test
    @Config(qualifiers = "w800dp-h1280dp")
    fun onAWideScreenTheFormUsesItsWideLayout() {
        open("Leak on the cooling pump")

        assertNotNull(main.findViewById<View>(R.id.first_line))
        assertEquals("PMP-001", field(R.id.requisition_detail_or_edition_edit_localization)!!.text.toString())
        waitUntil("equipment and failure") {
            field(R.id.edit_equipment_description)!!.text.toString() == "Cooling water pump" &&
                spinner(R.id.requisition_detail_or_edition_spinner_failure).selectedItem == "Leak"
        }
    }

    @Test
    fun savingSendsTheChangesToTheServerAndTheLocalRow() {
        open("Leak on the cooling pump")

        field(R.id.requisition_detail_or_edition_edit_description)!!.setText("Leak worse since Monday")
        field(R.id.requisition_detail_or_edition_edit_localization)!!.setText("CMP-003")
        leaveField(R.id.requisition_detail_or_edition_edit_localization)
        // CMP-003 has three failure codes, so a spinner count of 3 shows its codes replaced those
        // of the former equipment.
        waitUntil("new equipment") {
            field(R.id.edit_equipment_description)!!.text.toString() == "Air compressor" &&
                spinner(R.id.requisition_detail_or_edition_spinner_failure).count == 3
        }
        val failures = spinner(R.id.requisition_detail_or_edition_spinner_failure)
        // The entry is chosen by label, not position; "Low pressure" is sent to the server as code
        // PRESS.
        failures.setSelection((0 until failures.count).first { failures.getItemAtPosition(it) == "Low pressure" })
        pickRequester(0)
        assertEquals("M002", field(R.id.requisition_detail_or_edition_edit_manager_code)!!.text.toString())
        // After ten seconds in the background the form must still hold the typed description and
        // picked requester, and must not open the requester list again.
        background(main, Duration.ofSeconds(10))
        // A one-second wall-clock wait lets work pending after the return to foreground run before
        // checking that nothing was started.
        val settled = System.currentTimeMillis() + 1_000
        waitUntil("the form to settle") { System.currentTimeMillis() > settled }
        assertNull("the requester list opens once a tap", shadowOf(main).peekNextStartedActivity())
        assertEquals("Leak worse since Monday", field(R.id.requisition_detail_or_edition_edit_description)!!.text.toString())
        assertEquals("M002", field(R.id.requisition_detail_or_edition_edit_manager_code)!!.text.toString())
        menu(R.id.requisition_detail_save)

        waitUntil("modified message") { texts(main.window.decorView, com.google.android.material.R.id.snackbar_text).isNotEmpty() }
        assertEquals(listOf("The requisition has been modified"), texts(main.window.decorView, com.google.android.material.R.id.snackbar_text))
        // The equipment description is sent along with the new equipment code.
        val held = serverRequisition(1001)
        assertEquals("Leak worse since Monday", held["description"].asString)
        assertEquals("CMP-003", held["equipment"].asString)
        assertEquals("Air compressor", held["equipmentDescription"].asString)
        assertEquals("PRESS", held["failureCode"].asString)
        assertEquals("M002", held["requesterManager"].asString)
        // The local row is written asynchronously after the save, so this waits on the requester;
        // the title stays as it was because it was not edited.
        waitUntil("local row") { localRequisition(1001)?.requesterManager == "M002" }
        val local = localRequisition(1001)!!
        assertEquals("Leak worse since Monday", local.description)
        assertEquals("Leak on the cooling pump", local.title)
        assertEquals("Leak on the cooling pump/1001", toolbar().title)
    }

    @Test
    fun aClearedRequesterIsSavedEmpty() {
        open("Leak on the cooling pump")

        pickRequester(null)
        assertEquals("", field(R.id.requisition_detail_or_edition_edit_manager_code)!!.text.toString())
        menu(R.id.requisition_detail_save)

        // The cleared requester reaches the server as an empty string; asString would throw on the
        // call if the field were missing.
        waitUntil("server change") { serverRequisition(1001)["requesterManager"].asString == "" }
    }

    @Test
    fun leavingWithChangesAsksWhetherToSave() {
        open("Leak on the cooling pump")
        field(R.id.requisition_detail_or_edition_edit_description)!!.setText("Changed")

        // Back with unsaved changes asks first: neutral stays on the form, negative leaves without
        // saving, positive saves and then leaves.
        main.onBackPressedDispatcher.onBackPressed()
        idle()
        dialog()!!.getButton(AlertDialog.BUTTON_NEUTRAL).performClick()
        idle()
        assertTrue(toolbar().isShown)

        main.onBackPressedDispatcher.onBackPressed()
        idle()
        dialog()!!.getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        waitUntil("list") { shown<RequisitionsFragment>(main) is RequisitionsFragment }
        // After leaving without saving the server still holds the old description.
        assertEquals("Water leaking under the pump", serverRequisition(1001)["description"].asString)

        openRequisition(main, "Leak on the cooling pump")
        // Picking another requester alone counts as a change, so back asks again; saving shows the
        // new requester on the card.
        pickRequester(0)
        main.onBackPressedDispatcher.onBackPressed()
        idle()
        dialog()!!.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        waitUntil("list with the saved change") {
            card("Leak on the cooling pump")?.let { texts(it, R.id.requisition_main_resource) } == listOf("Luc BERNARD")
        }
        assertEquals("M002", serverRequisition(1001)["requesterManager"].asString)
    }

    @Test
    fun leavingWithoutChangesGoesBackAtOnce() {
        open("Conveyor belt tension")
        // The dialog shown before back, possibly null; back without changes must not show a new
        // one, hence the identity check.
        val shownDialog = dialog()

        main.onBackPressedDispatcher.onBackPressed()
        waitUntil("list") { shown<RequisitionsFragment>(main) is RequisitionsFragment }
        assertTrue(dialog() === shownDialog)
    }

    @Test
    fun cancellingDeletesTheRequisitionOnTheServerAndLocally() {
        open("Conveyor belt tension")

        menu(R.id.requisition_detail_cancel)

        // Once cancelled, the list holds only the two other requisitions, in this order.
        waitUntil("list without it") {
            texts(main.window.decorView, R.id.requisition_title) == listOf("Leak on the cooling pump", "Compressor outlet gauge")
        }
        assertNull(localRequisition(1002))
        // The server now answers the detail of 1002 with an error body carrying a message.
        assertTrue(serverCall("GET", "mobile/maintenance/jobRequisition/1002/detail").asJsonObject.has("message"))
    }

    @Test
    fun aRefusedCancellationKeepsTheRequisitionAndShowsTheError() {
        open("Conveyor belt tension")
        // Removing 1002 on the server first makes the cancellation fail with an
        // unknown-requisition error, while the local row and detail screen remain.
        serverCall("DELETE", "mobile/maintenance/jobRequisitions", """{"listOfJobRequisitions":[{"internalNumber":1002}]}""")

        menu(R.id.requisition_detail_cancel)

        waitUntil("error") { dialog()?.isShowing == true }
        assertTrue(dialog()!!.findViewById<android.widget.TextView>(android.R.id.message)!!.text.contains("Unknown requisition 1002"))
        assertNotNull(localRequisition(1002))
        assertTrue(shown<RequisitionFragment>(main) is RequisitionFragment)
    }

    @Test
    fun aScannedCodeIsHandledAsATypedOne() {
        open("Leak on the cooling pump")

        // The end icon of the localization input starts the scanner for a result.
        main.findViewById<TextInputLayout>(R.id.requisition_detail_or_edition_text_input_localization)
            .findViewById<View>(com.google.android.material.R.id.text_input_end_icon).performClick()
        val request = shadowOf(main).nextStartedActivityForResult
        // The scanner is launched with the intent the form requested; typing a code and validating
        // finishes it with a result intent, which receiveResult hands back to the form.
        val scan = launch(ScanActivity::class.java, request.intent)
        scan.findViewById<EditText>(com.zenrarel.qualiacmodule.R.id.qlc_scan_code).setText("CNV-002")
        scan.findViewById<View>(com.zenrarel.qualiacmodule.R.id.qlc_scan_validate).performClick()
        assertTrue(scan.isFinishing)
        shadowOf(main).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(scan).resultIntent)

        waitUntil("scanned equipment") {
            field(R.id.requisition_detail_or_edition_edit_localization)!!.text.toString() == "CNV-002" &&
                field(R.id.edit_equipment_description)!!.text.toString() == "Conveyor belt 2"
        }
        // Handling the scanned result leaves the main activity open.
        assertFalse(main.isFinishing)
    }
}
