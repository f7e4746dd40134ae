// Replacement for the unavailable library com.zenrarel.qualiacmodule (see README, stubs/).
package com.zenrarel.qualiacmodule.model

import java.io.Serializable

/** A code and the text shown for it. */
class KeyValueObject(val key: String?, val value: String?) : Serializable
