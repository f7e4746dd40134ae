// Replacement for the unavailable library com.zenrarel.qualiacmodule (see README, stubs/).
package com.zenrarel.qualiacmodule.utils

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri

object IntentUtils {
    fun getActionViewIntentWithUrl(url: String) = Intent(Intent.ACTION_VIEW, Uri.parse(url))

    /** Whether an installed app handles the intent (API 30+ needs a manifest <queries> entry for it). */
    fun isIntentResolvable(intent: Intent, packageManager: PackageManager) =
        packageManager.queryIntentActivities(intent, 0).isNotEmpty()

    /** Opens the store page of the app with this package name. */
    fun getPlayStoreIntent(packageName: String) =
        Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName"))
}
