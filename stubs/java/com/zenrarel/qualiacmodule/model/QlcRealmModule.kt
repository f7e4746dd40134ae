// Replacement for the unavailable library com.zenrarel.qualiacmodule (see README, stubs/).
package com.zenrarel.qualiacmodule.model

/** The library's Realm schema module: the pending document changes of QlcDocumentManager. */
class QlcRealmModule
