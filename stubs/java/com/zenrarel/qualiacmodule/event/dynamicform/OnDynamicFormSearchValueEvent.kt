// Replacement for the unavailable library com.zenrarel.qualiacmodule (see README, stubs/).
package com.zenrarel.qualiacmodule.event.dynamicform

import com.zenrarel.qualiacmodule.model.KeyValueObject

/** Posted on EventBus by SearchListItemActivity: the value picked, or an erase. */
class OnDynamicFormSearchValueEvent(val fieldId: Int, val isErase: Boolean, val valueSelected: KeyValueObject?)
