/*
 * Called once for each emission of the DAO's folders flow. Each call opens a fresh cursor on the
 * same prepared query, maps every row of the position-ordered result to a FolderData and closes
 * that cursor before returning the list.
 */
package com.dordezo.authenticator.data.datasource.local.db;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.dordezo.authenticator.data.model.FolderData;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class LoadFoldersCallable implements Callable<List<FolderData>> {
    public final RoomSQLiteQuery statement;
    public final FoldersDao_Impl dao;

    public LoadFoldersCallable(FoldersDao_Impl foldersDaoImpl, RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = foldersDaoImpl;
        this.statement = roomSQLiteQuery;
    }

    @Override
    public List<FolderData> call() throws Exception {
        ArrayList<FolderData> arrayList;
        Cursor cursorQuery = DBUtil.query(this.dao.__db, this.statement, false, null);
        try {
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursorQuery, "rowid");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "name");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "position");
            // The list starts at the row count's capacity, and an empty table emits an empty list.
            arrayList = new ArrayList<>(cursorQuery.getCount());
            while (cursorQuery.moveToNext()) {
                // A NULL name is passed through as null, while rowid and position are read as
                // ints.
                arrayList.add(new FolderData(cursorQuery.getInt(columnIndexOrThrow), cursorQuery.isNull(columnIndexOrThrow2) ? null : cursorQuery.getString(columnIndexOrThrow2), cursorQuery.getInt(columnIndexOrThrow3)));
            }
        } finally {
            // Only the cursor is closed here, so the query stays bound and usable for the next
            // emission.
            cursorQuery.close();
        }
        return arrayList;
    }

    // The flow re-runs this query on every change, so the statement is only released once this callable is collected.
    public final void finalize() {
        this.statement.release();
    }
}
