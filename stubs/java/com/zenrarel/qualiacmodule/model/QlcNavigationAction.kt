// Replacement for the unavailable library com.zenrarel.qualiacmodule (see README, stubs/).
package com.zenrarel.qualiacmodule.model

/** An entry an app adds to the main screen's navigation. */
class QlcNavigationAction
