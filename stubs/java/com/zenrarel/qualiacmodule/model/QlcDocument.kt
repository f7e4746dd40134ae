// Replacement for the unavailable library com.zenrarel.qualiacmodule (see README, stubs/).
package com.zenrarel.qualiacmodule.model

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns

/**
 * A document attached to an entity's record (documentEntity, e.g. "QMDIP", and dataIdentifier, e.g.
 * "42^"). A document picked on the device has its [uri] and no id until the server stores it; content
 * is its bytes in Base64, sent when uploading and received when downloading.
 */
class QlcDocument(
    var id: Long? = null,
    var name: String? = null,
    var mimeType: String? = null,
    var documentEntity: String? = null,
    var dataIdentifier: String? = null,
    var entity: String? = null,
    var content: String? = null,
    @Transient var uri: String? = null,
) {
    companion object {
        /** A document picked on the device, named as the picker shows it. */
        fun fromUri(context: Context, uri: Uri): QlcDocument {
            val resolver = context.contentResolver
            val name = resolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use {
                if (it.moveToFirst()) it.getString(0) else null
            } ?: uri.lastPathSegment
            return QlcDocument(name = name, mimeType = resolver.getType(uri), uri = uri.toString())
        }
    }
}
