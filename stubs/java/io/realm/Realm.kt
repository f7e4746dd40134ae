// Stand-in for Realm Java (see README, stubs/), which no registry serves: the calls the app and the
// library replacement make, over objects kept in memory for the process's life.
package io.realm

import android.content.Context

class Realm private constructor(private val objects: MutableList<Any>) {
    fun <T> where(type: Class<T>): List<T> = synchronized(objects) { objects.filterIsInstance(type) }

    fun insert(item: Any) = synchronized(objects) { objects.add(item) }

    fun delete(item: Any) = synchronized(objects) { objects.remove(item) }

    companion object {
        private var initialised = false
        private var defaultConfiguration: RealmConfiguration? = null
        private val databases = HashMap<String, MutableList<Any>>()

        /** Starts the process's Realm; the in-memory databases start empty, as after a fresh start. */
        @JvmStatic
        fun init(context: Context) {
            initialised = true
            synchronized(databases) { databases.clear() }
        }

        @JvmStatic
        fun getDefaultModule(): Any? = null

        @JvmStatic
        fun setDefaultConfiguration(configuration: RealmConfiguration) {
            check(initialised) { "Call Realm.init(Context) first" }
            defaultConfiguration = configuration
        }

        /** The default configuration's database; throws like Realm before it is configured. */
        @JvmStatic
        fun getDefaultInstance(): Realm {
            val configuration = checkNotNull(defaultConfiguration) { "No default RealmConfiguration was set" }
            return Realm(synchronized(databases) { databases.getOrPut(configuration.name) { ArrayList() } })
        }
    }
}
