// Stand-in for Firebase Crashlytics (see README, stubs/), which no registry serves: what would be
// sent as a crash report goes to the device log, under the tag FirebaseCrashlytics, while collection
// is enabled.
package com.google.firebase.crashlytics

import android.util.Log

class FirebaseCrashlytics private constructor() {
    private var collectionEnabled = false

    fun setCrashlyticsCollectionEnabled(enabled: Boolean) {
        collectionEnabled = enabled
        Log.i(TAG, "collection enabled: $enabled")
    }

    fun setUserId(identifier: String) = report("user: $identifier")

    fun log(message: String) = report("log: $message")

    fun setCustomKey(key: String, value: String) = report("key: $key=$value")

    fun recordException(throwable: Throwable) = report("exception: $throwable")

    private fun report(line: String) {
        if (collectionEnabled) {
            Log.i(TAG, line)
        }
    }

    companion object {
        private const val TAG = "FirebaseCrashlytics"
        private val instance = FirebaseCrashlytics()

        @JvmStatic
        fun getInstance() = instance
    }
}
