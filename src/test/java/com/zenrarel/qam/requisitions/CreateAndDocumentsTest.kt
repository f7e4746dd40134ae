/*
 * Exercises requisition creation and document handling end to end. Each test signs in the seeded
 * user against the stub server, opens a form from the list's add button, the bottom bar's
 * create-from-document action or an existing card, fills it through the real views and saves.
 * Outcomes are checked on screen, in the local database and by calling the server directly. The
 * list starts with three titles, and a created requisition is expected under 1004, which document
 * searches use as the identifier 1004^.
 */
package com.zenrarel.qam.requisitions

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.Spinner
import androidx.appcompat.app.AlertDialog
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.bottomappbar.BottomAppBar
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.zenrarel.qam.requisitions.activities.MainActivity
import com.zenrarel.qam.requisitions.ui.createrequisition.CreateRequisitionFragment
import com.zenrarel.qam.requisitions.ui.requisitions.RequisitionsFragment
import java.io.File
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

class CreateAndDocumentsTest : AppTest() {

    /**
     * Set by openCreation or directly by a test; the view helpers below read it, so they fail if
     * called before that.
     */
    private lateinit var main: MainActivity

    private fun field(id: Int): EditText = main.findViewById(id)

    private fun spinner(include: Int): Spinner = spinner(main, include)!!

    private fun saveButton(): View = main.findViewById(R.id.fragment_create_requisition_button_save)

    /**
     * The message of the last AlertDialog, but only while it is showing: if that one was
     * dismissed, this gives null even when an older dialog is still up.
     */
    private fun errorShown() = ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>().lastOrNull()
        ?.takeIf { it.isShowing }?.findViewById<android.widget.TextView>(android.R.id.message)?.text?.toString()

    private fun openCreation() {
        main = startSignedIn()
        // Three titles means the list has loaded before the add button is tapped.
        waitUntil("list") { texts(main.window.decorView, R.id.requisition_title).size == 3 }
        main.findViewById<View>(R.id.fragment_requisition_bottom_app_bar_fab).performClick()
        waitUntil("form") { main.findViewById<View>(R.id.fragment_create_requisition_form) != null &&
            main.findViewById<View>(R.id.requisition_detail_or_edition_edit_localization) != null }
    }

    /** Types an equipment code and leaves the field; a known equipment's failure codes then show. */
    private fun typeEquipment(code: String, known: Boolean = true) {
        field(R.id.requisition_detail_or_edition_edit_localization).apply {
            requestFocus()
            setText(code)
        }
        // Moving focus to the description makes the location field lose focus, as a user leaving
        // it would.
        field(R.id.requisition_detail_or_edition_edit_description).requestFocus()
        // A known equipment must list more than one failure-code entry; for an unknown one, any
        // stable list is enough.
        awaitFailureCodes(main) { !known || it.count > 1 }
    }

    /** A file the document picker returns. */
    private fun pickedFile(name: String, content: String): Intent {
        val file = File(main.cacheDir, name).apply { writeText(content) }
        return Intent().setData(Uri.fromFile(file))
    }

