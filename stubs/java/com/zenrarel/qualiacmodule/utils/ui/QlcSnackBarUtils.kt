// Replacement for the unavailable library com.zenrarel.qualiacmodule (see README, stubs/).
package com.zenrarel.qualiacmodule.utils.ui

import android.content.Context
import android.view.View
import com.google.android.material.snackbar.Snackbar

object QlcSnackBarUtils {
    enum class QlcSnackBarType { NORMAL }

    fun getQlcSnackBar(context: Context, view: View, text: String, type: QlcSnackBarType): Snackbar =
        Snackbar.make(view, text, Snackbar.LENGTH_LONG)
}
