// Replacement for the unavailable library com.zenrarel.qualiacmodule (see README, stubs/).
package com.zenrarel.qualiacmodule.activity

import android.content.pm.ApplicationInfo
import android.os.Bundle
import android.widget.TextView
import com.zenrarel.qualiacmodule.R

/** The About screen: the app's name, version and build type. */
abstract class AbstractAboutActivity : BaseAbstractActivity() {
    abstract fun getAppInfo(): ApplicationInfo
    abstract fun getAppVersion(): String
    abstract fun getApplicationApiKey(): String
    abstract fun getBuildType(): String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.qlc_activity_about)
        findViewById<TextView>(R.id.qlc_about_name).text = getAppInfo().loadLabel(packageManager)
        findViewById<TextView>(R.id.qlc_about_version).text = getString(R.string.qlc_about_version, getAppVersion())
        findViewById<TextView>(R.id.qlc_about_build_type).text = getString(R.string.qlc_about_build_type, getBuildType())
    }
}
