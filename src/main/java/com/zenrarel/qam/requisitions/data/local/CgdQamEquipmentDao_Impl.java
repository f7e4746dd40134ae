/*
 * Inserts, deletes and observes equipment rows in cgd_qam_equipment. Every read goes through
 * equipmentsFlow, which builds a query with an optional code argument and emits the matching rows
 * as a list on each table change. getEquipment and getEquipmentDescription narrow that list to its
 * first entry, or to null when the code has no row.
 */
package com.zenrarel.qam.requisitions.data.local;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zenrarel.qam.requisitions.data.entities.CgdQamEquipment;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CgdQamEquipmentDao_Impl implements CgdQamEquipmentDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<CgdQamEquipment> __insertionAdapterOfCgdQamEquipment;

  private final SharedSQLiteStatement __preparedStmtOfDeleteEquipment;

  public CgdQamEquipmentDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCgdQamEquipment = new EntityInsertionAdapter<CgdQamEquipment>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Replace on conflict is keyed by equipmentCode, so inserting an existing code overwrites
        // its description.
        return "INSERT OR REPLACE INTO `cgd_qam_equipment` (`equipmentCode`,`description`) VALUES (?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final CgdQamEquipment value) {
        stmt.bindString(1, value.getEquipmentCode());
        if (value.getDescription() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDescription());
        }
      }
    };
    this.__preparedStmtOfDeleteEquipment = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Removes the row for one code; a code with no row deletes nothing, and the transaction
        // still commits.
        return "DELETE FROM cgd_qam_equipment WHERE equipmentCode = ?";
      }
    };
  }

  @Override
  public Object insert(final CgdQamEquipment equipment, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfCgdQamEquipment.insert(equipment);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteEquipment(final String equipment, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteEquipment.acquire();
        // The code is bound before the transaction starts, and the statement is released after the
        // transaction ends, even on failure.
        _stmt.bindString(1, equipment);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteEquipment.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Flow<CgdQamEquipment> getEquipment(final String equipmentCode) {
    final Flow<List<CgdQamEquipment>> rows = equipmentsFlow("SELECT * FROM cgd_qam_equipment WHERE equipmentCode = ?", equipmentCode);
    // mapLatest turns each emitted list into its first row. Because equipmentCode is the primary
    // key, the list holds at most one row, and an empty list maps to null when the equipment is
    // not stored.
    return kotlinx.coroutines.flow.FlowKt.mapLatest(rows, (list, $completion) -> list.isEmpty() ? null : list.get(0));
  }

  @Override
  public Flow<String> getEquipmentDescription(final String equipmentCode) {
    final Flow<List<CgdQamEquipment>> rows = equipmentsFlow("SELECT * FROM cgd_qam_equipment WHERE equipmentCode = ?", equipmentCode);
    // Same narrowing, but only the description is emitted. It is null both when no row exists and
    // when the stored description is null.
    return kotlinx.coroutines.flow.FlowKt.mapLatest(rows, (list, $completion) -> list.isEmpty() ? null : list.get(0).getDescription());
  }

  @Override
  public Flow<List<CgdQamEquipment>> getEquipments() {
    // Passing null selects the no-argument form of equipmentsFlow.
    return equipmentsFlow("SELECT * FROM cgd_qam_equipment", null);
  }

  private Flow<List<CgdQamEquipment>> equipmentsFlow(final String _sql, final String equipmentCode) {
    // The argument count follows the code. getEquipments passes null and gets 0 arguments.
    // getEquipment with a code gets 1 argument, and that code is bound at index 1.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, equipmentCode == null ? 0 : 1);
    if (equipmentCode != null) {
      _statement.bindString(1, equipmentCode);
    }
    return CoroutinesRoom.createFlow(__db, false, new String[] {"cgd_qam_equipment"}, new Callable<List<CgdQamEquipment>>() {
      @Override
      public List<CgdQamEquipment> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<CgdQamEquipment> _result = new ArrayList<CgdQamEquipment>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            // Columns are read by position, relying on SELECT * returning equipmentCode at 0 and
            // description at 1, as in the CREATE TABLE order; reordering the table's columns would
            // swap them.
            _result.add(new CgdQamEquipment(_cursor.getString(0), _cursor.isNull(1) ? null : _cursor.getString(1)));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The bound query is reused on each re-run of the flow, so it is released only on
        // finalization.
        _statement.release();
      }
    });
  }
}
