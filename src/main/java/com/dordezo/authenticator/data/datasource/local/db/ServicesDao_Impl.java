/*
 * Implements ServicesDao over a Room database. Writes go through three entity adapters and one
 * shared DELETE statement, each wrapped in an explicit transaction and run by
 * CoroutinesRoom.execute as a suspending call. Reads bind a SELECT into a RoomSQLiteQuery and pass
 * it to a callable class: one-shot reads use CoroutinesRoom.execute, while the loadServices and
 * loadRemovedServices flows use createFlow on the services table so their callables rerun after
 * each change. The adapters and the statement are built once in the constructor and reached by the
 * helper callables through the public fields.
 */
package com.dordezo.authenticator.data.datasource.local.db;

import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dordezo.authenticator.data.model.ServiceData;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public final class ServicesDao_Impl implements ServicesDao {
  /**
   * Shared with the callable classes in this package, which open their own transactions and
   * cursors on it.
   */
  public final RoomDatabase __db;

  public final ServiceInsertionAdapter __insertionAdapterOfServiceData;

  public final ServiceDeletionAdapter __deletionAdapterOfServiceData;

  public final ServiceUpdateAdapter __updateAdapterOfServiceData;

  public final ClearServicesStatement __preparedStmtOfClearServices;

  /**
   * Every adapter and the clear statement are bound to the database passed here, so one instance
   * serves only that database.
   */
  public ServicesDao_Impl(AppDB __db) {
    this.__db = __db;
    this.__insertionAdapterOfServiceData = new ServiceInsertionAdapter(__db);
    this.__deletionAdapterOfServiceData = new ServiceDeletionAdapter(__db);
    this.__updateAdapterOfServiceData = new ServiceUpdateAdapter(__db);
    this.__preparedStmtOfClearServices = new ClearServicesStatement(__db);
  }

  @Override
  public Object saveService(final ServiceData serviceData,
      Continuation<? super Long> continuation) {
    // The true argument runs the callable as a write transaction; the explicit begin and end
    // inside still commit only once setTransactionSuccessful is reached.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // Returns the rowid written; an id of 0 gets a new rowid through the adapter's nullif.
          final Long _result = __insertionAdapterOfServiceData.insertAndReturnId(serviceData);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object saveServices(final List<ServiceData> servicesData,
      Continuation<? super List<Long>> continuation) {
    // The list is inserted in one transaction, so either all items are saved or none.
    return CoroutinesRoom.execute(__db, true, new SaveServicesCallable(this, servicesData), continuation);
  }

  @Override
  public Object deleteService(final ServiceData service, Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          // handle returns rows deleted, 1 when the id exists and 0 otherwise, so a missing row
          // gives 0 rather than an error.
          _total +=__deletionAdapterOfServiceData.handle(service);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteServices(final List<ServiceData> services,
      Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new DeleteServicesCallable(this, services), continuation);
  }

  @Override
  public Object updateService(final ServiceData service, Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          // The count is 0 when no stored service has this id.
          _total +=__updateAdapterOfServiceData.handle(service);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object updateServices(final List<ServiceData> services,
      Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new UpdateServicesCallable(this, services), continuation);
  }

  @Override
  public Object clearServices(Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // Acquired before the transaction and released in finally, so the shared statement is
        // returned even when execution throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearServices.acquire();
        __db.beginTransaction();
        try {
          // The DELETE has no WHERE clause, so the count covers both removed and active services.
          final Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
          __preparedStmtOfClearServices.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Flow<List<ServiceData>> loadServices() {
    // remove = 0 keeps active services; rows sort by all_item_position ascending, then highest
    // rowid first within a tie, so (position 0, rowid 3), (0, 5), (1, 2) come out as rowids 5, 3,
    // 2.
    final String _sql = "SELECT * FROM services WHERE remove = 0 ORDER BY all_item_position, rowid DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Watching the services table makes the flow rerun this callable with the same query after any
    // write, which is why that callable keeps the query until finalized.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"services"}, new AllServicesFlowCallable(this, _statement));
  }

  @Override
  public Object loadAllServices(Continuation<? super List<ServiceData>> continuation) {
    final String _sql = "SELECT * FROM services WHERE remove = 0 ORDER BY all_item_position, rowid DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new AllServicesCallable(this, _statement), continuation);
  }

  @Override
  public Flow<List<ServiceData>> loadServices(final int folderId) {
    // Same tie rule as the full list, but sorted by folder_position and limited to one folder.
    final String _sql = "SELECT * FROM services WHERE folder_id = ? AND remove = 0 ORDER BY folder_position, rowid DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Bound once; every rerun of the flow reuses this folder id, so another folder needs a new
    // call.
    _statement.bindLong(_argIndex, folderId);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"services"}, new FolderServicesFlowCallable(this, _statement));
  }

  @Override
  public Object loadServices(final String query,
      Continuation<? super List<ServiceData>> continuation) {
    // Each pattern is the query followed by '%', a prefix test on account or add_info; any % or _
    // in the query also act as wildcards, so "ab" matches "abc" but not "cab".
    final String _sql = "SELECT * FROM services WHERE remove = 0 AND (account LIKE ? || '%' OR add_info LIKE ? || '%') ORDER BY all_item_position, rowid DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null query binds NULL; NULL || '%' is NULL, so no row matches and the result is empty.
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    // The same text fills the second placeholder for the add_info test.
    _argIndex = 2;
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new SearchServicesCallable(this, _statement), continuation);
  }

  @Override
  public Flow<List<ServiceData>> loadRemovedServices() {
    // remove = 1 selects services marked removed, in the same order as the active list.
    final String _sql = "SELECT * FROM services WHERE remove = 1 ORDER BY all_item_position, rowid DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"services"}, new RemovedServicesFlowCallable(this, _statement));
  }

  /**
   * Empty because every ServiceData column here maps to an int, long or String without a type
   * converter.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
