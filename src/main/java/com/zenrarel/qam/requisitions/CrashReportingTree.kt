/*
 * Sends Timber logs of INFO level and above to Crashlytics as breadcrumb lines. Attached
 * throwables become non-fatal reports only for ERROR and WARN.
 */
package com.zenrarel.qam.requisitions

import android.util.Log

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.zenrarel.qualiacmodule.exceptions.QlcServiceFunctionalException

import timber.log.Timber

class CrashReportingTree : Timber.Tree() {
	override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
		if (priority == Log.VERBOSE || priority == Log.DEBUG) {
			return
		}
		FirebaseCrashlytics.getInstance().apply {
			log("$priority/$tag: $message")
			if (t != null) {
				when (priority) {
					Log.ERROR -> {
						// The functional error's string map is copied into Crashlytics custom keys
						// before recording, so those values appear on the report.
						if (t is QlcServiceFunctionalException) {
							val params: Map<String, String> = t.getData()
							for((key, value) in params){
								setCustomKey(key, value)
							}
						}
						recordException(t)
					}
					Log.WARN -> {
						recordException(t)
					}
				}
			}
		}
	}
}
