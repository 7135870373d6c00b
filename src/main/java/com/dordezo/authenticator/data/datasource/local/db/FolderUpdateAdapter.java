/*
 * Maps a FolderData onto an update of the row whose rowid equals its id, rewriting that row's name
 * and position.
 */
package com.dordezo.authenticator.data.datasource.local.db;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dordezo.authenticator.data.model.FolderData;

public final class FolderUpdateAdapter extends EntityDeletionOrUpdateAdapter<FolderData> {
    public FolderUpdateAdapter(AppDB appDB) {
        super(appDB);
    }

    @Override
    public void bind(SupportSQLiteStatement statement, FolderData value) {
        statement.bindLong(1, value.getId());
        if (value.getName() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, value.getName());
        }
        statement.bindLong(3, value.getPosition());
        // The id is bound twice, as the new rowid and in the WHERE clause, so the row keeps its
        // id. A folder whose id has no row changes nothing.
        statement.bindLong(4, value.getId());
    }

    @Override
    public String createQuery() {
        // ABORT makes a constraint failure undo this statement and throw.
        return "UPDATE OR ABORT `folders` SET `rowid` = ?,`name` = ?,`position` = ? WHERE `rowid` = ?";
    }
}
