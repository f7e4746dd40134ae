// Replacement for the unavailable library com.zenrarel.qualiacmodule (see README, stubs/).
package com.zenrarel.qualiacmodule.utils.network

import android.content.Context
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient

object RetrofitBuilderUtils {
    /** The HTTP client settings shared by every call to the server at serverUrl. */
    fun getBuilderClient(context: Context, serverUrl: String): OkHttpClient.Builder =
        OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
}