    private fun answerPicker(result: Intent) {
        // Waits for the app to start an activity for result and checks that it is the document
        // picker. It then answers RESULT_OK with the file, and idle lets the result callbacks run.
        waitUntil("document picker") { shadowOf(main).peekNextStartedActivityForResult() != null }
        val request = shadowOf(main).nextStartedActivityForResult
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, request.intent.action)
        shadowOf(main).receiveResult(request.intent, Activity.RESULT_OK, result)
        idle()
    }

    /**
     * Names of the documents the server holds for this entity and identifier, in the order it
     * returns them.
     */
    private fun serverDocuments(dataIdentifier: String) = serverCall("POST", "mobile/foundations/documents/search",
        """{"documentEntity":"QMDIP","dataIdentifier":"$dataIdentifier"}""").asJsonObject["payload"].asJsonArray
        .map { it.asJsonObject["name"].asString }

    @Test
    fun aCompleteFormIsPostedAndTheNewRequisitionListed() {
        openCreation()
        // The type and requester defaults appear without input; the save button stays off until
        // the equipment and description are filled too.
        waitUntil("default type and requester") {
            spinner(R.id.requisition_detail_or_edition_spinner_type).selectedItem == "Corrective" &&
                field(R.id.requisition_detail_or_edition_edit_manager_code).text.toString() == "M001"
        }
        assertFalse(saveButton().isEnabled)

        typeEquipment("CNV-002")
        waitUntil("equipment") { field(R.id.edit_equipment_description).text.toString() == "Conveyor belt 2" }
        assertFalse(saveButton().isEnabled)
        field(R.id.requisition_detail_or_edition_edit_description).setText("Belt slipping at start-up")
        waitUntil("save enabled") { saveButton().isEnabled }
        saveButton().performClick()

        // After a successful post the app returns to the list, which shows the new description as
        // a title.
        waitUntil("list with the new requisition") {
            shown<RequisitionsFragment>(main) is RequisitionsFragment &&
                "Belt slipping at start-up" in texts(main.window.decorView, R.id.requisition_title)
        }
        // The number, state and date come from the server's answer, since the payload carries none
        // of them; CUR is the key behind the Corrective label.
        val local = runBlocking { database.cgdRequisitionDao().getRequisitions().first() }.first { it.id == 1004 }
        assertEquals(15, local.jobRequisitionNumber)
        assertEquals("To be validated", local.stepGroupDescription)
        assertTrue(local.requisitionDate!!.isNotEmpty())
        val held = serverRequisition(1004)
        assertEquals("CUR", held["jobRequisitionClass"].asString)
        assertEquals("CNV-002", held["equipment"].asString)
        assertEquals("M001", held["requesterManager"].asString)
    }

    @Test
    fun aRefusedPostShowsTheErrorAndKeepsTheForm() {
        openCreation()
        // An unknown equipment still fills the code field, so the form completes and can be
        // posted.
        typeEquipment("XYZ-999", known = false)
        waitUntil("unknown equipment") { errorShown()?.contains("Unknown equipment XYZ-999") == true }
        field(R.id.requisition_detail_or_edition_edit_description).setText("Anything")
        waitUntil("save enabled") { saveButton().isEnabled }

        // Dismissing the lookup error lets the wait below see the refusal as a newly shown dialog.
        ShadowDialog.getShownDialogs().forEach { it.dismiss() }
        saveButton().performClick()

        waitUntil("refusal") { errorShown()?.contains("Unknown equipment XYZ-999") == true }
        // A refused post keeps the form open, and the server still counts three requisitions.
        assertTrue(shown<CreateRequisitionFragment>(main) is CreateRequisitionFragment)
        assertEquals(3, serverCall("GET", "mobile/maintenance/jobRequisitions").asJsonObject["payload"].asJsonArray.size())
    }

    @Test
    fun aPickedDocumentIsUploadedUnderTheNewRequisition() {
        // Documents picked before the first save are uploaded once the server has numbered the
        // requisition.
        openCreation()
        main.findViewById<View>(com.zenrarel.qualiacmodule.R.id.qlc_document_picker_button).performClick()
        answerPicker(pickedFile("belt.txt", "Photo of the belt"))
        typeEquipment("CNV-002")
        field(R.id.requisition_detail_or_edition_edit_description).setText("Belt frayed")
        waitUntil("save enabled") { saveButton().isEnabled }
        saveButton().performClick()

        waitUntil("document on the server") { serverDocuments("1004^") == listOf("belt.txt") }
    }

    @Test
    fun theCreationFromADocumentOpensThePickerFirstAndARefusedUploadShowsTheError() {
        // Even after a creation without document was opened and left.
        openCreation()
        main.onBackPressedDispatcher.onBackPressed()
        waitUntil("list") { shown<RequisitionsFragment>(main) is RequisitionsFragment }
        main.findViewById<BottomAppBar>(R.id.fragment_requisitions_bottom_app_bar).menu
            .performIdentifierAction(R.id.requisitions_bar_create_from_document, 0)

        // The picker answered here is the one the menu action opened by itself; no picker button
        // is tapped.
        answerPicker(pickedFile("empty.txt", ""))
        typeEquipment("PMP-001")
        field(R.id.requisition_detail_or_edition_edit_description).setText("Seal to replace")
        waitUntil("save enabled") { saveButton().isEnabled }
        saveButton().performClick()

        // The empty document is refused: the error shows and the server lists no document under
        // 1004.
        waitUntil("refused upload") { errorShown()?.contains("A document needs its content") == true }
        assertTrue(serverDocuments("1004^").isEmpty())
    }

    @Test
    fun documentsAddedOrRemovedAreSentWithTheNextSave() {
        main = startSignedIn()
        waitUntil("list") { texts(main.window.decorView, R.id.requisition_title).size == 3 }
        openRequisition(main, "Leak on the cooling pump")
        field(R.id.requisition_detail_or_edition_edit_description).setText("Leak and corrosion")
        // The description is changed first, so the later save checks that the documents and the
        // form are sent together.
        main.findViewById<BottomNavigationView>(R.id.fragment_requisition_bottom_navigation_view).selectedItemId =
            R.id.requisition_detail_documents
        waitUntil("documents") { texts(main.window.decorView, android.R.id.text1) == listOf("pump-leak.txt") }

        main.findViewById<View>(com.zenrarel.qualiacmodule.R.id.qlc_documents_add).performClick()
        answerPicker(pickedFile("corrosion.txt", "Corrosion on the flange"))
        waitUntil("added") { texts(main.window.decorView, android.R.id.text1) == listOf("pump-leak.txt", "corrosion.txt") }
        val list = main.findViewById<android.widget.ListView>(com.zenrarel.qualiacmodule.R.id.qlc_documents_list)
        // Long-pressing the first row, pump-leak.txt, asks for confirmation before removing it.
        list.onItemLongClickListener.onItemLongClick(list, list.getChildAt(0), 0, 0)
        idle()
        ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>().last().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        waitUntil("removed") { texts(main.window.decorView, android.R.id.text1) == listOf("corrosion.txt") }
        // The removal stays local until saving, so the server still holds the original document.
        assertEquals(listOf("pump-leak.txt"), serverDocuments("1001^"))

        // performIdentifierAction returns true only if the toolbar handled the save item.
        assertTrue(main.findViewById<MaterialToolbar>(R.id.tool_fragment_requisition).menu
            .performIdentifierAction(R.id.requisition_detail_save, 0))

        waitUntil("server documents") { serverDocuments("1001^") == listOf("corrosion.txt") }
        waitUntil("server requisition") { serverRequisition(1001)["description"].asString == "Leak and corrosion" }
    }
}
