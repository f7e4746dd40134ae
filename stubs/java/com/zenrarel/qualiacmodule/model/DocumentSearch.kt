// Replacement for the unavailable library com.zenrarel.qualiacmodule (see README, stubs/).
package com.zenrarel.qualiacmodule.model

import com.google.gson.Gson
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/** The documents of one record: its document entity, data identifier and organisation entity. */
class DocumentSearch(val documentEntity: String?, val dataIdentifier: String?, val entity: String?) {
    companion object {
        fun createRequestBodyFromDocumentSearch(search: DocumentSearch): RequestBody =
            Gson().toJson(search).toRequestBody("application/json; charset=utf-8".toMediaType())
    }
}
