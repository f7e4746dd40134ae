/*
 * Builds two Retrofit clients against the server URL held by the account manager, told apart by
 * the two qualifier annotations. One client's OkHttp builder adds the authentication interceptor
 * and the other's does not. The API services are created only from the authenticated client. No
 * provider here is scoped, so each injection reads userServerUrl again and builds a fresh client.
 */
package com.zenrarel.qam.requisitions.di

import android.content.Context

import com.zenrarel.qam.requisitions.api.CgdGeneralStructuresService
import com.zenrarel.qam.requisitions.api.CgdRequisitionsService
import com.zenrarel.qualiacmodule.qualiacaccountmanager.CgdAccountManager
import com.zenrarel.qualiacmodule.services.AuthenticationInterceptor
import com.zenrarel.qualiacmodule.utils.network.RetrofitBuilderUtils

import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
class NetworkModule {

	@AuthenticateOkHttpClient
	@Provides
	fun provideAuthenticateRetrofit(
		@ApplicationContext context: Context,
		authenticationInterceptor: AuthenticationInterceptor,
		cgdAccountManager: CgdAccountManager,
	): Retrofit {
		val okHttpClientBuilder = RetrofitBuilderUtils.getBuilderClient(
			context,
			cgdAccountManager.userServerUrl
		).apply {
			addInterceptor(authenticationInterceptor)
		}

		val baseUrl = cgdAccountManager.userServerUrl
		return Retrofit.Builder()
			.baseUrl(if (baseUrl.isNotEmpty()) baseUrl else "http://localhost:8080")
			.client(okHttpClientBuilder.build())
			.addConverterFactory(GsonConverterFactory.create())
			.build()
	}

	@NotAuthenticateOkHttpClient
	@Provides
	fun provideRetrofit(
		@ApplicationContext context: Context,
		cgdAccountManager: CgdAccountManager,
	): Retrofit {
		val okHttpClientBuilder = RetrofitBuilderUtils.getBuilderClient(
			context,
			cgdAccountManager.userServerUrl
		)

		// No fallback here: the stored URL is passed as is, so it must already be a valid HTTP or
		// HTTPS URL when this is injected.
		return Retrofit.Builder()
			.baseUrl(cgdAccountManager.userServerUrl)
			.client(okHttpClientBuilder.build())
			.addConverterFactory(GsonConverterFactory.create())
			.build()
	}

	@Provides
	fun provideRequisitionsService(@AuthenticateOkHttpClient retrofit : Retrofit): CgdRequisitionsService =
		retrofit.create(CgdRequisitionsService::class.java)

	@Provides
	fun provideGeneralStructureService(@AuthenticateOkHttpClient retrofit : Retrofit): CgdGeneralStructuresService =
		retrofit.create(CgdGeneralStructuresService::class.java)

	/**
	 * A new interceptor is built for each injection from the context, a fixed key string and the
	 * account manager.
	 */
	@Provides
	fun provideAuthenticatorInterceptor(
		@ApplicationContext context: Context,
		cgdAccountManager: CgdAccountManager,
	): AuthenticationInterceptor =
		AuthenticationInterceptor(context, "APP_KEY_PLACEHOLDER", cgdAccountManager)

	@Provides
	fun provideAccountManager(@ApplicationContext context: Context): CgdAccountManager =
		CgdAccountManager.getInstance(context)
}
