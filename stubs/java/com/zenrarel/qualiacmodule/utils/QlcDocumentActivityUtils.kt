// Replacement for the unavailable library com.zenrarel.qualiacmodule (see README, stubs/).
package com.zenrarel.qualiacmodule.utils

import com.zenrarel.qualiacmodule.activity.BaseAbstractActivity
import com.zenrarel.qualiacmodule.model.QlcDocument
import com.zenrarel.qualiacmodule.services.QlcDocumentService
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import okhttp3.RequestBody

object QlcDocumentActivityUtils {
    /** Receives the documents that a search found. */
    interface OnGetDocumentsRequestListener {
        fun onGetDocuments(documents: List<QlcDocument>)
    }

    /**
     * Searches the server's documents matching the search body and hands them to the listener; an
     * error goes to the activity's error handling. The progress dialog shows meanwhile if asked.
     */
    fun downloadQlcDocuments(apiKey: String, activity: BaseAbstractActivity, listener: OnGetDocumentsRequestListener,
                             search: RequestBody, showProgress: Boolean, withContent: Boolean, keepCache: Boolean,
                             fileProvider: String, buildType: String, maintenanceDocumentType: String?) {
        if (showProgress) {
            activity.showProgressDialog(null, null)
        }
        QlcDocumentService.create(activity, apiKey).searchDocuments(search)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result ->
                activity.closeProgressDialog()
                when {
                    result.isError -> activity.handleTechnicalError(result.error())
                    result.response()?.isSuccessful != true -> activity.handleError(result.response())
                    else -> listener.onGetDocuments(result.response()?.body()?.payload ?: emptyList())
                }
            }, { activity.handleTechnicalError(it) })
    }
}
