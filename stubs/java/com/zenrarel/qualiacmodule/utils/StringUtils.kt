// Replacement for the unavailable library com.zenrarel.qualiacmodule (see README, stubs/).
package com.zenrarel.qualiacmodule.utils

object StringUtils {
    /** The non-empty values joined by the separator: ("Ann", null, "Lee") with " " gives "Ann Lee". */
    fun getConcatenatedStringWithSeparator(values: ArrayList<String?>, separator: String): String =
        values.filter { !it.isNullOrEmpty() }.joinToString(separator)

    /** "Ann Lee (M01)". */
    fun printValueWithParenthesisCode(value: String, code: String) = "$value ($code)"
}
