// Replacement for the unavailable library com.zenrarel.qualiacmodule (see README, stubs/).
package com.zenrarel.qualiacmodule.activity

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import com.zenrarel.qualiacmodule.R
import com.zenrarel.qualiacmodule.model.QlcNavigationAction

/**
 * The main screen's frame: it shows getLayoutView(); its menu holds the app's navigation actions,
 * then About and Settings.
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
        qlcNavigationActions.forEach { menu.add(Menu.NONE, it.id, Menu.NONE, it.title) }
        menuInflater.inflate(R.menu.qlc_main_menu, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.qlc_main_menu_about -> startActivity(getAboutIntent())
            R.id.qlc_main_menu_settings -> startActivity(getSettingsIntent())
            in qlcNavigationActions.map { it.id } -> onNavigationActionSelected(item.itemId)
            else -> return super.onOptionsItemSelected(item)
        }
        return true
    }
}
