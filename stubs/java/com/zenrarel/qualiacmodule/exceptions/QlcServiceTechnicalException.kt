// Replacement for the unavailable library com.zenrarel.qualiacmodule (see README, stubs/).
package com.zenrarel.qualiacmodule.exceptions

/** A server call that failed without an answer (network, parsing). */
class QlcServiceTechnicalException(cause: Throwable) : Exception(cause.toString(), cause)
