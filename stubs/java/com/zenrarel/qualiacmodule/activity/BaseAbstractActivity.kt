// Replacement for the unavailable library com.zenrarel.qualiacmodule (see README, stubs/).
package com.zenrarel.qualiacmodule.activity

import android.app.ProgressDialog
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.zenrarel.qualiacmodule.R
import com.zenrarel.qualiacmodule.exceptions.QlcServiceFunctionalException
import com.zenrarel.qualiacmodule.exceptions.QlcServiceTechnicalException
import io.reactivex.functions.Action
import retrofit2.Response

/** Base of the library's screens: server errors reported to the user and to crash reporting, progress. */
abstract class BaseAbstractActivity : AppCompatActivity() {
    private var progressDialog: ProgressDialog? = null
    private var errorDialog: AlertDialog? = null

    abstract fun logCrashlyticsServiceError(e: QlcServiceFunctionalException)

    abstract fun logCrashlyticsTechnicalError(e: QlcServiceTechnicalException)

    /** An answer with an error status: logged, and the server's message shown. */
    fun handleError(response: Response<*>?) {
        if (response == null) {
            closeProgressDialog()
            showError(getString(R.string.qlc_error_no_answer))
            return
        }
        handleTechnicalError(QlcServiceFunctionalException(response))
    }

    /** A failed call: logged, and its message shown; a refusal by the server is a service error. */
    fun handleTechnicalError(t: Throwable?) {
        closeProgressDialog()
        if (t is QlcServiceFunctionalException) {
            logCrashlyticsServiceError(t)
            showError(getString(R.string.qlc_error_server, t.message))
        } else {
            logCrashlyticsTechnicalError(QlcServiceTechnicalException(t ?: IllegalStateException()))
            showError(getString(R.string.qlc_error_technical, t?.message ?: ""))
        }
    }

    /** One error shows at a time: a second report of the same failure replaces the first. */
    private fun showError(message: String) {
        errorDialog?.dismiss()
        if (!isFinishing) {
            errorDialog = AlertDialog.Builder(this).setTitle(R.string.qlc_error).setMessage(message)
                .setPositiveButton(android.R.string.ok, null).show()
        }
    }

    fun showProgressDialogWithoutTitle(message: String) = showProgressDialog(null, message)

    fun showProgressDialog(title: String?, message: String?) {
        if (progressDialog?.isShowing != true && !isFinishing) {
            progressDialog = ProgressDialog.show(this, title, message ?: getString(R.string.qlc_loading), true)
        }
    }

    fun closeProgressDialog() {
        progressDialog?.dismiss()
        progressDialog = null
    }

    override fun onDestroy() {
        closeProgressDialog()
        super.onDestroy()
    }

    companion object {
        /** The completion action of a screen's server requests: the progress dialog closes. */
        fun getDefaultAction(activity: BaseAbstractActivity) = Action { activity.closeProgressDialog() }
    }
}
