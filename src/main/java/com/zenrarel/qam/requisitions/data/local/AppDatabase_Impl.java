/*
 * Defines the SQLite schema for the requisition data and hands out the five DAO objects that read
 * and write it. createOpenHelper builds a RoomOpenHelper whose delegate creates, drops and opens
 * the six tables, and the opened database is stored for the base class to use. The TABLES array
 * drives table dropping, clearing and the invalidation tracker, so those three always cover the
 * same tables. Each DAO accessor lazily creates one DAO bound to this database and returns that
 * same instance afterwards.
 */
package com.zenrarel.qam.requisitions.data.local;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomMasterTable;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Names must match the CREATE TABLE statements exactly. Every table listed here is dropped,
  // cleared and watched for changes, so a table left out would keep its rows after clearAllTables
  // and never trigger flow updates.
  private static final String[] TABLES = {"cgd_requisition", "cgd_failure_code", "CgdRequisitionClass",
      "equipment_failure_codes_cross_ref", "cgd_qam_equipment", "CgdManager"};

  // Volatile because the accessors publish these lazily under a lock and read them without it.
  private volatile CgdRequisitionDao _cgdRequisitionDao;

  private volatile CgdRequisitionClassDao _cgdRequisitionClassDao;

  private volatile CgdFailureCodeDao _cgdFailureCodeDao;

  private volatile CgdQamEquipmentDao _cgdQamEquipmentDao;

  private volatile CgdManagerDao _cgdManagerDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // The 2 given to the delegate is the schema version. The two hash strings after the delegate
    // are the identity hash and a legacy hash, which RoomOpenHelper compares with the value stored
    // in room_master_table.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `cgd_requisition` (`id` INTEGER NOT NULL, `entity` TEXT, `jobRequisitionClass` TEXT, `jobRequisitionClassDescription` TEXT, `jobRequisitionNumber` INTEGER, `localization` TEXT NOT NULL, `localizationDescription` TEXT, `equipment` TEXT NOT NULL, `equipmentDescription` TEXT, `description` TEXT NOT NULL, `failureCode` TEXT, `failureDescription` TEXT, `requesterManager` TEXT, `requesterFirstName` TEXT, `requesterName` TEXT, `requesterPhone` TEXT, `requisitionDate` TEXT, `stepGroupDescription` TEXT, `title` TEXT NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `cgd_failure_code` (`code` TEXT NOT NULL, `description` TEXT, PRIMARY KEY(`code`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `CgdRequisitionClass` (`code` TEXT NOT NULL, `description` TEXT, `isDefault` INTEGER NOT NULL, PRIMARY KEY(`code`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `equipment_failure_codes_cross_ref` (`equipmentCode` TEXT NOT NULL, `code` TEXT NOT NULL, PRIMARY KEY(`equipmentCode`, `code`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `cgd_qam_equipment` (`equipmentCode` TEXT NOT NULL, `description` TEXT, PRIMARY KEY(`equipmentCode`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `CgdManager` (`managerCode` TEXT NOT NULL, `name` TEXT, `firstName` TEXT, `phone` TEXT, `mail` TEXT, `current` INTEGER NOT NULL, PRIMARY KEY(`managerCode`))");
        // Creates the master table that records the schema identity. The next insert stores the
        // current identity hash in it so later opens can compare it.
        db.execSQL(RoomMasterTable.CREATE_QUERY);
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a3c1f5e2d4b6a8c0e2f4a6b8c0d2e4f6')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        for (String table : TABLES) {
          db.execSQL("DROP TABLE IF EXISTS `" + table + "`");
        }
        // Callbacks are told about the destructive migration only after every table is gone.
        if (mCallbacks != null) {
          for (RoomDatabase.Callback _callback : mCallbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
          for (RoomDatabase.Callback _callback : mCallbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // The handle is stored first, so the callbacks invoked below already find the open
        // database on this object.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (RoomDatabase.Callback _callback : mCallbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "a3c1f5e2d4b6a8c0e2f4a6b8c0d2e4f6", "b7d9f1a3c5e7b9d1f3a5c7e9b1d3f5a7");
    // The file name and callback come from the configuration, and the configured factory builds
    // the actual helper.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    return config.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // The tracker watches exactly the tables in TABLES; a flow built on one of these names
    // re-queries when that table changes.
    return new InvalidationTracker(this, TABLES);
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, because deleting every row blocks.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    // All deletes share one transaction; if any fails, endTransaction runs without the success
    // mark and no table is emptied.
    try {
      super.beginTransaction();
      for (String table : TABLES) {
        _db.execSQL("DELETE FROM `" + table + "`");
      }
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
    }
  }

  @Override
  public CgdRequisitionDao cgdRequisitionDao() {
    // The unlocked read is the fast path, and the second check inside the lock stops two threads
    // from each building a DAO.
    if (_cgdRequisitionDao == null) {
      synchronized(this) {
        if(_cgdRequisitionDao == null) {
          _cgdRequisitionDao = new CgdRequisitionDao_Impl(this);
        }
      }
    }
    return _cgdRequisitionDao;
  }

  @Override
  public CgdRequisitionClassDao cgdRequisitionClassesDao() {
    // Same lazy single-instance pattern as cgdRequisitionDao.
    if (_cgdRequisitionClassDao == null) {
      synchronized(this) {
        if(_cgdRequisitionClassDao == null) {
          _cgdRequisitionClassDao = new CgdRequisitionClassDao_Impl(this);
        }
      }
    }
    return _cgdRequisitionClassDao;
  }

  @Override
  public CgdFailureCodeDao cgdFailureCodeDao() {
    // Same lazy single-instance pattern as cgdRequisitionDao.
    if (_cgdFailureCodeDao == null) {
      synchronized(this) {
        if(_cgdFailureCodeDao == null) {
          _cgdFailureCodeDao = new CgdFailureCodeDao_Impl(this);
        }
      }
    }
    return _cgdFailureCodeDao;
  }

  @Override
  public CgdQamEquipmentDao cgdQamEquipmentDao() {
    // Same lazy single-instance pattern as cgdRequisitionDao.
    if (_cgdQamEquipmentDao == null) {
      synchronized(this) {
        if(_cgdQamEquipmentDao == null) {
          _cgdQamEquipmentDao = new CgdQamEquipmentDao_Impl(this);
        }
      }
    }
    return _cgdQamEquipmentDao;
  }

  @Override
  public CgdManagerDao cgdManagerDao() {
    // Same lazy single-instance pattern as cgdRequisitionDao.
    if (_cgdManagerDao == null) {
      synchronized(this) {
        if(_cgdManagerDao == null) {
          _cgdManagerDao = new CgdManagerDao_Impl(this);
        }
      }
    }
    return _cgdManagerDao;
  }
}
