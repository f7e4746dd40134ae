// Replacement for the unavailable library com.zenrarel.qualiacmodule (see README, stubs/).
package com.zenrarel.qualiacmodule.pojo.foundations

/** The server's answer to a stored document: its new id. */
class DocumentsReferencingPostResponse(val id: Long?)
