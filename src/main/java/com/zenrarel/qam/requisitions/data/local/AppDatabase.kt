/*
 * Builds and hands out one shared Room database holding requisitions, failure codes, requisition
 * classes, equipment, managers and the links between equipment and failure codes, with one DAO per
 * area. Callers go through getInstance, which creates the database on the first call and returns
 * that same object afterwards, so every DAO reads and writes one database file.
 */
package com.zenrarel.qam.requisitions.data.local

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.zenrarel.qam.requisitions.data.entities.CgdFailureCode
import com.zenrarel.qam.requisitions.data.entities.CgdManager
import com.zenrarel.qam.requisitions.data.entities.CgdQamEquipment
import com.zenrarel.qam.requisitions.data.entities.CgdRequisition
import com.zenrarel.qam.requisitions.data.entities.CgdRequisitionClass
import com.zenrarel.qam.requisitions.data.entities.EquipmentFailureCodeCrossRef

@Database(
    entities = [CgdRequisition::class,
        CgdFailureCode::class,
        CgdRequisitionClass::class,
        EquipmentFailureCodeCrossRef::class,
        CgdQamEquipment::class,
        CgdManager::class],
    version = 2, exportSchema = true)
abstract class AppDatabase: RoomDatabase() {

    abstract fun cgdRequisitionDao(): CgdRequisitionDao
    abstract fun cgdRequisitionClassesDao(): CgdRequisitionClassDao
    abstract fun cgdFailureCodeDao(): CgdFailureCodeDao
    abstract fun cgdQamEquipmentDao(): CgdQamEquipmentDao
    abstract fun cgdManagerDao(): CgdManagerDao

    companion object {

        @Volatile
        private var INSTANCE: AppDatabase? = null

        fun getInstance(context: Context): AppDatabase{

            // This check takes no lock, and the @Volatile field makes a value written by another
            // thread visible here.
            INSTANCE?.let { return it }

            synchronized(this){
                var instance = INSTANCE

                // Another thread may have built the database while this one waited for the lock
                if (instance == null){

                    // The application context is used so the long-lived singleton does not hold on
                    // to the caller's activity or service.
                    val roomDb = Room.databaseBuilder(
                        context.applicationContext,
                        AppDatabase::class.java,
                        "cgd-qam_requisitions-db"
                    )

                    // When the version changes and no migration is defined, Room drops and
                    // recreates the tables, so locally stored rows are lost on upgrade.
                    roomDb.fallbackToDestructiveMigration()

                    instance = roomDb.build()

                    INSTANCE = instance
                }

                return INSTANCE!!
            }
        }
    }
}
