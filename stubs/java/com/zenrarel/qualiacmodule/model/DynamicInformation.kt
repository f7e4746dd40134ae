// Replacement for the unavailable library com.zenrarel.qualiacmodule (see README, stubs/).
package com.zenrarel.qualiacmodule.model

/** One labelled value of a read-only summary; iconRes -1 shows no icon. */
class DynamicInformation(val info: KeyValueObject, val iconRes: Int)
