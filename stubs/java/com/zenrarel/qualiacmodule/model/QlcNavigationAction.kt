// Replacement for the unavailable library com.zenrarel.qualiacmodule (see README, stubs/).
package com.zenrarel.qualiacmodule.model

/** An entry an app adds to the main screen's menu. */
class QlcNavigationAction(val id: Int, val title: String)
