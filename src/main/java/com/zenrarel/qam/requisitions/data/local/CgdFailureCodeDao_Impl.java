/*
 * Stores, clears and observes failure codes in the cgd_failure_code table. Writes are suspend
 * calls that run inside a transaction on Room's executor. The read side is a Flow that re-runs its
 * query whenever the table is reported changed, so after insertAll or deleteFailureCodes commits,
 * collectors receive a new list.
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

import com.zenrarel.qam.requisitions.data.entities.CgdFailureCode;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CgdFailureCodeDao_Impl implements CgdFailureCodeDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<CgdFailureCode> __insertionAdapterOfCgdFailureCode;

  private final SharedSQLiteStatement __preparedStmtOfDeleteFailureCodes;

  public CgdFailureCodeDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCgdFailureCode = new EntityInsertionAdapter<CgdFailureCode>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR REPLACE overwrites a row whose code already exists, so inserting the same list twice
        // still leaves one row per code.
        return "INSERT OR REPLACE INTO `cgd_failure_code` (`code`,`description`) VALUES (?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final CgdFailureCode value) {
        // The code column is NOT NULL, so only the description gets a null branch, which binds SQL
        // NULL.
        stmt.bindString(1, value.getCode());
        if (value.getDescription() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDescription());
        }
      }
    };
    this.__preparedStmtOfDeleteFailureCodes = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM cgd_failure_code";
      }
    };
  }

  @Override
  public Object insertAll(final List<CgdFailureCode> failureCodes,
      final Continuation<? super Unit> $completion) {
    // The true flag tells Room the callable runs in a transaction, so Room runs it on its
    // transaction executor.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // One transaction covers the whole list, so a failing row rolls back the rows written
          // before it.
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
  public Object deleteFailureCodes(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The shared statement is acquired before the transaction and released in finally after it
        // ends, so it goes back for reuse even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteFailureCodes.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteFailureCodes.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Flow<List<CgdFailureCode>> getFailureCodes() {
    // Sorted by code descending; for example, codes A1 and B2 come back as B2 and then A1.
    final String _sql = "SELECT * FROM cgd_failure_code ORDER BY code DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"cgd_failure_code"}, new Callable<List<CgdFailureCode>>() {
      @Override
      public List<CgdFailureCode> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          // The list is sized from the row count; an empty table yields an empty list, not null.
          final List<CgdFailureCode> _result = new ArrayList<CgdFailureCode>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final String _tmpDescription = _cursor.isNull(_cursorIndexOfDescription) ? null : _cursor.getString(_cursorIndexOfDescription);
            // The code is read without an isNull check because its column is NOT NULL.
            _result.add(new CgdFailureCode(_cursor.getString(_cursorIndexOfCode), _tmpDescription));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The query object lives as long as the flow, which re-runs it on every change, so it is
        // released only when the callable is finalized.
        _statement.release();
      }
    });
  }
}
