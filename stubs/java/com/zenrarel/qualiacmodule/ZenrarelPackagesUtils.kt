// Replacement for the unavailable library com.zenrarel.qualiacmodule (see README, stubs/).
package com.zenrarel.qualiacmodule

object ZenrarelPackagesUtils {
    /** Package names of the maker's apps, as the store knows them. */
    enum class ZenrarelPackagesConstants(val pckge: String) {
        Fleets("com.zenrarel.qam.fleets")
    }
}
