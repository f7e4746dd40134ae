/*
 * Stores requisition classes and tracks the one marked as default. Inserts go through insertAll in
 * one transaction, and setDefault moves the default flag with a single UPDATE.
 * getRequisitionClasses emits the full table as a list each time it changes, so a default switch
 * reaches collectors as soon as the update commits.
 */
package com.zenrarel.qam.requisitions.data.local;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zenrarel.qam.requisitions.data.entities.CgdRequisitionClass;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CgdRequisitionClassDao_Impl implements CgdRequisitionClassDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<CgdRequisitionClass> __insertionAdapterOfCgdRequisitionClass;

  private final SharedSQLiteStatement __preparedStmtOfSetDefault;

  public CgdRequisitionClassDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCgdRequisitionClass = new EntityInsertionAdapter<CgdRequisitionClass>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Replace on conflict is keyed by code, so reinserting a class also overwrites its stored
        // isDefault with the object's value.
        return "INSERT OR REPLACE INTO `CgdRequisitionClass` (`code`,`description`,`isDefault`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final CgdRequisitionClass value) {
        stmt.bindString(1, value.getCode());
        if (value.getDescription() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDescription());
        }
        // Stored as 1 or 0; the reader maps any non-zero value back to true.
        stmt.bindLong(3, value.isDefault() ? 1 : 0);
      }
    };
    this.__preparedStmtOfSetDefault = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // One statement both clears the old default and sets the new one. Suppose A is the default
        // and B and C are not. Passing B matches rows A and B, sets A to 0 and B to 1, and leaves
        // C untouched. If the code matches no row, the old default is cleared and no row remains
        // flagged.
        return "\n"
                + "        UPDATE CgdRequisitionClass\n"
                + "        SET isDefault = case when code = ? then 1 else 0 end\n"
                + "        WHERE isDefault = 1 OR code = ?\n"
                + "    ";
      }
    };
  }

  @Override
  public Object insert(final CgdRequisitionClass requisitionClass, final Continuation<? super Unit> $completion) {
    // Wraps the single class in a one-element list so it shares the transaction and replace rule
    // of insertAll.
    return insertAll(java.util.Collections.singletonList(requisitionClass), $completion);
  }

  @Override
  public Object insertAll(final List<CgdRequisitionClass> requisitionClasses,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The whole list is written in one transaction, so a failure on any row rolls back all
          // of them.
          __insertionAdapterOfCgdRequisitionClass.insert(requisitionClasses);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object setDefault(final String code, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfSetDefault.acquire();
        // The same code fills both placeholders, the CASE test and the WHERE test.
        _stmt.bindString(1, code);
        _stmt.bindString(2, code);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfSetDefault.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Flow<List<CgdRequisitionClass>> getRequisitionClasses() {
    // With no ORDER BY, rows come back in whatever order SQLite returns them.
    final String _sql = "SELECT * FROM CgdRequisitionClass";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"CgdRequisitionClass"}, new Callable<List<CgdRequisitionClass>>() {
      @Override
      public List<CgdRequisitionClass> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name, so their order in SELECT * does not matter here.
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "isDefault");
          final List<CgdRequisitionClass> _result = new ArrayList<CgdRequisitionClass>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final String _tmpDescription = _cursor.isNull(_cursorIndexOfDescription) ? null : _cursor.getString(_cursorIndexOfDescription);
            _result.add(new CgdRequisitionClass(_cursor.getString(_cursorIndexOfCode), _tmpDescription,
                _cursor.getInt(_cursorIndexOfIsDefault) != 0));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Released only when the callable is finalized, because the flow reuses the query for
        // every emission.
        _statement.release();
      }
    });
  }
}
