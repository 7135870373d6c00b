/*
 * Holds the shared statement that deletes every folder row; the DAO acquires and releases it for
 * each clear.
 */
package com.dordezo.authenticator.data.datasource.local.db;

import androidx.room.SharedSQLiteStatement;

public final class ClearFoldersStatement extends SharedSQLiteStatement {
    public ClearFoldersStatement(AppDB appDB) {
        super(appDB);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM folders";
    }
}
