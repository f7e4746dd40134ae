/*
 * Qualifier that marks the Retrofit instance whose client adds authentication.
 */
package com.zenrarel.qam.requisitions.di

import javax.inject.Qualifier

import kotlin.annotation.AnnotationRetention

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class AuthenticateOkHttpClient
