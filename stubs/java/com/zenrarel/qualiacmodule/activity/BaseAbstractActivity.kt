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

    abstract fun logCrashlyticsServiceError(e: QlcServiceFunctionalException)

    abstract fun logCrashlyticsTechnicalError(e: QlcServiceTechnicalException)

    /** An answer with an error status: logged, and its status shown. */
    fun handleError(response: Response<*>?) {
        closeProgressDialog()
        if (response == null) {
            showError(getString(R.string.qlc_error_no_answer))
            return
        }
        logCrashlyticsServiceError(QlcServiceFunctionalException(response))
        showError(getString(R.string.qlc_error_server, response.code()))
    }

    /** A call that got no answer: logged, and its cause shown. */
    fun handleTechnicalError(t: Throwable?) {
        closeProgressDialog()
        val exception = QlcServiceTechnicalException(t ?: IllegalStateException())
        logCrashlyticsTechnicalError(exception)
        showError(getString(R.string.qlc_error_technical, t?.message ?: ""))
    }

    private fun showError(message: String) {
        if (!isFinishing) {
            AlertDialog.Builder(this).setTitle(R.string.qlc_error).setMessage(message)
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
