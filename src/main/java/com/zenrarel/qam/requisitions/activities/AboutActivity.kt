/*
 * Supplies the values the library's about screen asks for: application info, version name, API key
 * and a build type given as a fixed string. It passes service errors to Timber, where
 * CrashReportingTree turns ERROR logs into Crashlytics reports.
 */
package com.zenrarel.qam.requisitions.activities

import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo

import com.zenrarel.qam.requisitions.BuildConfig
import com.zenrarel.qam.requisitions.RequisitionsConstants.API_KEY
import com.zenrarel.qualiacmodule.activity.AbstractAboutActivity
import com.zenrarel.qualiacmodule.exceptions.QlcServiceFunctionalException
import com.zenrarel.qualiacmodule.exceptions.QlcServiceTechnicalException

import timber.log.Timber

class AboutActivity : AbstractAboutActivity() {
	override fun getAppInfo(): ApplicationInfo = applicationInfo
	override fun logCrashlyticsServiceError(e: QlcServiceFunctionalException) {
		Timber.e(e, e.toString())
	}

	override fun logCrashlyticsTechnicalError(e: QlcServiceTechnicalException) {
		Timber.e(e, e.toString())
	}

	override fun getAppVersion(): String {
		return BuildConfig.VERSION_NAME
	}
	override fun getApplicationApiKey() = API_KEY
	override fun getBuildType() = "release"

	companion object {
		/**
		 * This is the explicit intent that MainActivity returns from getAboutIntent.
		 */
		fun newInstance(context: Context) = Intent(context, AboutActivity::class.java)
	}
}
