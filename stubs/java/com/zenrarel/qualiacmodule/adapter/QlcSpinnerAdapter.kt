// Replacement for the unavailable library com.zenrarel.qualiacmodule (see README, stubs/).
package com.zenrarel.qualiacmodule.adapter

import android.content.Context
import android.widget.ArrayAdapter
import com.zenrarel.qualiacmodule.model.KeyValueObject

/** Spinner entries: the hint at position 0, then each object's text, objects[i] at position i + 1. */
class QlcSpinnerAdapter(context: Context, resource: Int, objects: List<KeyValueObject>, hint: String) :
    ArrayAdapter<String>(context, resource, listOf(hint) + objects.map { it.value ?: it.key.orEmpty() })
