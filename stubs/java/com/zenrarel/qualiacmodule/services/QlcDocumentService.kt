// Replacement for the unavailable library com.zenrarel.qualiacmodule (see README, stubs/).
package com.zenrarel.qualiacmodule.services

import android.content.Context
import com.zenrarel.qualiacmodule.model.QlcDocument
import com.zenrarel.qualiacmodule.pojo.foundations.DocumentsReferencingPostResponse
import com.zenrarel.qualiacmodule.qualiacaccountmanager.CgdAccountManager
import com.zenrarel.qualiacmodule.utils.network.CgdResponse
import com.zenrarel.qualiacmodule.utils.network.RetrofitBuilderUtils
import io.reactivex.Observable
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.Result
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/** The server's documents, attached to any entity's records. */
interface QlcDocumentService {
    @POST("mobile/foundations/documents/search")
    fun searchDocuments(@Body search: RequestBody): Observable<Result<CgdResponse<List<QlcDocument>>>>

    @POST("mobile/foundations/documents")
    fun postDocument(@Body document: QlcDocument): Observable<Result<DocumentsReferencingPostResponse>>

    @GET("mobile/foundations/documents/{id}")
    fun getDocument(@Path("id") id: Long): Observable<Result<CgdResponse<QlcDocument>>>

    @DELETE("mobile/foundations/documents/{id}")
    fun deleteDocument(@Path("id") id: Long): Observable<Result<ResponseBody>>

    companion object {
        fun create(context: Context, apiKey: String): QlcDocumentService {
            val account = CgdAccountManager.getInstance(context)
            val client = RetrofitBuilderUtils.getBuilderClient(context, account.userServerUrl)
                .addInterceptor(AuthenticationInterceptor(context, apiKey, account))
                .build()
            return Retrofit.Builder()
                .baseUrl(account.userServerUrl)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(QlcDocumentService::class.java)
        }
    }
}
