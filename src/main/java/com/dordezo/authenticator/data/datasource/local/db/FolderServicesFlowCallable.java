/*
 * Reads the services of one folder into ServiceData objects for the Flow returned by
 * ServicesDao_Impl.loadServices(int). CoroutinesRoom.createFlow calls call() when the flow is
 * collected and again after every change to the services table, each time running the same query
 * with the folder id bound at construction. Because of that reuse, call() only closes its cursor,
 * and the query is released back to Room in finalize when the instance is garbage collected.
 */
package com.dordezo.authenticator.data.datasource.local.db;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.dordezo.authenticator.data.model.ServiceData;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class FolderServicesFlowCallable implements Callable<List<ServiceData>> {
  /**
   * Used only for its __db field, the database the folder query runs on.
   */
  public final ServicesDao_Impl dao;

  /**
   * Carries the folder id bound by the DAO; it is reused on every rerun and so is not released by
   * call().
   */
  public final RoomSQLiteQuery statement;

  public FolderServicesFlowCallable(ServicesDao_Impl dao, RoomSQLiteQuery statement) {
    this.dao = dao;
    this.statement = statement;
  }

  @Override
  public List<ServiceData> call() throws Exception {
    // Opens a new cursor over the same bound query each time the flow reruns.
    final Cursor _cursor = DBUtil.query(dao.__db, statement, false, null);
    try {
      // Column indexes are found by name per run; a column missing from the result throws and
      // terminates the flow.
      final int _cursorIndexOfRowid = CursorUtil.getColumnIndexOrThrow(_cursor, "rowid");
      final int _cursorIndexOfAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "account");
      final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
      final int _cursorIndexOfIssuer = CursorUtil.getColumnIndexOrThrow(_cursor, "issuer");
      final int _cursorIndexOfSecret = CursorUtil.getColumnIndexOrThrow(_cursor, "secret");
      final int _cursorIndexOfAlgorithm = CursorUtil.getColumnIndexOrThrow(_cursor, "algorithm");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfDigits = CursorUtil.getColumnIndexOrThrow(_cursor, "digits");
      final int _cursorIndexOfPeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "period");
      final int _cursorIndexOfCounter = CursorUtil.getColumnIndexOrThrow(_cursor, "counter");
      final int _cursorIndexOfAddInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "add_info");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfAllItemPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "all_item_position");
      final int _cursorIndexOfFolderId = CursorUtil.getColumnIndexOrThrow(_cursor, "folder_id");
      final int _cursorIndexOfFolderPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "folder_position");
      final int _cursorIndexOfRemove = CursorUtil.getColumnIndexOrThrow(_cursor, "remove");
      // An empty folder gives an empty list rather than null.
      final List<ServiceData> _result = new ArrayList<ServiceData>(_cursor.getCount());
      // Walks the rows in the folder_position, rowid DESC order set by the query.
      while(_cursor.moveToNext()) {
        final ServiceData _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfRowid);
        final String _tmpAccount;
        // NULL text becomes a Java null; icon, issuer, secret, algorithm, type and add_info are
        // read the same way.
        if (_cursor.isNull(_cursorIndexOfAccount)) {
          _tmpAccount = null;
        } else {
          _tmpAccount = _cursor.getString(_cursorIndexOfAccount);
        }
        final String _tmpIcon;
        if (_cursor.isNull(_cursorIndexOfIcon)) {
          _tmpIcon = null;
        } else {
          _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
        }
        final String _tmpIssuer;
        if (_cursor.isNull(_cursorIndexOfIssuer)) {
          _tmpIssuer = null;
        } else {
          _tmpIssuer = _cursor.getString(_cursorIndexOfIssuer);
        }
        final String _tmpSecret;
        if (_cursor.isNull(_cursorIndexOfSecret)) {
          _tmpSecret = null;
        } else {
          _tmpSecret = _cursor.getString(_cursorIndexOfSecret);
        }
        final String _tmpAlgorithm;
        if (_cursor.isNull(_cursorIndexOfAlgorithm)) {
          _tmpAlgorithm = null;
        } else {
          _tmpAlgorithm = _cursor.getString(_cursorIndexOfAlgorithm);
        }
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        final int _tmpDigits;
        _tmpDigits = _cursor.getInt(_cursorIndexOfDigits);
        final int _tmpPeriod;
        _tmpPeriod = _cursor.getInt(_cursorIndexOfPeriod);
        final int _tmpCounter;
        _tmpCounter = _cursor.getInt(_cursorIndexOfCounter);
        final String _tmpAddInfo;
        if (_cursor.isNull(_cursorIndexOfAddInfo)) {
          _tmpAddInfo = null;
        } else {
          _tmpAddInfo = _cursor.getString(_cursorIndexOfAddInfo);
        }
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        final int _tmpAllItemPosition;
        _tmpAllItemPosition = _cursor.getInt(_cursorIndexOfAllItemPosition);
        final int _tmpFolderId;
        // Every row here carries the folder id bound into the query, since only those rows pass
        // its WHERE clause.
        _tmpFolderId = _cursor.getInt(_cursorIndexOfFolderId);
        final int _tmpFolderPosition;
        _tmpFolderPosition = _cursor.getInt(_cursorIndexOfFolderPosition);
        final int _tmpRemove;
        _tmpRemove = _cursor.getInt(_cursorIndexOfRemove);
        // Constructor arguments follow the same order as the column reads; swapping same-typed
        // values would compile silently.
        _item = new ServiceData(_tmpId,_tmpAccount,_tmpIcon,_tmpIssuer,_tmpSecret,_tmpAlgorithm,_tmpType,_tmpDigits,_tmpPeriod,_tmpCounter,_tmpAddInfo,_tmpTimestamp,_tmpAllItemPosition,_tmpFolderId,_tmpFolderPosition,_tmpRemove);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The statement stays open for later reruns; only the cursor is closed per call.
      _cursor.close();
    }
  }

  @Override
  public void finalize() {
    // The bound query is handed back to Room's pool only when this object is garbage collected.
    statement.release();
  }
}
