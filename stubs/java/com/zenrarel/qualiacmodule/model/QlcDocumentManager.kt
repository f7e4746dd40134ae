// Replacement for the unavailable library com.zenrarel.qualiacmodule (see README, stubs/).
package com.zenrarel.qualiacmodule.model

import io.realm.Realm

/** A document added to a record, or one of its documents removed, not yet sent to the server. */
class UpdatedQlcDocument(val document: QlcDocument, val deleted: Boolean)

/** The pending document changes, kept in Realm until they are sent. */
object QlcDocumentManager {
    fun getUpdatedQlcDocument(realm: Realm, dataIdentifier: String): List<UpdatedQlcDocument> =
        realm.where(UpdatedQlcDocument::class.java).filter { it.document.dataIdentifier == dataIdentifier }

    fun addDocument(realm: Realm, document: QlcDocument) = realm.insert(UpdatedQlcDocument(document, false))

    /** A document not yet sent is simply dropped; one the server holds is marked for deletion. */
    fun removeDocument(realm: Realm, document: QlcDocument) {
        val pending = realm.where(UpdatedQlcDocument::class.java).firstOrNull { it.document === document }
        if (pending != null) {
            realm.delete(pending)
        } else {
            realm.insert(UpdatedQlcDocument(document, true))
        }
    }

    fun clearUpdate(realm: Realm, update: UpdatedQlcDocument) = realm.delete(update)
}
