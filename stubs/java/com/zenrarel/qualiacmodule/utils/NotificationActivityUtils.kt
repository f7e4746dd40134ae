// Replacement for the unavailable library com.zenrarel.qualiacmodule (see README, stubs/).
package com.zenrarel.qualiacmodule.utils

import android.app.Activity
import android.content.Intent
import android.widget.Toast
import com.zenrarel.qualiacmodule.R
import java.net.URLDecoder
import timber.log.Timber

/**
 * A notification opens the app with the extra "notification", its parameters URL-encoded as a query
 * string: "action=10&NUIQMINT=42".
 */
object NotificationActivityUtils {
    const val EXTRA_NOTIFICATION = "notification"

    /** The notification's parameters, or null when the intent does not come from a notification. */
    fun hasIntentAction(intent: Intent): Map<String, List<String>>? {
        val query = intent.getStringExtra(EXTRA_NOTIFICATION) ?: return null
        return query.split('&').filter { it.isNotEmpty() }.groupBy(
            { URLDecoder.decode(it.substringBefore('='), "UTF-8") },
            { URLDecoder.decode(it.substringAfter('=', ""), "UTF-8") })
    }

    /** The parameter's first value, "" when absent. */
    fun getParamValue(params: Map<String, List<String>>, name: String): String =
        params[name]?.firstOrNull() ?: ""

    fun onErrorUnknownAction(activity: Activity, action: String) {
        Timber.e("Unknown notification action %s", action)
        Toast.makeText(activity, activity.getString(R.string.qlc_notification_unknown_action, action), Toast.LENGTH_LONG).show()
    }
}
