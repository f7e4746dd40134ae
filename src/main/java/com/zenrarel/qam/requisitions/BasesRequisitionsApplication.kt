/*
 * Sets up process-wide services once at start: it turns on Crashlytics collection, then opens
 * Realm with a named default configuration joining the library's module and the app's default
 * module, then calls an overridable hook. Realm is configured before initApp, so subclasses can
 * use the default configuration inside the hook.
 */
package com.zenrarel.qam.requisitions

import android.app.Application

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.zenrarel.qualiacmodule.model.QlcRealmModule

import io.realm.Realm
import io.realm.RealmConfiguration

import timber.log.Timber

open class BasesRequisitionsApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true)
        Realm.init(this)
        val config = RealmConfiguration.Builder()
            .deleteRealmIfMigrationNeeded()
            .allowQueriesOnUiThread(true)
            .allowWritesOnUiThread(true)
            .name("com.zenrarel.qam.requisitions.realm")
            .modules(QlcRealmModule(), Realm.getDefaultModule())
            .build()
        Realm.setDefaultConfiguration(config)
        initApp()
    }


    /**
     * Permet de faire le traitement spécifique à chaque application lors de l'initialisation
     */
    protected open fun initApp() {
        Timber.plant(CrashReportingTree())
    }
}
