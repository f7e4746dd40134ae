/*
 * Sets up the shared settings screen for this app as a release build with no settings of its own.
 * Both kinds of service error are logged through Timber, and callers open the screen with the
 * companion's getIntent.
 */
package com.zenrarel.qam.requisitions.activities

import android.content.Context
import android.content.Intent

import com.zenrarel.qualiacmodule.activity.AbstractSettingsActivity
import com.zenrarel.qualiacmodule.exceptions.QlcServiceFunctionalException
import com.zenrarel.qualiacmodule.exceptions.QlcServiceTechnicalException

import timber.log.Timber

class SettingsActivity : AbstractSettingsActivity() {

    override val buildType = "release"
    override val applicationApiKey = "YOUR_APPLICATION_API_KEY"
    override fun hasSettings() = false
    override val settingsLayoutId = 0

    /**
     * Both error overrides log only through Timber, passing the exception together with its
     * toString() as the message.
     */
    override fun logCrashlyticsServiceError(e: QlcServiceFunctionalException) = Timber.e(e, e.toString())
    override fun logCrashlyticsTechnicalError(e: QlcServiceTechnicalException) = Timber.e(e, e.toString())
    override fun onClickSaveSettings() { }

    companion object{

        fun getIntent(context: Context) = Intent(context, SettingsActivity::class.java)

    }
}
