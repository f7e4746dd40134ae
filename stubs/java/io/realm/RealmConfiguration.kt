// Stand-in for Realm Java (see README, stubs/): a configuration names the in-memory database.
package io.realm

class RealmConfiguration private constructor(val name: String) {
    class Builder {
        private var name = "default.realm"

        fun deleteRealmIfMigrationNeeded() = this
        fun allowQueriesOnUiThread(allow: Boolean) = this
        fun allowWritesOnUiThread(allow: Boolean) = this
        fun name(name: String) = apply { this.name = name }
        fun modules(baseModule: Any, vararg additionalModules: Any?) = this
        fun build() = RealmConfiguration(name)
    }
}
