/*
 * Supplies the app database as a singleton and exposes each of its DAOs, plus the default Realm
 * instance, for injection. The DAO providers are unscoped, but every one of them reads from that
 * single database instance.
 */
package com.zenrarel.qam.requisitions.di

import android.content.Context

import com.zenrarel.qam.requisitions.data.local.AppDatabase
import com.zenrarel.qam.requisitions.data.local.CgdFailureCodeDao
import com.zenrarel.qam.requisitions.data.local.CgdManagerDao
import com.zenrarel.qam.requisitions.data.local.CgdQamEquipmentDao
import com.zenrarel.qam.requisitions.data.local.CgdRequisitionClassDao
import com.zenrarel.qam.requisitions.data.local.CgdRequisitionDao

import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

import io.realm.Realm

import javax.inject.Singleton

@Module
object DatabaseModule {

	/**
	 * Singleton scope means getInstance runs once per component, and every DAO below comes from
	 * that one database.
	 */
	@Singleton
	@Provides
	fun provideAppDatabase(@ApplicationContext context : Context) : AppDatabase =
		AppDatabase.getInstance(context)

	@Provides
	fun provideCgdRequisitionDao(appDatabase: AppDatabase) : CgdRequisitionDao =
		appDatabase.cgdRequisitionDao()

	@Provides
	fun provideCgdManagerDao(appDatabase: AppDatabase) : CgdManagerDao =
		appDatabase.cgdManagerDao()

	@Provides
	fun provideCgdRequisitionClassDao(appDatabase: AppDatabase) : CgdRequisitionClassDao =
		appDatabase.cgdRequisitionClassesDao()

	@Provides
	fun provideCgdFailureCodesDao(appDatabase: AppDatabase) : CgdFailureCodeDao =
		appDatabase.cgdFailureCodeDao()

	@Provides
	fun provideCgdQamEquipmentDao(appDatabase: AppDatabase) : CgdQamEquipmentDao =
		appDatabase.cgdQamEquipmentDao()

	/**
	 * Unscoped, so each injection opens a new reference-counted Realm that the receiver must close
	 * on the thread that opened it.
	 */
	@Provides
	fun provideRealm(): Realm = Realm.getDefaultInstance()
}
