/*
 * Keeps the list of managers in the CgdManager table and marks which of them are current. The
 * insert, delete and set-current calls each run as a suspend call inside one transaction. Both
 * read methods use managersFlow, which maps each row of a query to a CgdManager and emits again
 * whenever the table changes. A setCurrentManager update therefore reaches getCurrentManager
 * collectors without extra wiring.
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

import com.zenrarel.qam.requisitions.data.entities.CgdManager;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CgdManagerDao_Impl implements CgdManagerDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<CgdManager> __insertionAdapterOfCgdManager;

  private final SharedSQLiteStatement __preparedStmtOfDeleteManagers;

  private final SharedSQLiteStatement __preparedStmtOfSetCurrentManager;

  public CgdManagerDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCgdManager = new EntityInsertionAdapter<CgdManager>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Replace on conflict is keyed by managerCode, so reinserting a manager also overwrites
        // its stored current flag with the value on the object.
        return "INSERT OR REPLACE INTO `CgdManager` (`managerCode`,`name`,`firstName`,`phone`,`mail`,`current`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final CgdManager value) {
        // Bind positions follow the column order of the insert, from managerCode at 1 to current
        // at 6.
        stmt.bindString(1, value.getCode());
        bindNullable(stmt, 2, value.getName());
        bindNullable(stmt, 3, value.getFirstName());
        bindNullable(stmt, 4, value.getPhone());
        bindNullable(stmt, 5, value.getMail());
        // The boolean is stored as 1 or 0, and managersFlow maps any non-zero value back to true.
        stmt.bindLong(6, value.getCurrentManager() ? 1 : 0);
      }
    };
    this.__preparedStmtOfDeleteManagers = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM CgdManager";
      }
    };
    this.__preparedStmtOfSetCurrentManager = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Only the row whose code matches is changed; other rows keep their current value, and an
        // unknown code updates nothing.
        return "UPDATE CgdManager SET current = 1 WHERE managerCode = ?";
      }
    };
  }

  // Used for the four nullable text columns; a null has to go through bindNull because the string
  // bind does not accept null.
  private static void bindNullable(SupportSQLiteStatement stmt, int index, String value) {
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindString(index, value);
    }
  }

  @Override
  public Object insertAll(final List<CgdManager> managers, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // All managers are written in one transaction, so a failure leaves none of them stored.
          __insertionAdapterOfCgdManager.insert(managers);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insert(final CgdManager manager, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Single-row version of insertAll, with the same replace-on-conflict rule.
          __insertionAdapterOfCgdManager.insert(manager);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteManagers(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Acquired before the transaction and released in finally after it ends, so the statement
        // returns for reuse even on failure.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteManagers.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteManagers.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object setCurrentManager(final String managerCode, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The code is bound before the transaction begins; the statement is released after the
        // transaction ends, on success or failure.
        final SupportSQLiteStatement _stmt = __preparedStmtOfSetCurrentManager.acquire();
        _stmt.bindString(1, managerCode);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfSetCurrentManager.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Flow<List<CgdManager>> getManagers() {
    // Sorted by name ascending; SQLite places rows with a null name first.
    return managersFlow("SELECT * FROM CgdManager ORDER BY name ASC");
  }

  @Override
  public Flow<List<CgdManager>> getCurrentManager() {
    // Returns a list rather than one row: it holds every row flagged current and is empty when
    // none is.
    return managersFlow("SELECT * FROM CgdManager WHERE current = 1");
  }

  private Flow<List<CgdManager>> managersFlow(final String _sql) {
    // Neither query has a placeholder, hence zero arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Watching the CgdManager table makes any write through this DAO re-run the query and emit a
    // new list.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"CgdManager"}, new Callable<List<CgdManager>>() {
      @Override
      public List<CgdManager> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name, so the mapping does not depend on their order in SELECT
          // *.
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "managerCode");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
          final int _cursorIndexOfMail = CursorUtil.getColumnIndexOrThrow(_cursor, "mail");
          final int _cursorIndexOfCurrentManager = CursorUtil.getColumnIndexOrThrow(_cursor, "current");
          final List<CgdManager> _result = new ArrayList<CgdManager>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            // managerCode is NOT NULL and is read directly; each other text column is checked with
            // isNull first.
            _result.add(new CgdManager(_cursor.getString(_cursorIndexOfCode),
                _cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName),
                _cursor.isNull(_cursorIndexOfFirstName) ? null : _cursor.getString(_cursorIndexOfFirstName),
                _cursor.isNull(_cursorIndexOfPhone) ? null : _cursor.getString(_cursorIndexOfPhone),
                _cursor.isNull(_cursorIndexOfMail) ? null : _cursor.getString(_cursorIndexOfMail),
                _cursor.getInt(_cursorIndexOfCurrentManager) != 0));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Released only when the callable is finalized, since every emission reuses the same
        // query.
        _statement.release();
      }
    });
  }
}
