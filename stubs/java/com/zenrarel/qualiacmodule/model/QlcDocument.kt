// Replacement for the unavailable library com.zenrarel.qualiacmodule (see README, stubs/).
package com.zenrarel.qualiacmodule.model

/**
 * A document attached to an entity's record (documentEntity, e.g. "QMDIP", and dataIdentifier, e.g.
 * "42^"). A document picked on the device has its [uri] and no id until the server stores it; content
 * is its bytes in Base64, sent only when uploading.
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
)
