// Stand-in for Firebase Crashlytics (see README, stubs/), which no registry serves: while collection
// is enabled, it keeps what would be sent in a crash report (user id, log lines, keys, exceptions),
// so that a run can see it, and writes each to the device log under the tag FirebaseCrashlytics.
package com.google.firebase.crashlytics

import android.util.Log

class FirebaseCrashlytics private constructor() {
    var isCrashlyticsCollectionEnabled = false
        private set
    var userId: String? = null
        private set
    val logs = ArrayList<String>()
    val customKeys = LinkedHashMap<String, String>()
    val exceptions = ArrayList<Throwable>()

    fun setCrashlyticsCollectionEnabled(enabled: Boolean) {
        isCrashlyticsCollectionEnabled = enabled
    }

    fun setUserId(identifier: String) = collect("user: $identifier") { userId = identifier }

    fun log(message: String) = collect("log: $message") { logs.add(message) }

    fun setCustomKey(key: String, value: String) = collect("key: $key=$value") { customKeys[key] = value }

    fun recordException(throwable: Throwable) = collect("exception: $throwable") { exceptions.add(throwable) }

    private fun collect(line: String, keep: () -> Unit) {
        if (isCrashlyticsCollectionEnabled) {
            keep()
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
