/*
 * Starts the signed-in main activity with either a view link or a notification extra and checks
 * which screen ends up shown. link() builds an ACTION_VIEW intent whose query carries
 * requisitionNumber, create and equipmentCode; notification() puts an ampersand-separated
 * parameter string under the notification extra. The tests pin the choices: a number beats create,
 * create counts only for exactly "true", and a notification opens a requisition only for action 10
 * with a number. Unusable notifications fall back to the list, with a crash-reporting log line or
 * a toast.
 */
package com.zenrarel.qam.requisitions

import android.content.Intent
import android.net.Uri
import android.widget.TextView
import com.google.android.material.appbar.MaterialToolbar
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.zenrarel.qam.requisitions.activities.MainActivity
import com.zenrarel.qam.requisitions.ui.createrequisition.CreateRequisitionFragment
import com.zenrarel.qam.requisitions.ui.requisitions.RequisitionsFragment
import com.zenrarel.qualiacmodule.utils.NotificationActivityUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowToast

class LinksAndNotificationsTest : AppTest() {

    private fun link(uri: String) = Intent(Intent.ACTION_VIEW, Uri.parse(uri))

    private fun notification(parameters: String) =
        Intent().putExtra(NotificationActivityUtils.EXTRA_NOTIFICATION, parameters)

    /**
     * The detail screen is recognised by its toolbar title, which joins the title and the number
     * with a slash; the safe calls keep the check false while the toolbar is not inflated yet.
     */
    private fun awaitDetailTitle(main: MainActivity, title: String) = waitUntil("detail of $title") {
        main.findViewById<MaterialToolbar>(R.id.tool_fragment_requisition)?.title == title
    }

    @Test
    fun aRequisitionLinkOpensItsDetailEvenWithCreate() {
        // With both parameters present the number wins, so the detail of 1002 must appear instead
        // of the creation form.
        awaitDetailTitle(startSignedIn(link("qamrequisitions://?requisitionNumber=1002&create=true")), "Conveyor belt tension/1002")
    }

    @Test
    fun aCreationLinkOpensTheFormWithTheEquipmentLookedUp() {
        val main = startSignedIn(link("qamrequisitions://?create=true&equipmentCode=CNV-002"))

        // The description only appears once the equipment code has been looked up, so this wait
        // also shows the lookup ran before the form is checked.
        waitUntil("equipment description") {
            main.findViewById<TextView>(R.id.edit_equipment_description)?.text?.toString() == "Conveyor belt 2"
        }
        assertTrue(shown<CreateRequisitionFragment>(main) is CreateRequisitionFragment)
        assertEquals("CNV-002", main.findViewById<TextView>(R.id.requisition_detail_or_edition_edit_localization).text.toString())
    }

    @Test
    fun createCountsOnlyWhenExactlyTrue() {
        // create=TRUE is not accepted as true, so this link lands on the list instead of the form.
        val main = startSignedIn(link("qamrequisitions://?create=TRUE&equipmentCode=CNV-002"))

        waitUntil("list") { shown<RequisitionsFragment>(main) is RequisitionsFragment }
    }

    @Test
    fun aNotificationWithAction10OpensItsRequisition() {
        awaitDetailTitle(startSignedIn(notification("action=10&NUIQMINT=1003")), "Compressor outlet gauge/1003")
    }

    @Test
    fun aNotificationWithoutNumberOrWithAnotherActionOpensTheListAndReportsIt() {
        // Cleared first so a log line left by an earlier test cannot satisfy the check below.
        FirebaseCrashlytics.getInstance().logs.clear()
        // An empty NUIQMINT value counts as no number: the list opens and the missing number is
        // logged.
        val main = startSignedIn(notification("action=10&NUIQMINT="))
        waitUntil("list") { shown<RequisitionsFragment>(main) is RequisitionsFragment }
        assertTrue(FirebaseCrashlytics.getInstance().logs.any { it.contains("requisitionInternalNumber null") })

        // A second start in the same test: action 7 is not handled, which ends on the list with a
        // toast naming the action.
        val other = startSignedIn(notification("action=7"))
        waitUntil("list") { shown<RequisitionsFragment>(other) is RequisitionsFragment }
        assertEquals("Unknown notification action: 7", ShadowToast.getTextOfLatestToast())
    }
}
