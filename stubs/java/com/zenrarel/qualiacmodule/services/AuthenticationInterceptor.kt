// Replacement for the unavailable library com.zenrarel.qualiacmodule (see README, stubs/).
package com.zenrarel.qualiacmodule.services

import android.content.Context
import com.zenrarel.qualiacmodule.qualiacaccountmanager.CgdAccountManager
import okhttp3.Interceptor
import okhttp3.Response

/** Signs every request with the app's key and the account's session token. */
class AuthenticationInterceptor(
    context: Context,
    private val appKey: String,
    private val accountManager: CgdAccountManager
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response =
        chain.proceed(
            chain.request().newBuilder()
                .header("X-Application-Key", appKey)
                .header("Authorization", "Bearer " + accountManager.token)
                .build()
        )
}
