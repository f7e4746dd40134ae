package com.zenrarel.qam.requisitions.activities

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View

import com.zenrarel.qam.requisitions.R
import com.zenrarel.qualiacmodule.activity.BaseAbstractActivity
import com.zenrarel.qualiacmodule.model.QlcNavigationAction

/**
 * The main screen's frame: it shows getLayoutView(), and its menu opens About and Settings.
 */
abstract class BaseMainActivity : BaseAbstractActivity() {
    abstract fun getLayoutView(): View
    abstract val qlcNavigationActions: MutableList<QlcNavigationAction>
    abstract fun onNavigationActionSelected(actionId: Int)
    abstract fun getAboutIntent(): Intent
    abstract fun getSettingsIntent(): Intent
    abstract fun getApplicationApiKey(): String
    abstract fun getBuildType(): String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getLayoutView())
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.main_menu, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.main_menu_about -> startActivity(getAboutIntent())
            R.id.main_menu_settings -> startActivity(getSettingsIntent())
            else -> return super.onOptionsItemSelected(item)
        }
        return true
    }
}
