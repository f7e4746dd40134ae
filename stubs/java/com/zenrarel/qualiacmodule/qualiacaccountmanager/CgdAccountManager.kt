// Replacement for the unavailable library com.zenrarel.qualiacmodule (see README, stubs/).
package com.zenrarel.qualiacmodule.qualiacaccountmanager

import android.content.Context
import android.content.SharedPreferences

/** The signed-in account: server URL, login and session token, kept in the app's preferences. */
class CgdAccountManager private constructor(private val preferences: SharedPreferences) {
    val userServerUrl: String get() = preferences.getString(KEY_SERVER_URL, "") ?: ""
    val userLogin: String get() = preferences.getString(KEY_LOGIN, "") ?: ""
    val token: String get() = preferences.getString(KEY_TOKEN, "") ?: ""

    fun hasAccount() = token.isNotEmpty()

    fun saveAccount(serverUrl: String, login: String, token: String) {
        preferences.edit().putString(KEY_SERVER_URL, serverUrl).putString(KEY_LOGIN, login)
            .putString(KEY_TOKEN, token).apply()
    }

    companion object {
        private const val KEY_SERVER_URL = "server_url"
        private const val KEY_LOGIN = "login"
        private const val KEY_TOKEN = "token"

        fun getInstance(context: Context) =
            CgdAccountManager(context.applicationContext.getSharedPreferences("qlc_account", Context.MODE_PRIVATE))
    }
}
