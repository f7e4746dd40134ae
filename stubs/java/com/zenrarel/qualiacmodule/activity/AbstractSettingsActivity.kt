// Replacement for the unavailable library com.zenrarel.qualiacmodule (see README, stubs/).
package com.zenrarel.qualiacmodule.activity

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import com.zenrarel.qualiacmodule.R

/** The Settings screen: the app's own settings layout, if it has one, and a Save button. */
abstract class AbstractSettingsActivity : BaseAbstractActivity() {
    abstract val buildType: String
    abstract val applicationApiKey: String
    abstract val settingsLayoutId: Int

    abstract fun hasSettings(): Boolean
    abstract fun onClickSaveSettings()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.qlc_activity_settings)
        val save = findViewById<View>(R.id.qlc_settings_save)
        if (hasSettings()) {
            layoutInflater.inflate(settingsLayoutId, findViewById<FrameLayout>(R.id.qlc_settings_container))
            save.setOnClickListener { onClickSaveSettings() }
        } else {
            findViewById<View>(R.id.qlc_settings_empty).visibility = View.VISIBLE
            save.visibility = View.GONE
        }
    }
}
