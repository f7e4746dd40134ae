/*
 * Acts as the startup screen: once the library has finished registration, it picks which
 * MainActivity entry to open and then finishes itself. Notification parameters take priority over
 * the launch URI. Within the URI, a requisition number wins over a create request, and anything
 * else falls back to the plain main screen. The other overrides give the base class the app's API
 * key, version, package name, services description asset and server compatibility version.
 */
package com.zenrarel.qam.requisitions.activities

import android.text.TextUtils

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.zenrarel.qam.requisitions.BuildConfig
import com.zenrarel.qam.requisitions.RequisitionsConstants
import com.zenrarel.qam.requisitions.RequisitionsConstants.API_KEY
import com.zenrarel.qam.requisitions.RequisitionsConstants.SERVER_VERSION_COMPATIBILITY
import com.zenrarel.qualiacmodule.activity.BaseInitialisationActivity
import com.zenrarel.qualiacmodule.exceptions.QlcServiceFunctionalException
import com.zenrarel.qualiacmodule.exceptions.QlcServiceTechnicalException
import com.zenrarel.qualiacmodule.utils.NotificationActivityUtils

import java.io.IOException
import java.io.InputStream
import java.io.UnsupportedEncodingException

import timber.log.Timber

class InitActivity : BaseInitialisationActivity() {
    /**
     * Crashlytics reports are tagged with the user name the base class registers.
     */
    override fun registerFirebaseUserIdentifier(username: String) {
        FirebaseCrashlytics.getInstance().setUserId(username)
    }

    override fun onPostRegistration() {
        try {
            // A non-null map means the intent came from a notification. Its action picks the
            // target, and the URI below is never looked at.
            val params = NotificationActivityUtils.hasIntentAction(intent)
            if (params != null) {
                val action = NotificationActivityUtils.getParamValue(params, "action")
                manageNotificationAction(action, params)
                return
            }
        } catch (e : UnsupportedEncodingException) {
            // A decoding failure is only logged, and start-up goes on to the URI handling below
            // instead of stopping.
            Timber.e(e,"Problème ouverture notification")
        }
        val uri = intent.data
        if (uri != null) {
            val requisitionInternalNumber: String? = uri.getQueryParameter(
                RequisitionsConstants.URL_PARAM_QAM_REQUISITIONS_INTERNAL_NUMBER
            )
            val mustCreateRequisition: String? = uri.getQueryParameter(
                RequisitionsConstants.URL_PARAM_QAM_REQUISITIONS_CREATE_REQUISITION
            )

            val equipmentCode: String? = uri.getQueryParameter(
                RequisitionsConstants.URL_PARAM_QAM_REQUISITIONS_CREATE_EQUIPMENT_CODE
            )
            // For example, requisitionNumber=42&create=true opens the detail for 42.
            // create=true&equipmentCode=X opens creation for X, and create=true alone opens
            // creation with a null code. Any create value other than exactly "true" opens the
            // plain screen.
            if (requisitionInternalNumber != null) {
                openMainActivityToOpenRequisitionDetail(requisitionInternalNumber)
            } else if("true" == mustCreateRequisition) {
                openMainActivityToCreateRequisition(equipmentCode)
            } else {
                openClassicMainActivity()
            }
        } else {
            openClassicMainActivity()
        }
    }

    override fun logCrashlyticsServiceError(e: QlcServiceFunctionalException) {
        Timber.e(e, e.toString())
    }

    override fun logCrashlyticsTechnicalError(e: QlcServiceTechnicalException) {
        Timber.e(e, e.toString())
    }
    override fun getApplicationApiKey() = API_KEY

    /**
     * Opening throws IOException if the services.json asset is missing. The annotation exposes
     * that checked exception to Java callers of the base class.
     */
    @kotlin.jvm.Throws(IOException::class)
    override fun getServicesDescriptionFile(): InputStream = resources.assets.open("services.json")

    override fun getApplicationVersion(): String {
        return BuildConfig.VERSION_NAME
    }

    override fun getApplicationPackageName(): String {
        return applicationInfo.packageName
    }

    override fun getBuildType(): String {
        return "release"
    }

    override fun getServerVersion(): String {
        return SERVER_VERSION_COMPATIBILITY
    }

    private fun manageNotificationAction(action: String, urlParams: Map<String, List<String>>) {
        // Action 10 is the only code handled here. Any other code is reported through the library
        // helper, and the user still lands on the main screen.
        if (action == "10") {
            val requisitionInternalNumber = NotificationActivityUtils.getParamValue(
                urlParams,
                RequisitionsConstants.NOTIFICATION_PARAM_QAM_REQUISITIONS_INTERNAL_NUMBER
            )
            // isEmpty is true for both null and empty strings, which is what makes the !! below
            // hold.
            if (!TextUtils.isEmpty(requisitionInternalNumber)) {
                openMainActivityToOpenRequisitionDetail(requisitionInternalNumber!!)
            } else {
                Timber.e("Notification mal paramétrée requisitionInternalNumber null")
                openClassicMainActivity()
            }
        } else {
            NotificationActivityUtils.onErrorUnknownAction(this, action)
            openClassicMainActivity()
        }
    }

    /**
     * Each opener finishes this activity after starting MainActivity, so pressing back does not
     * return to the startup screen.
     */
    private fun openMainActivityToCreateRequisition(equipmentCode: String?) {
        val intent = MainActivity.getCreateRequisitionInstance(this, equipmentCode)
        startActivity(intent)
        finish()
    }

    private fun openMainActivityToOpenRequisitionDetail(requisitionInternalNumber: String) {
        val intent = MainActivity.getRequisitionDetailInstance(this, requisitionInternalNumber)
        startActivity(intent)
        finish()
    }

    private fun openClassicMainActivity() {
        val intent = MainActivity.getInstance(this)
        startActivity(intent)
        finish()
    }
}
