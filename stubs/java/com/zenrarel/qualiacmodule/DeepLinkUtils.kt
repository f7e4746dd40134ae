// Replacement for the unavailable library com.zenrarel.qualiacmodule (see README, stubs/).
package com.zenrarel.qualiacmodule

object DeepLinkUtils {
    /** URI schemes that the maker's apps register for their deep links. */
    enum class ZenrarelDeepLinkSchemeEnum(val scheme: String) {
        Fleets("qamfleets")
    }
}
