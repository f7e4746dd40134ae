// Stand-in for the library's barcode camera (see README, stubs/): no camera is read; the code is
// typed, and returned as a scan would return it.
package com.zenrarel.qualiacmodule.qualiacbarcodereader

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import com.zenrarel.qualiacmodule.R

class ScanActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.qlc_activity_scan)
        title = intent.getStringExtra(EXTRA_TITLE)
        findViewById<Button>(R.id.qlc_scan_validate).setOnClickListener {
            val code = findViewById<EditText>(R.id.qlc_scan_code).text.toString().trim()
            if (code.isNotEmpty()) {
                setResult(Activity.RESULT_OK, Intent().putExtra(barcodeObject, code))
                finish()
            }
        }
    }

    companion object {
        /** The result extra holding the code read. */
        const val barcodeObject = "barcodeObject"
        private const val EXTRA_TITLE = "title"

        fun getIntent(context: Context, title: String) =
            Intent(context, ScanActivity::class.java).putExtra(EXTRA_TITLE, title)
    }
}
