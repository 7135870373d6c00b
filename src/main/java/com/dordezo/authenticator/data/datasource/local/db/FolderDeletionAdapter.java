/*
 * Binds a folder's id into a delete-by-rowid statement, so that Room's handle call removes that
 * one row and reports how many rows went.
 */
package com.dordezo.authenticator.data.datasource.local.db;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dordezo.authenticator.data.model.FolderData;

public final class FolderDeletionAdapter extends EntityDeletionOrUpdateAdapter<FolderData> {
    public FolderDeletionAdapter(AppDB appDB) {
        super(appDB);
    }

    @Override
    public void bind(SupportSQLiteStatement statement, FolderData value) {
        // Only the id is bound and name and position are ignored, so an object with outdated
        // fields still deletes its row.
        statement.bindLong(1, value.getId());
    }

    @Override
    public String createQuery() {
        return "DELETE FROM `folders` WHERE `rowid` = ?";
    }
}
