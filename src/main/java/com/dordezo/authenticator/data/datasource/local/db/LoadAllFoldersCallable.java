/*
 * Runs the prepared all-folders query once and builds a FolderData for each row, in the order the
 * SQL returns them. Column indexes are looked up by name first, so a missing rowid, name or
 * position column throws before any row is read. The cursor is closed and the query released in
 * finally, so only the built list outlives the call.
 */
package com.dordezo.authenticator.data.datasource.local.db;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.dordezo.authenticator.data.model.FolderData;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class LoadAllFoldersCallable implements Callable<ArrayList<FolderData>> {
    public final RoomSQLiteQuery statement;
    public final FoldersDao_Impl dao;

    public LoadAllFoldersCallable(FoldersDao_Impl foldersDaoImpl, RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = foldersDaoImpl;
        this.statement = roomSQLiteQuery;
    }

    @Override
    public ArrayList<FolderData> call() throws Exception {
        ArrayList<FolderData> arrayList;
        Cursor cursorQuery = DBUtil.query(this.dao.__db, this.statement, false, null);
        try {
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursorQuery, "rowid");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "name");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "position");
            // The cursor's row count sets the list's initial capacity, and an empty table yields
            // an empty list, not null.
            arrayList = new ArrayList<>(cursorQuery.getCount());
            while (cursorQuery.moveToNext()) {
                // The name column is checked for NULL so a folder with no name gets a null name
                // rather than a read error.
                arrayList.add(new FolderData(cursorQuery.getInt(columnIndexOrThrow), cursorQuery.isNull(columnIndexOrThrow2) ? null : cursorQuery.getString(columnIndexOrThrow2), cursorQuery.getInt(columnIndexOrThrow3)));
            }
            return arrayList;
        } finally {
            cursorQuery.close();
            this.statement.release();
        }
    }
}
