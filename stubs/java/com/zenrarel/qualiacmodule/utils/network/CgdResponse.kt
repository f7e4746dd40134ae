// Replacement for the unavailable library com.zenrarel.qualiacmodule (see README, stubs/).
package com.zenrarel.qualiacmodule.utils.network

/** The envelope of every server answer: {"payload": ...}. */
class CgdResponse<T>(val payload: T?)
