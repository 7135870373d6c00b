/*
 * Maps a FolderData onto an insert into folders, binding id, name and position in the column order
 * of the SQL.
 */
package com.dordezo.authenticator.data.datasource.local.db;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dordezo.authenticator.data.model.FolderData;

public final class FolderInsertionAdapter extends EntityInsertionAdapter<FolderData> {
    public FolderInsertionAdapter(AppDB appDB) {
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
    }

    @Override
    public String createQuery() {
        // nullif turns an id of 0 into NULL so that SQLite assigns a fresh rowid. IGNORE skips a
        // row that clashes with an existing one, and the insert then reports -1 instead of an id.
        return "INSERT OR IGNORE INTO `folders` (`rowid`,`name`,`position`) VALUES (nullif(?, 0),?,?)";
    }
}
