// Replacement for the unavailable library com.zenrarel.qualiacmodule (see README, stubs/).
package com.zenrarel.qualiacmodule.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import android.widget.ListView
import androidx.appcompat.app.AppCompatActivity
import com.zenrarel.qualiacmodule.R
import com.zenrarel.qualiacmodule.event.dynamicform.OnDynamicFormSearchValueEvent
import com.zenrarel.qualiacmodule.model.KeyValueObject
import org.greenrobot.eventbus.EventBus

/**
 * Picks one value of a list; the choice, or an erase when the field may be emptied, goes back on
 * EventBus as an OnDynamicFormSearchValueEvent.
 */
class SearchListItemActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.qlc_activity_search_list)
        title = intent.getStringExtra(EXTRA_TITLE)
        @Suppress("UNCHECKED_CAST", "DEPRECATION")
        val items = intent.getSerializableExtra(EXTRA_ITEMS) as ArrayList<KeyValueObject>
        val fieldId = intent.getIntExtra(EXTRA_FIELD_ID, 0)
        val list = findViewById<ListView>(R.id.qlc_search_list)
        list.choiceMode = ListView.CHOICE_MODE_SINGLE
        list.adapter = ArrayAdapter(this, android.R.layout.simple_list_item_single_choice, items.map { it.value ?: it.key })
        list.setItemChecked(intent.getIntExtra(EXTRA_SELECTED, -1), true)
        list.setOnItemClickListener { _, _, position, _ ->
            EventBus.getDefault().post(OnDynamicFormSearchValueEvent(fieldId, false, items[position]))
            finish()
        }
        val erase = findViewById<View>(R.id.qlc_search_erase)
        erase.visibility = if (intent.getBooleanExtra(EXTRA_ERASABLE, false)) View.VISIBLE else View.GONE
        erase.setOnClickListener {
            EventBus.getDefault().post(OnDynamicFormSearchValueEvent(fieldId, true, null))
            finish()
        }
    }

    companion object {
        private const val EXTRA_ITEMS = "items"
        private const val EXTRA_TITLE = "title"
        private const val EXTRA_FIELD_ID = "field_id"
        private const val EXTRA_SELECTED = "selected"
        private const val EXTRA_ERASABLE = "erasable"

        fun getIntent(context: Context, items: List<KeyValueObject>, title: String, fieldId: Int,
                      selectedPosition: Int, erasable: Boolean) =
            Intent(context, SearchListItemActivity::class.java)
                .putExtra(EXTRA_ITEMS, ArrayList(items))
                .putExtra(EXTRA_TITLE, title)
                .putExtra(EXTRA_FIELD_ID, fieldId)
                .putExtra(EXTRA_SELECTED, selectedPosition)
                .putExtra(EXTRA_ERASABLE, erasable)
    }
}
