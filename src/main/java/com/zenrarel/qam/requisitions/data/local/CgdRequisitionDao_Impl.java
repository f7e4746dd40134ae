/*
 * Keeps maintenance requisitions, failure codes and equipment-to-failure-code links in a Room
 * SQLite database, and implements CgdRequisitionDao over that database. Each write goes through
 * CoroutinesRoom.execute and runs its one statement inside its own transaction, so a failing write
 * leaves the tables unchanged. Each read returns a Flow from CoroutinesRoom.createFlow that runs
 * the query again whenever one of its listed tables changes. The insert adapters and shared
 * statements are built once in the constructor and reused; a shared statement is acquired before a
 * call and released after it. The equipment reads take two steps: they read equipment rows, then
 * fill a list of failure codes for each equipment code through the junction table, in chunks if
 * there are many codes.
 */
package com.zenrarel.qam.requisitions.data.local;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.collection.ArrayMap;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zenrarel.qam.requisitions.data.entities.CgdEquipmentCodeWithFailureCodes;
import com.zenrarel.qam.requisitions.data.entities.CgdFailureCode;
import com.zenrarel.qam.requisitions.data.entities.CgdQamEquipment;
import com.zenrarel.qam.requisitions.data.entities.CgdRequisition;
import com.zenrarel.qam.requisitions.data.entities.EquipmentFailureCodeCrossRef;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CgdRequisitionDao_Impl implements CgdRequisitionDao {
  // All transactions, cursors and statements in this class go through this database, so reads and
  // writes here see the same tables and invalidation tracking.
  private final RoomDatabase __db;
  
  // Writes whole CgdRequisition rows with INSERT OR REPLACE, so a row that conflicts on a key is
  // replaced instead of making the insert fail.
  private final EntityInsertionAdapter<CgdRequisition> __insertionAdapterOfCgdRequisition;
  
  // Writes failure code rows, also with INSERT OR REPLACE, so inserting a code that already exists
  // overwrites its description.
  private final EntityInsertionAdapter<CgdFailureCode> __insertionAdapterOfCgdFailureCode;
  
  // Writes junction rows that link an equipment code to a failure code; the equipment reads join
  // through these rows.
  private final EntityInsertionAdapter<EquipmentFailureCodeCrossRef> __insertionAdapterOfEquipmentFailureCodeCrossRef;
  
  // Shared statement that empties the requisition table; acquire and release bracket each use so
  // one compiled statement can be reused.
  private final SharedSQLiteStatement __preparedStmtOfDeleteRequisitions;
  
  // Shared statement that deletes one requisition, with its id bound at placeholder 1 for each
  // call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteRequisition;
  
  // Shared statement that rewrites the equipment description on every requisition that names one
  // equipment code.
  private final SharedSQLiteStatement __preparedStmtOfUpdateEquipmentDescription;
  
  // Shared statement that edits nine columns of one requisition chosen by id.
  private final SharedSQLiteStatement __preparedStmtOfUpdateRequisition;
  
  // Only builds the adapters and statements; no SQL runs here, and each query text is only used
  // when its statement is first needed.
  public CgdRequisitionDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCgdRequisition = new EntityInsertionAdapter<CgdRequisition>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The column list sets the bind positions 1 to 19 in bind below, in the same order. A new
        // column must be added here, given a placeholder and bound at the matching position, or
        // values land in the wrong columns.
        return "INSERT OR REPLACE INTO `cgd_requisition` (`id`,`entity`,`jobRequisitionClass`,`jobRequisitionClassDescription`,`jobRequisitionNumber`,`localization`,`localizationDescription`,`equipment`,`equipmentDescription`,`description`,`failureCode`,`failureDescription`,`requesterManager`,`requesterFirstName`,`requesterName`,`requesterPhone`,`requisitionDate`,`stepGroupDescription`,`title`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }
      
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final CgdRequisition value) {
        // id comes from a primitive getter and is bound as a long with no null check; each of the
        // other 18 getters is checked, and a null binds SQL NULL.
        stmt.bindLong(1, value.getId());
        if (value.getEntity() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getEntity());
        }
        if (value.getJobRequisitionClass() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getJobRequisitionClass());
        }
        if (value.getJobRequisitionClassDescription() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getJobRequisitionClassDescription());
        }
        if (value.getJobRequisitionNumber() == null) {
          stmt.bindNull(5);
        } else {
          // jobRequisitionNumber is the only nullable numeric column. The null check comes before
          // bindLong so a missing number is stored as NULL and not as 0.
          stmt.bindLong(5, value.getJobRequisitionNumber());
        }
        if (value.getLocalization() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getLocalization());
        }
        if (value.getLocalizationDescription() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getLocalizationDescription());
        }
        if (value.getEquipment() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getEquipment());
        }
        if (value.getEquipmentDescription() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getEquipmentDescription());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getDescription());
        }
        if (value.getFailureCode() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getFailureCode());
        }
        if (value.getFailureDescription() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getFailureDescription());
        }
        if (value.getRequesterManager() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getRequesterManager());
        }
        if (value.getRequesterFirstName() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getRequesterFirstName());
        }
        if (value.getRequesterName() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getRequesterName());
        }
        if (value.getRequesterPhone() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getRequesterPhone());
        }
        if (value.getRequisitionDate() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getRequisitionDate());
        }
        if (value.getStepGroupDescription() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getStepGroupDescription());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getTitle());
        }
      }
    };
    this.__insertionAdapterOfCgdFailureCode = new EntityInsertionAdapter<CgdFailureCode>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // code is bound at position 1 and description at position 2; either may be null and is
        // then stored as NULL.
        return "INSERT OR REPLACE INTO `cgd_failure_code` (`code`,`description`) VALUES (?,?)";
      }
      
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final CgdFailureCode value) {
        if (value.getCode() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCode());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDescription());
        }
      }
    };
    this.__insertionAdapterOfEquipmentFailureCodeCrossRef = new EntityInsertionAdapter<EquipmentFailureCodeCrossRef>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Each row pairs one equipment code with one failure code. The equipment reads match the
        // equipmentCode column against their keys and join code to cgd_failure_code.code.
        return "INSERT OR REPLACE INTO `equipment_failure_codes_cross_ref` (`equipmentCode`,`code`) VALUES (?,?)";
      }
      
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final EquipmentFailureCodeCrossRef value) {
        if (value.getEquipmentCode() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getEquipmentCode());
        }
        if (value.getCode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCode());
        }
      }
    };
    this.__preparedStmtOfDeleteRequisitions = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Takes no arguments and removes every requisition row; failure codes and junction rows
        // are not touched.
        final String _query = "DELETE FROM cgd_requisition";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteRequisition = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The single placeholder is the requisition id; a call with an id that matches no row
        // changes nothing and raises no error.
        final String _query = "DELETE FROM cgd_requisition WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateEquipmentDescription = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Placeholder 1 is the new description and placeholder 2 the equipment code. One call can
        // change many requisitions, because every requisition with that equipment gets the same
        // description.
        final String _query = "UPDATE cgd_requisition SET equipmentDescription = ? WHERE equipment = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateRequisition = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // 10 placeholders: nine SET values in this order, then the id for WHERE at position 10.
        final String _query = "UPDATE cgd_requisition SET equipment = ?, equipmentDescription = ?, description = ?, failureCode = ?, failureDescription = ?, requesterManager = ?, requesterFirstName = ?, requesterName = ?, requesterPhone = ? WHERE id = ?";
        return _query;
      }
    };
  }
  
  // Returns Object because this is a Kotlin suspend function seen from Java. Passing true runs the
  // callable in a transaction context, and the Callable opens the transaction itself.
  @Override
  public Object insertAll(final List<CgdRequisition> requisitions,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The whole list goes into one transaction. If any row throws, setTransactionSuccessful is
        // skipped and endTransaction rolls back every row of the list. An empty list commits
        // nothing.
        __db.beginTransaction();
        try {
          __insertionAdapterOfCgdRequisition.insert(requisitions);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // endTransaction sits in finally so a throwing insert still closes the transaction; it
          // commits only if setTransactionSuccessful was reached.
          __db.endTransaction();
        }
      }
    }, $completion);
  }
  
  @Override
  public Object insert(final CgdRequisition requisition,
      final Continuation<? super Unit> $completion) {
    // Same flow as insertAll for a single row, which still gets its own transaction.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfCgdRequisition.insert(requisition);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }
  
  @Override
  public Object insertFailureCodes(final List<CgdFailureCode> failureCodes,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Inserts all failure codes in one transaction, so either the whole list is stored or
          // none of it is.
          __insertionAdapterOfCgdFailureCode.insert(failureCodes);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }
  
  @Override
  public Object insertRequisitionFailureCodeRef(
      final List<EquipmentFailureCodeCrossRef> requisitionFailureCodeCrossRef,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Links are inserted all-or-nothing in one transaction; this method does not check that
          // the equipment or failure code rows exist.
          __insertionAdapterOfEquipmentFailureCodeCrossRef.insert(requisitionFailureCodeCrossRef);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }
  
  @Override
  public Object deleteRequisitions(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is acquired before the transaction begins and released last in finally, so
        // it goes back to the shared slot even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteRequisitions.acquire();
        __db.beginTransaction();
        try {
          // The number of deleted rows is ignored; the method returns Unit on an empty table as
          // well.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteRequisitions.release(_stmt);
        }
      }
    }, $completion);
  }
  
  @Override
  public Object deleteRequisition(final int requisitionId,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteRequisition.acquire();
        int _argIndex = 1;
        // The int id widens to long for binding, so any int value, including negatives, is
        // accepted as it stands.
        _stmt.bindLong(_argIndex, requisitionId);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // Release comes after endTransaction, so the compiled statement is not reused while the
          // transaction is still open.
          __preparedStmtOfDeleteRequisition.release(_stmt);
        }
      }
    }, $completion);
  }
  
  @Override
  public Object updateEquipmentDescription(final String equipment,
      final String equipmentDescription, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateEquipmentDescription.acquire();
        int _argIndex = 1;
        // The bind order follows the UPDATE text, not the parameter order: the description goes to
        // placeholder 1 even though it is the second parameter.
        if (equipmentDescription == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, equipmentDescription);
        }
        _argIndex = 2;
        // A null equipment binds NULL, and in SQL "equipment = NULL" is never true, so such a call
        // updates no rows.
        if (equipment == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, equipment);
        }
        __db.beginTransaction();
        try {
          // Every matching row is updated in the one transaction; when no requisition uses the
          // equipment, nothing changes.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateEquipmentDescription.release(_stmt);
        }
      }
    }, $completion);
  }
  
  @Override
  public Object updateRequisition(final int id, final String equipment,
      final String equipmentDescription, final String description, final String failureCode,
      final String failureDescription, final String requesterManager, final String requesterName,
      final String requesterFirstName, final String requesterPhone,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Each argument is bound to the placeholder of its column in the UPDATE text, and a null
        // argument writes NULL into that column rather than keeping the old value.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateRequisition.acquire();
        int _argIndex = 1;
        // Placeholders 1 to 6 follow the parameter order: equipment, equipmentDescription,
        // description, failureCode, failureDescription and requesterManager.
        if (equipment == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, equipment);
        }
        _argIndex = 2;
        if (equipmentDescription == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, equipmentDescription);
        }
        _argIndex = 3;
        if (description == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, description);
        }
        _argIndex = 4;
        if (failureCode == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, failureCode);
        }
        _argIndex = 5;
        if (failureDescription == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, failureDescription);
        }
        _argIndex = 6;
        if (requesterManager == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, requesterManager);
        }
        // Positions 7 and 8 follow the column order in the UPDATE text (requesterFirstName, then
        // requesterName), not the order of the method parameters.
        _argIndex = 7;
        if (requesterFirstName == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, requesterFirstName);
        }
        _argIndex = 8;
        if (requesterName == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, requesterName);
        }
        _argIndex = 9;
        // requesterPhone fills placeholder 9, the last SET value before the WHERE id.
        if (requesterPhone == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, requesterPhone);
        }
        _argIndex = 10;
        // id goes last to fill the WHERE placeholder at position 10. No row is changed when the id
        // does not exist.
        _stmt.bindLong(_argIndex, id);
        __db.beginTransaction();
        try {
          // The statement runs inside the transaction, and the changed-row count is not returned.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateRequisition.release(_stmt);
        }
      }
    }, $completion);
  }
  
  // Returns a Flow of all requisitions that runs the query again each time cgd_requisition
  // changes.
  @Override
  public Flow<List<CgdRequisition>> getRequisitions() {
    // requisitionDate is stored as text, so the sort compares strings. Rows with equal date text
    // come highest id first, and rows with a NULL date sort last because SQLite orders NULL
    // lowest.
    final String _sql = "SELECT * FROM cgd_requisition ORDER BY requisitionDate DESC, id DESC";
    // The query object is acquired once, when the Flow is built, and reused by every run of the
    // callable; it is released only in finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Only cgd_requisition is watched, so changes to failure codes or links do not make this Flow
    // emit. Passing false means the query does not run in a transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"cgd_requisition"}, new Callable<List<CgdRequisition>>() {
      @Override
      public List<CgdRequisition> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name once per run, so the SELECT * column order does not matter.
          // A missing column throws before any row is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfEntity = CursorUtil.getColumnIndexOrThrow(_cursor, "entity");
          final int _cursorIndexOfJobRequisitionClass = CursorUtil.getColumnIndexOrThrow(_cursor, "jobRequisitionClass");
          final int _cursorIndexOfJobRequisitionClassDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "jobRequisitionClassDescription");
          final int _cursorIndexOfJobRequisitionNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "jobRequisitionNumber");
          final int _cursorIndexOfLocalization = CursorUtil.getColumnIndexOrThrow(_cursor, "localization");
          final int _cursorIndexOfLocalizationDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "localizationDescription");
          final int _cursorIndexOfEquipment = CursorUtil.getColumnIndexOrThrow(_cursor, "equipment");
          final int _cursorIndexOfEquipmentDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "equipmentDescription");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfFailureCode = CursorUtil.getColumnIndexOrThrow(_cursor, "failureCode");
          final int _cursorIndexOfFailureDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "failureDescription");
          final int _cursorIndexOfRequesterManager = CursorUtil.getColumnIndexOrThrow(_cursor, "requesterManager");
          final int _cursorIndexOfRequesterFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "requesterFirstName");
          final int _cursorIndexOfRequesterName = CursorUtil.getColumnIndexOrThrow(_cursor, "requesterName");
          final int _cursorIndexOfRequesterPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "requesterPhone");
          final int _cursorIndexOfRequisitionDate = CursorUtil.getColumnIndexOrThrow(_cursor, "requisitionDate");
          final int _cursorIndexOfStepGroupDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "stepGroupDescription");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          // The list capacity is set to the row count, which is the list's final size; an empty
          // table yields an empty list, not null.
          final List<CgdRequisition> _result = new ArrayList<CgdRequisition>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CgdRequisition _item;
            final int _tmpId;
            // id is read with getInt and no null check, the same way it is bound on insert.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpEntity;
            if (_cursor.isNull(_cursorIndexOfEntity)) {
              _tmpEntity = null;
            } else {
              _tmpEntity = _cursor.getString(_cursorIndexOfEntity);
            }
            final String _tmpJobRequisitionClass;
            if (_cursor.isNull(_cursorIndexOfJobRequisitionClass)) {
              _tmpJobRequisitionClass = null;
            } else {
              _tmpJobRequisitionClass = _cursor.getString(_cursorIndexOfJobRequisitionClass);
            }
            final String _tmpJobRequisitionClassDescription;
            if (_cursor.isNull(_cursorIndexOfJobRequisitionClassDescription)) {
              _tmpJobRequisitionClassDescription = null;
            } else {
              _tmpJobRequisitionClassDescription = _cursor.getString(_cursorIndexOfJobRequisitionClassDescription);
            }
            // Checking isNull first keeps a NULL number as null; without it getInt would give 0
            // and could not be told apart from a stored 0.
            final Integer _tmpJobRequisitionNumber;
            if (_cursor.isNull(_cursorIndexOfJobRequisitionNumber)) {
              _tmpJobRequisitionNumber = null;
            } else {
              _tmpJobRequisitionNumber = _cursor.getInt(_cursorIndexOfJobRequisitionNumber);
            }
            final String _tmpLocalization;
            if (_cursor.isNull(_cursorIndexOfLocalization)) {
              _tmpLocalization = null;
            } else {
              _tmpLocalization = _cursor.getString(_cursorIndexOfLocalization);
            }
            final String _tmpLocalizationDescription;
            if (_cursor.isNull(_cursorIndexOfLocalizationDescription)) {
              _tmpLocalizationDescription = null;
            } else {
              _tmpLocalizationDescription = _cursor.getString(_cursorIndexOfLocalizationDescription);
            }
            final String _tmpEquipment;
            if (_cursor.isNull(_cursorIndexOfEquipment)) {
              _tmpEquipment = null;
            } else {
              _tmpEquipment = _cursor.getString(_cursorIndexOfEquipment);
            }
            final String _tmpEquipmentDescription;
            if (_cursor.isNull(_cursorIndexOfEquipmentDescription)) {
              _tmpEquipmentDescription = null;
            } else {
              _tmpEquipmentDescription = _cursor.getString(_cursorIndexOfEquipmentDescription);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpFailureCode;
            if (_cursor.isNull(_cursorIndexOfFailureCode)) {
              _tmpFailureCode = null;
            } else {
              _tmpFailureCode = _cursor.getString(_cursorIndexOfFailureCode);
            }
            final String _tmpFailureDescription;
            if (_cursor.isNull(_cursorIndexOfFailureDescription)) {
              _tmpFailureDescription = null;
            } else {
              _tmpFailureDescription = _cursor.getString(_cursorIndexOfFailureDescription);
            }
            final String _tmpRequesterManager;
            if (_cursor.isNull(_cursorIndexOfRequesterManager)) {
              _tmpRequesterManager = null;
            } else {
              _tmpRequesterManager = _cursor.getString(_cursorIndexOfRequesterManager);
            }
            final String _tmpRequesterFirstName;
            if (_cursor.isNull(_cursorIndexOfRequesterFirstName)) {
              _tmpRequesterFirstName = null;
            } else {
              _tmpRequesterFirstName = _cursor.getString(_cursorIndexOfRequesterFirstName);
            }
            final String _tmpRequesterName;
            if (_cursor.isNull(_cursorIndexOfRequesterName)) {
              _tmpRequesterName = null;
            } else {
              _tmpRequesterName = _cursor.getString(_cursorIndexOfRequesterName);
            }
            final String _tmpRequesterPhone;
            if (_cursor.isNull(_cursorIndexOfRequesterPhone)) {
              _tmpRequesterPhone = null;
            } else {
              _tmpRequesterPhone = _cursor.getString(_cursorIndexOfRequesterPhone);
            }
            final String _tmpRequisitionDate;
            if (_cursor.isNull(_cursorIndexOfRequisitionDate)) {
              _tmpRequisitionDate = null;
            } else {
              _tmpRequisitionDate = _cursor.getString(_cursorIndexOfRequisitionDate);
            }
            final String _tmpStepGroupDescription;
            if (_cursor.isNull(_cursorIndexOfStepGroupDescription)) {
              _tmpStepGroupDescription = null;
            } else {
              _tmpStepGroupDescription = _cursor.getString(_cursorIndexOfStepGroupDescription);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            // The constructor takes the values in column order, matching the insert adapter's
            // positions 1 to 19. Changing CgdRequisition's constructor means changing this call
            // and the one in getRequisition.
            _item = new CgdRequisition(_tmpId,_tmpEntity,_tmpJobRequisitionClass,_tmpJobRequisitionClassDescription,_tmpJobRequisitionNumber,_tmpLocalization,_tmpLocalizationDescription,_tmpEquipment,_tmpEquipmentDescription,_tmpDescription,_tmpFailureCode,_tmpFailureDescription,_tmpRequesterManager,_tmpRequesterFirstName,_tmpRequesterName,_tmpRequesterPhone,_tmpRequisitionDate,_tmpStepGroupDescription,_tmpTitle);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed on every run, and also when mapping a row throws.
          _cursor.close();
        }
      }

      // The pooled query has no other release point, so it goes back to Room's pool when the
      // callable is garbage-collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
  
  // Emits the first equipment row for the code together with its linked failure codes, or null
  // when no row matches.
  @Override
  public Flow<CgdEquipmentCodeWithFailureCodes> getEquipmentWithFailuresCode(
      final String equipmentCode) {
    final String _sql = "SELECT * FROM cgd_qam_equipment WHERE equipmentCode = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null code binds NULL; "equipmentCode = NULL" never matches, so the Flow then emits null.
    if (equipmentCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, equipmentCode);
    }
    // All three tables are watched, so a new link or an edited failure code description makes this
    // Flow emit again, not only a change to the equipment row.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"equipment_failure_codes_cross_ref",
        "cgd_failure_code",
        "cgd_qam_equipment"}, new Callable<CgdEquipmentCodeWithFailureCodes>() {
      @Override
      public CgdEquipmentCodeWithFailureCodes call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
          final int _cursorIndexOfEquipmentCode = CursorUtil.getColumnIndexOrThrow(_cursor, "equipmentCode");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          // Maps each equipment code to the list that the relation fetch fills; every key gets its
          // own list before the fetch runs.
          final ArrayMap<String, ArrayList<CgdFailureCode>> _collectionCodes = new ArrayMap<String, ArrayList<CgdFailureCode>>();
          // First pass: collect the distinct equipment codes of the result rows without building
          // any objects yet.
          while (_cursor.moveToNext()) {
            final String _tmpKey = _cursor.getString(_cursorIndexOfEquipmentCode);
            if (_collectionCodes.get(_tmpKey) == null) {
              _collectionCodes.put(_tmpKey, new ArrayList<CgdFailureCode>());
            }
          }
          // Rewinds to before the first row so the mapping step below starts again from the top
          // after the key pass ran to the end.
          _cursor.moveToPosition(-1);
          // Runs the second query and appends each linked failure code to the list of its
          // equipment code inside _collectionCodes.
          __fetchRelationshipcgdFailureCodeAscomZenrarelQamRequisitionsDataEntitiesCgdFailureCode(_collectionCodes);
          final CgdEquipmentCodeWithFailureCodes _result;
          // Only the first row is used, even if the table holds several rows for the same code; an
          // empty result emits null.
          if (_cursor.moveToFirst()) {
            final CgdQamEquipment _tmpEquipmentCode;
            // The equipment object is built unless both columns are NULL, in which case the
            // embedded equipment is null but the result still holds a list.
            if (! (_cursor.isNull(_cursorIndexOfEquipmentCode) && _cursor.isNull(_cursorIndexOfDescription))) {
              final String _tmpEquipmentCode_1;
              if (_cursor.isNull(_cursorIndexOfEquipmentCode)) {
                _tmpEquipmentCode_1 = null;
              } else {
                _tmpEquipmentCode_1 = _cursor.getString(_cursorIndexOfEquipmentCode);
              }
              final String _tmpDescription;
              if (_cursor.isNull(_cursorIndexOfDescription)) {
                _tmpDescription = null;
              } else {
                _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
              }
              _tmpEquipmentCode = new CgdQamEquipment(_tmpEquipmentCode_1,_tmpDescription);
            }  else  {
              _tmpEquipmentCode = null;
            }
            ArrayList<CgdFailureCode> _tmpCodesCollection = null;
            // The same code is read again to find its list. If the code is NULL, the fetch could
            // not match it, so its list stays empty.
            final String _tmpKey_1 = _cursor.getString(_cursorIndexOfEquipmentCode);
            _tmpCodesCollection = _collectionCodes.get(_tmpKey_1);
            // Falls back to a new empty list so the result never carries a null list.
            if (_tmpCodesCollection == null) {
              _tmpCodesCollection = new ArrayList<CgdFailureCode>();
            }
            _result = new CgdEquipmentCodeWithFailureCodes(_tmpEquipmentCode,_tmpCodesCollection);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
  
  // Emits every equipment row, each with its own failure codes, and runs again when any of the
  // three watched tables changes.
  @Override
  public Flow<List<CgdEquipmentCodeWithFailureCodes>> getEquipmentWithFailuresCode() {
    final String _sql = "SELECT * FROM cgd_qam_equipment";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"equipment_failure_codes_cross_ref",
        "cgd_failure_code",
        "cgd_qam_equipment"}, new Callable<List<CgdEquipmentCodeWithFailureCodes>>() {
      @Override
      public List<CgdEquipmentCodeWithFailureCodes> call() throws Exception {
        // One cursor serves both passes: the key pass, and the build pass after the rewind.
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
          final int _cursorIndexOfEquipmentCode = CursorUtil.getColumnIndexOrThrow(_cursor, "equipmentCode");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final ArrayMap<String, ArrayList<CgdFailureCode>> _collectionCodes = new ArrayMap<String, ArrayList<CgdFailureCode>>();
          // Duplicate equipment codes only add one map entry, so the relation query binds each
          // code once.
          while (_cursor.moveToNext()) {
            final String _tmpKey = _cursor.getString(_cursorIndexOfEquipmentCode);
            if (_collectionCodes.get(_tmpKey) == null) {
              _collectionCodes.put(_tmpKey, new ArrayList<CgdFailureCode>());
            }
          }
          // Rewind so the moveToNext loop below visits every row again from the first one.
          _cursor.moveToPosition(-1);
          __fetchRelationshipcgdFailureCodeAscomZenrarelQamRequisitionsDataEntitiesCgdFailureCode(_collectionCodes);
          // The capacity is the number of equipment rows; with no equipment the Flow emits an
          // empty list.
          final List<CgdEquipmentCodeWithFailureCodes> _result = new ArrayList<CgdEquipmentCodeWithFailureCodes>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CgdEquipmentCodeWithFailureCodes _item;
            final CgdQamEquipment _tmpEquipmentCode;
            if (! (_cursor.isNull(_cursorIndexOfEquipmentCode) && _cursor.isNull(_cursorIndexOfDescription))) {
              final String _tmpEquipmentCode_1;
              if (_cursor.isNull(_cursorIndexOfEquipmentCode)) {
                _tmpEquipmentCode_1 = null;
              } else {
                _tmpEquipmentCode_1 = _cursor.getString(_cursorIndexOfEquipmentCode);
              }
              final String _tmpDescription;
              if (_cursor.isNull(_cursorIndexOfDescription)) {
                _tmpDescription = null;
              } else {
                _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
              }
              _tmpEquipmentCode = new CgdQamEquipment(_tmpEquipmentCode_1,_tmpDescription);
            }  else  {
              _tmpEquipmentCode = null;
            }
            ArrayList<CgdFailureCode> _tmpCodesCollection = null;
            final String _tmpKey_1 = _cursor.getString(_cursorIndexOfEquipmentCode);
            // Rows that share an equipment code get the same list object, so a change to one row's
            // list is seen through the other.
            _tmpCodesCollection = _collectionCodes.get(_tmpKey_1);
            if (_tmpCodesCollection == null) {
              _tmpCodesCollection = new ArrayList<CgdFailureCode>();
            }
            // An equipment with no links still appears, paired with an empty list.
            _item = new CgdEquipmentCodeWithFailureCodes(_tmpEquipmentCode,_tmpCodesCollection);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
  
  // Emits the requisition with this id, or null while no such row exists, and runs again on any
  // change to cgd_requisition.
  @Override
  public Flow<CgdRequisition> getRequisition(final int id) {
    final String _sql = "SELECT * FROM cgd_requisition WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id is bound once, when the Flow is built; each run reuses the same bound query.
    _statement.bindLong(_argIndex, id);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"cgd_requisition"}, new Callable<CgdRequisition>() {
      @Override
      public CgdRequisition call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfEntity = CursorUtil.getColumnIndexOrThrow(_cursor, "entity");
          final int _cursorIndexOfJobRequisitionClass = CursorUtil.getColumnIndexOrThrow(_cursor, "jobRequisitionClass");
          final int _cursorIndexOfJobRequisitionClassDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "jobRequisitionClassDescription");
          final int _cursorIndexOfJobRequisitionNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "jobRequisitionNumber");
          final int _cursorIndexOfLocalization = CursorUtil.getColumnIndexOrThrow(_cursor, "localization");
          final int _cursorIndexOfLocalizationDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "localizationDescription");
          final int _cursorIndexOfEquipment = CursorUtil.getColumnIndexOrThrow(_cursor, "equipment");
          final int _cursorIndexOfEquipmentDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "equipmentDescription");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfFailureCode = CursorUtil.getColumnIndexOrThrow(_cursor, "failureCode");
          final int _cursorIndexOfFailureDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "failureDescription");
          final int _cursorIndexOfRequesterManager = CursorUtil.getColumnIndexOrThrow(_cursor, "requesterManager");
          final int _cursorIndexOfRequesterFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "requesterFirstName");
          final int _cursorIndexOfRequesterName = CursorUtil.getColumnIndexOrThrow(_cursor, "requesterName");
          final int _cursorIndexOfRequesterPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "requesterPhone");
          final int _cursorIndexOfRequisitionDate = CursorUtil.getColumnIndexOrThrow(_cursor, "requisitionDate");
          final int _cursorIndexOfStepGroupDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "stepGroupDescription");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final CgdRequisition _result;
          // Only the first row is read; the WHERE on id selects at most that row when ids are
          // unique.
          if (_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpEntity;
            if (_cursor.isNull(_cursorIndexOfEntity)) {
              _tmpEntity = null;
            } else {
              _tmpEntity = _cursor.getString(_cursorIndexOfEntity);
            }
            final String _tmpJobRequisitionClass;
            if (_cursor.isNull(_cursorIndexOfJobRequisitionClass)) {
              _tmpJobRequisitionClass = null;
            } else {
              _tmpJobRequisitionClass = _cursor.getString(_cursorIndexOfJobRequisitionClass);
            }
            final String _tmpJobRequisitionClassDescription;
            if (_cursor.isNull(_cursorIndexOfJobRequisitionClassDescription)) {
              _tmpJobRequisitionClassDescription = null;
            } else {
              _tmpJobRequisitionClassDescription = _cursor.getString(_cursorIndexOfJobRequisitionClassDescription);
            }
            final Integer _tmpJobRequisitionNumber;
            if (_cursor.isNull(_cursorIndexOfJobRequisitionNumber)) {
              _tmpJobRequisitionNumber = null;
            } else {
              _tmpJobRequisitionNumber = _cursor.getInt(_cursorIndexOfJobRequisitionNumber);
            }
            final String _tmpLocalization;
            if (_cursor.isNull(_cursorIndexOfLocalization)) {
              _tmpLocalization = null;
            } else {
              _tmpLocalization = _cursor.getString(_cursorIndexOfLocalization);
            }
            final String _tmpLocalizationDescription;
            if (_cursor.isNull(_cursorIndexOfLocalizationDescription)) {
              _tmpLocalizationDescription = null;
            } else {
              _tmpLocalizationDescription = _cursor.getString(_cursorIndexOfLocalizationDescription);
            }
            final String _tmpEquipment;
            if (_cursor.isNull(_cursorIndexOfEquipment)) {
              _tmpEquipment = null;
            } else {
              _tmpEquipment = _cursor.getString(_cursorIndexOfEquipment);
            }
            final String _tmpEquipmentDescription;
            if (_cursor.isNull(_cursorIndexOfEquipmentDescription)) {
              _tmpEquipmentDescription = null;
            } else {
              _tmpEquipmentDescription = _cursor.getString(_cursorIndexOfEquipmentDescription);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpFailureCode;
            if (_cursor.isNull(_cursorIndexOfFailureCode)) {
              _tmpFailureCode = null;
            } else {
              _tmpFailureCode = _cursor.getString(_cursorIndexOfFailureCode);
            }
            final String _tmpFailureDescription;
            if (_cursor.isNull(_cursorIndexOfFailureDescription)) {
              _tmpFailureDescription = null;
            } else {
              _tmpFailureDescription = _cursor.getString(_cursorIndexOfFailureDescription);
            }
            final String _tmpRequesterManager;
            if (_cursor.isNull(_cursorIndexOfRequesterManager)) {
              _tmpRequesterManager = null;
            } else {
              _tmpRequesterManager = _cursor.getString(_cursorIndexOfRequesterManager);
            }
            final String _tmpRequesterFirstName;
            if (_cursor.isNull(_cursorIndexOfRequesterFirstName)) {
              _tmpRequesterFirstName = null;
            } else {
              _tmpRequesterFirstName = _cursor.getString(_cursorIndexOfRequesterFirstName);
            }
            final String _tmpRequesterName;
            if (_cursor.isNull(_cursorIndexOfRequesterName)) {
              _tmpRequesterName = null;
            } else {
              _tmpRequesterName = _cursor.getString(_cursorIndexOfRequesterName);
            }
            final String _tmpRequesterPhone;
            if (_cursor.isNull(_cursorIndexOfRequesterPhone)) {
              _tmpRequesterPhone = null;
            } else {
              _tmpRequesterPhone = _cursor.getString(_cursorIndexOfRequesterPhone);
            }
            final String _tmpRequisitionDate;
            if (_cursor.isNull(_cursorIndexOfRequisitionDate)) {
              _tmpRequisitionDate = null;
            } else {
              _tmpRequisitionDate = _cursor.getString(_cursorIndexOfRequisitionDate);
            }
            final String _tmpStepGroupDescription;
            if (_cursor.isNull(_cursorIndexOfStepGroupDescription)) {
              _tmpStepGroupDescription = null;
            } else {
              _tmpStepGroupDescription = _cursor.getString(_cursorIndexOfStepGroupDescription);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            _result = new CgdRequisition(_tmpId,_tmpEntity,_tmpJobRequisitionClass,_tmpJobRequisitionClassDescription,_tmpJobRequisitionNumber,_tmpLocalization,_tmpLocalizationDescription,_tmpEquipment,_tmpEquipmentDescription,_tmpDescription,_tmpFailureCode,_tmpFailureDescription,_tmpRequesterManager,_tmpRequesterFirstName,_tmpRequesterName,_tmpRequesterPhone,_tmpRequisitionDate,_tmpStepGroupDescription,_tmpTitle);
          } else {
            // null is emitted when the id is missing, also after deleteRequisition removes the
            // row.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
  
  // Returns an empty list, so no type converters are needed for any column read or written here.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
  
  // Fills the lists in _map in place: for each equipment code key it appends every failure code
  // linked through the junction table. It returns nothing, and keys with no links keep their empty
  // list.
  private void __fetchRelationshipcgdFailureCodeAscomZenrarelQamRequisitionsDataEntitiesCgdFailureCode(
      @NonNull final ArrayMap<String, ArrayList<CgdFailureCode>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // No keys means no query, which also avoids building an empty IN () clause.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Too many keys for one query: fetch in chunks below SQLite's bind-argument limit.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Each chunk is a smaller map that holds the same list objects, so filling a chunk fills the
      // caller's lists. With a limit of 999, 2,100 keys go out as 999, 999 and 102.
      ArrayMap<String, ArrayList<CgdFailureCode>> _tmpInnerMap = new ArrayMap<String, ArrayList<CgdFailureCode>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // A full chunk is fetched at once by a recursive call; its size equals the limit, so that
        // call takes the single-query path.
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipcgdFailureCodeAscomZenrarelQamRequisitionsDataEntitiesCgdFailureCode(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<CgdFailureCode>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // The last partial chunk is fetched here; when the key count is an exact multiple of the
      // limit, _tmpIndex is 0 and this is skipped.
      if(_tmpIndex > 0) {
        __fetchRelationshipcgdFailureCodeAscomZenrarelQamRequisitionsDataEntitiesCgdFailureCode(_tmpInnerMap);
      }
      // Return so the full map is never sent through the single-query path below with more keys
      // than the limit.
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The junction's equipmentCode is selected as the third column so each row can be routed back
    // to the list of its equipment.
    _stringBuilder.append("SELECT `cgd_failure_code`.`code` AS `code`,`cgd_failure_code`.`description` AS `description`,_junction.`equipmentCode` FROM `equipment_failure_codes_cross_ref` AS _junction INNER JOIN `cgd_failure_code` ON (_junction.`code` = `cgd_failure_code`.`code`) WHERE _junction.`equipmentCode` IN (");
    final int _inputSize = __mapKeySet.size();
    // One placeholder per key, so 3 keys give "IN (?,?,?)" and _argCount becomes 3.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in key-set order; a null key binds NULL, which IN never matches.
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // Fixed indexes follow the SELECT order: code at 0, description at 1, equipment code at 2.
      final int _itemKeyIndex = 2;
      final int _cursorIndexOfCode = 0;
      final int _cursorIndexOfDescription = 1;
      while(_cursor.moveToNext()) {
        // A row whose equipment code is not a key is skipped. A failure code linked to two
        // requested equipment codes is added to both lists.
        final ArrayList<CgdFailureCode> _tmpRelation = _map.get(_cursor.getString(_itemKeyIndex));
        if (_tmpRelation != null) {
          final CgdFailureCode _item_1;
          final String _tmpCode;
          if (_cursor.isNull(_cursorIndexOfCode)) {
            _tmpCode = null;
          } else {
            _tmpCode = _cursor.getString(_cursorIndexOfCode);
          }
          final String _tmpDescription;
          if (_cursor.isNull(_cursorIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
          }
          // A new CgdFailureCode is made for each row, so the same code shared by two equipments
          // yields two separate objects.
          _item_1 = new CgdFailureCode(_tmpCode,_tmpDescription);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  @Override
  public Object insertFailureCodeForRequisition(final String equipment,
      final List<CgdFailureCode> failureCodes,
      final Continuation<? super Unit> $completion) {
    // Runs the interface's default body for this method, passing this DAO so that body can call
    // the insert methods above; no SQL is written here.
    return CgdRequisitionDao.DefaultImpls.insertFailureCodeForRequisition(CgdRequisitionDao_Impl.this, equipment, failureCodes, $completion);
  }
}
