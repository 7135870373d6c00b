/*
 * Runs a prepared count query against the DAO's database and turns the first column of the first
 * row into an Integer. It returns null when the cursor has no row or that column holds SQL NULL.
 */
package com.dordezo.authenticator.data.datasource.local.db;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import java.util.concurrent.Callable;

public final class FolderCountCallable implements Callable<Integer> {
    public final RoomSQLiteQuery statement;
    public final FoldersDao_Impl dao;

    public FolderCountCallable(FoldersDao_Impl foldersDaoImpl, RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = foldersDaoImpl;
        this.statement = roomSQLiteQuery;
    }

    @Override
    public Integer call() throws Exception {
        Integer objValueOf;
        Cursor cursorQuery = DBUtil.query(this.dao.__db, this.statement, false, null);
        try {
            // The null branch covers an empty cursor or a NULL value; otherwise the count is read
            // as an int.
            if (!cursorQuery.moveToFirst() || cursorQuery.isNull(0)) {
                objValueOf = null;
            } else {
                objValueOf = Integer.valueOf(cursorQuery.getInt(0));
            }
            return objValueOf;
        } finally {
            cursorQuery.close();
            // Releasing hands the query object back to Room's pool, so this callable must not be
            // run a second time.
            this.statement.release();
        }
    }
}
