/*
 * Runs the app under Robolectric through AppTest's helpers and checks its start and sign-in.
 * Launching InitActivity must enable crash collection, make a default Realm available, plant a
 * CrashReportingTree in Timber and show the sign-in button. A sign-in must store the server URL,
 * set the crash report user and reach a RequisitionsFragment. A blank or refused password must
 * keep InitActivity open with no stored account.
 */
package com.zenrarel.qam.requisitions

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.zenrarel.qam.requisitions.activities.InitActivity
import com.zenrarel.qam.requisitions.ui.requisitions.RequisitionsFragment
import com.zenrarel.qualiacmodule.R
import com.zenrarel.qualiacmodule.qualiacaccountmanager.CgdAccountManager
import io.realm.Realm
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import timber.log.Timber

class StartAndSignInTest : AppTest() {

    @Test
    fun startRunsTheApplicationSetUpAndShowsTheSignIn() {
        val init = launch(InitActivity::class.java)

        assertTrue(FirebaseCrashlytics.getInstance().isCrashlyticsCollectionEnabled)
        assertNotNull(Realm.getDefaultInstance())
        assertTrue(Timber.forest().any { it is CrashReportingTree })
        assertTrue(init.findViewById<View>(R.id.qlc_sign_in_button).isShown)
    }

    @Test
    fun signInStoresTheAccountAndOpensTheList() {
        val main = startSignedIn()

        val account = CgdAccountManager.getInstance(RuntimeEnvironment.getApplication())
        assertEquals(server.url(), account.userServerUrl)
        assertEquals("tech", FirebaseCrashlytics.getInstance().userId)
        // The list follows a request that runs off the main thread, so it is waited for and not
        // checked at once.
        waitUntil("list") { shown<RequisitionsFragment>(main) != null }
    }

    @Test
    fun anEmptyFieldOrAWrongPasswordShowsAnErrorAndStays() {
        val init = launch(InitActivity::class.java)

        // A blank password stops at the empty-field check, which sets the field's error before any
        // request is sent.
        fillSignIn(init, server.url(), "tech", "")
        assertNotNull(init.findViewById<EditText>(R.id.qlc_sign_in_password).error)
        assertFalse(init.isFinishing)

        fillSignIn(init, server.url(), "tech", "wrong")
        val error = init.findViewById<TextView>(R.id.qlc_sign_in_error)
        // A refused password shows only once the request returns, hence the wait; after it,
        // nothing is started or stored.
        waitUntil("error") { error.visibility == View.VISIBLE }
        assertFalse(init.isFinishing)
        assertNull(shadowOf(init).nextStartedActivity)
        assertFalse(CgdAccountManager.getInstance(init).hasAccount())
    }
}
