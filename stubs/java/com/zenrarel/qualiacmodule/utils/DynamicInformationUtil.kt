// Replacement for the unavailable library com.zenrarel.qualiacmodule (see README, stubs/).
package com.zenrarel.qualiacmodule.utils

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.zenrarel.qualiacmodule.R
import com.zenrarel.qualiacmodule.model.DynamicInformation

object DynamicInformationUtil {
    /**
     * A read-only summary: rows of numberPerRow "label / value" cells, in the order given; sizes are
     * the cells' widths in weight units (one weight each when absent).
     */
    fun getDynamicInformationLayout(activity: Activity, inflater: LayoutInflater, parent: ViewGroup,
                                    infos: List<DynamicInformation>, numberPerRow: Int, vararg sizes: Int): View {
        val layout = LinearLayout(activity).apply { orientation = LinearLayout.VERTICAL }
        infos.chunked(numberPerRow).forEach { rowInfos ->
            val row = LinearLayout(activity)
            rowInfos.forEachIndexed { index, information ->
                val cell = inflater.inflate(R.layout.qlc_dynamic_information, row, false)
                cell.findViewById<TextView>(R.id.qlc_dynamic_information_label).text = information.info.key
                cell.findViewById<TextView>(R.id.qlc_dynamic_information_value).text = information.info.value
                row.addView(cell, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT,
                    sizes.getOrElse(index) { 1 }.toFloat()))
            }
            layout.addView(row)
        }
        return layout
    }
}
