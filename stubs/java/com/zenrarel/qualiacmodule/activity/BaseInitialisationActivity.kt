// Replacement for the unavailable library com.zenrarel.qualiacmodule (see README, stubs/).
package com.zenrarel.qualiacmodule.activity

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.zenrarel.qualiacmodule.R
import com.zenrarel.qualiacmodule.qualiacaccountmanager.CgdAccountManager
import com.zenrarel.qualiacmodule.utils.network.RetrofitBuilderUtils
import java.io.InputStream
import java.io.InputStreamReader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * The app's start: with a stored account it goes straight on to onPostRegistration; otherwise it asks
 * for the server URL, login and password, signs in at the authentication service that the app's
 * services file names, stores the account and registers the user for crash reports.
 */
abstract class BaseInitialisationActivity : BaseAbstractActivity() {
    abstract fun registerFirebaseUserIdentifier(username: String)
    abstract fun onPostRegistration()
    abstract fun getApplicationApiKey(): String
    abstract fun getServicesDescriptionFile(): InputStream
    abstract fun getApplicationVersion(): String
    abstract fun getApplicationPackageName(): String
    abstract fun getBuildType(): String
    abstract fun getServerVersion(): String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (CgdAccountManager.getInstance(this).hasAccount()) {
            onPostRegistration()
            return
        }
        setContentView(R.layout.qlc_activity_sign_in)
        findViewById<Button>(R.id.qlc_sign_in_button).setOnClickListener { signIn() }
    }

    private fun signIn() {
        val url = findViewById<EditText>(R.id.qlc_sign_in_url)
        val login = findViewById<EditText>(R.id.qlc_sign_in_login)
        val password = findViewById<EditText>(R.id.qlc_sign_in_password)
        val error = findViewById<TextView>(R.id.qlc_sign_in_error)
        val empty = listOf(url, login, password).filter { it.text.isBlank() }
        empty.forEach { it.error = getString(R.string.qlc_required) }
        if (empty.isNotEmpty()) {
            return
        }
        val serverUrl = url.text.toString().trim().let { if (it.endsWith("/")) it else "$it/" }
        val body = JsonObject().apply {
            addProperty("login", login.text.toString().trim())
            addProperty("password", password.text.toString())
            addProperty("applicationKey", getApplicationApiKey())
            addProperty("applicationPackage", getApplicationPackageName())
            addProperty("applicationVersion", getApplicationVersion())
            addProperty("serverVersion", getServerVersion())
            addProperty("buildType", getBuildType())
        }
        error.visibility = View.GONE
        showProgressDialog(null, null)
        lifecycleScope.launch {
            val token = try {
                withContext(Dispatchers.IO) { requestToken(serverUrl, body) }
            } catch (e: Exception) {
                null
            }
            closeProgressDialog()
            if (token == null) {
                error.visibility = View.VISIBLE
                return@launch
            }
            CgdAccountManager.getInstance(this@BaseInitialisationActivity)
                .saveAccount(serverUrl, login.text.toString().trim(), token)
            registerFirebaseUserIdentifier(login.text.toString().trim())
            onPostRegistration()
        }
    }

    /** The session token, or null when the server refuses the credentials. */
    private fun requestToken(serverUrl: String, body: JsonObject): String? {
        val services = Gson().fromJson(InputStreamReader(getServicesDescriptionFile()), JsonObject::class.java)
        val request = Request.Builder()
            .url(serverUrl + services.get("authentication").asString)
            .post(body.toString().toRequestBody("application/json; charset=utf-8".toMediaType()))
            .build()
        RetrofitBuilderUtils.getBuilderClient(this, serverUrl).build().newCall(request).execute().use { response ->
            if (!response.isSuccessful) {
                return null
            }
            return Gson().fromJson(response.body!!.string(), JsonObject::class.java)
                .getAsJsonObject("payload").get("token").asString
        }
    }
}
