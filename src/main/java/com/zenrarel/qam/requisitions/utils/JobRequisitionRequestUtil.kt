/*
 * Builds the server calls that carry a requisition's document changes. Uploads read the picked
 * file, Base64-encode it into the QlcDocument and post it; deletions call deleteDocument with the
 * document id. saveRequisitionRequests returns observables that have not been subscribed, for the
 * caller to run; each clears its stored change in Realm after a successful response.
 * uploadImageToServer runs a single upload itself and reports to a listener on the main thread.
 */
package com.zenrarel.qam.requisitions.utils

import android.content.Context
import android.net.Uri
import android.util.Base64

import com.zenrarel.qam.requisitions.RequisitionsConstants.API_KEY
import com.zenrarel.qam.requisitions.data.entities.CgdRequisition
import com.zenrarel.qualiacmodule.activity.BaseAbstractActivity
import com.zenrarel.qualiacmodule.model.QlcDocument
import com.zenrarel.qualiacmodule.model.QlcDocumentManager
import com.zenrarel.qualiacmodule.pojo.foundations.DocumentsReferencingPostResponse
import com.zenrarel.qualiacmodule.services.QlcDocumentService

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.realm.Realm

import retrofit2.adapter.rxjava2.Result

/**
 * Sends a requisition's documents to the server.
 */
object JobRequisitionRequestUtil {
    /**
     * Called on the main thread with the server's result, or with Result.error wrapping the
     * failure.
     */
    interface OnRequisitionCreationRequestListener {
        fun onPostUploadRequisitionDocument(result: Result<DocumentsReferencingPostResponse>?)
    }

    /**
     * One request per document added to or removed from the requisition since its last save; each
     * forgets its change once the server has accepted it.
     */
    fun saveRequisitionRequests(activity: BaseAbstractActivity, requisition: CgdRequisition): List<Observable<out Result<*>>> {
        val realm = Realm.getDefaultInstance()
        val service = QlcDocumentService.create(activity, API_KEY)
        // Same identifier the requisition's documents are searched by, such as "42^" for internal
        // number 42.
        val dataIdentifier = requisition.getDocumentDataIdentifier()
        // One observable per stored change; an empty list means nothing is sent. Nothing runs
        // until the caller subscribes.
        return QlcDocumentManager.getUpdatedQlcDocument(realm, dataIdentifier).map { update ->
            val request = if (update.deleted) service.deleteDocument(update.document.id!!)
            else upload(activity, service, update.document, dataIdentifier, requisition.entity ?: "")
            // Clears a change only when there is no transport error and the HTTP status is
            // successful. A 500 reply, for example, keeps the change for the next save.
            request.subscribeOn(Schedulers.io()).doOnNext { result ->
                if (!result.isError && result.response()?.isSuccessful == true) {
                    QlcDocumentManager.clearUpdate(realm, update)
                }
            }
        }
    }

    /** Uploads the document picked for a new requisition; the listener gets the server's answer. */
    fun uploadImageToServer(activity: BaseAbstractActivity, listener: OnRequisitionCreationRequestListener,
                            document: QlcDocument, documentDataIdentifier: String, entity: String) {
        // subscribeOn moves both the file read and the post onto an io thread; observeOn delivers
        // the result back on the main thread.
        upload(activity, QlcDocumentService.create(activity, API_KEY), document, documentDataIdentifier, entity)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ listener.onPostUploadRequisitionDocument(it) },
                { listener.onPostUploadRequisitionDocument(Result.error(it)) })
    }

    private fun upload(context: Context, service: QlcDocumentService, document: QlcDocument,
                       dataIdentifier: String, entity: String): Observable<Result<DocumentsReferencingPostResponse>> =
        Observable.fromCallable {
            // Deferred inside fromCallable, so the file is read on the subscribing thread. A null
            // stream throws inside the stream, and use closes the stream after reading.
            val bytes = context.contentResolver.openInputStream(Uri.parse(document.uri))!!.use { it.readBytes() }
            document.dataIdentifier = dataIdentifier
            document.entity = entity
            // NO_WRAP gives one line of Base64 with no line breaks; the document object is changed
            // in place before it is posted.
            document.content = Base64.encodeToString(bytes, Base64.NO_WRAP)
            document
        }.flatMap { service.postDocument(it) }
}
