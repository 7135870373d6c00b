/*
 * Runs the prepared single-folder query and turns its first row into a FolderData, or returns null
 * when the cursor is empty. Columns are located by name, so a result lacking rowid, name or
 * position throws instead of reading the wrong data.
 */
package com.dordezo.authenticator.data.datasource.local.db;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.dordezo.authenticator.data.model.FolderData;

import java.util.concurrent.Callable;

public final class LoadFolderCallable implements Callable<FolderData> {
    public final RoomSQLiteQuery statement;
    public final FoldersDao_Impl dao;

    public LoadFolderCallable(FoldersDao_Impl foldersDaoImpl, RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = foldersDaoImpl;
        this.statement = roomSQLiteQuery;
    }

    @Override
    public FolderData call() throws Exception {
        FolderData folderData;
        Cursor cursorQuery = DBUtil.query(this.dao.__db, this.statement, false, null);
        try {
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursorQuery, "rowid");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "name");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "position");
            // Only the first row is read, and since the query filters on rowid at most one row can
            // match.
            if (cursorQuery.moveToFirst()) {
                folderData = new FolderData(cursorQuery.getInt(columnIndexOrThrow), cursorQuery.isNull(columnIndexOrThrow2) ? null : cursorQuery.getString(columnIndexOrThrow2), cursorQuery.getInt(columnIndexOrThrow3));
            } else {
                folderData = null;
            }
            return folderData;
        } finally {
            cursorQuery.close();
            // Releasing the query in finally returns it to Room's pool, so this callable must run
            // only once.
            this.statement.release();
        }
    }
}
