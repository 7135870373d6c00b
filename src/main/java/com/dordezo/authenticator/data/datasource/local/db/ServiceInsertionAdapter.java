/*
 * Writes ServiceData objects into the services table with INSERT OR REPLACE. The DAO's save paths
 * call insertAndReturnId or insertAndReturnIdsList, which compile createQuery once, fill its
 * sixteen placeholders through bind() for each item and execute it.
 */
package com.dordezo.authenticator.data.datasource.local.db;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dordezo.authenticator.data.model.ServiceData;

public final class ServiceInsertionAdapter extends EntityInsertionAdapter<ServiceData> {
  public ServiceInsertionAdapter(AppDB database) {
    super(database);
  }

  @Override
  public String createQuery() {
    // nullif(?, 0) turns an id of 0 into NULL so SQLite assigns a fresh rowid, while any other id
    // replaces the row holding that rowid; for example id 0 adds a new row and id 7 overwrites row
    // 7.
    return "INSERT OR REPLACE INTO `services` (`rowid`,`account`,`icon`,`issuer`,`secret`,`algorithm`,`type`,`digits`,`period`,`counter`,`add_info`,`timestamp`,`all_item_position`,`folder_id`,`folder_position`,`remove`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public void bind(SupportSQLiteStatement stmt, ServiceData value) {
    // Positions 1 to 16 must follow the column list in createQuery; changing one side alone shifts
    // every later value into the wrong column.
    stmt.bindLong(1, value.getId());
    // Absent text fields bind NULL; every numeric field is bound with bindLong.
    if (value.getAccount() == null) {
      stmt.bindNull(2);
    } else {
      stmt.bindString(2, value.getAccount());
    }
    if (value.getIcon() == null) {
      stmt.bindNull(3);
    } else {
      stmt.bindString(3, value.getIcon());
    }
    if (value.getIssuer() == null) {
      stmt.bindNull(4);
    } else {
      stmt.bindString(4, value.getIssuer());
    }
    if (value.getSecret() == null) {
      stmt.bindNull(5);
    } else {
      stmt.bindString(5, value.getSecret());
    }
    if (value.getAlgorithm() == null) {
      stmt.bindNull(6);
    } else {
      stmt.bindString(6, value.getAlgorithm());
    }
    if (value.getType() == null) {
      stmt.bindNull(7);
    } else {
      stmt.bindString(7, value.getType());
    }
    stmt.bindLong(8, value.getDigits());
    stmt.bindLong(9, value.getPeriod());
    stmt.bindLong(10, value.getCounter());
    if (value.getAddInfo() == null) {
      stmt.bindNull(11);
    } else {
      stmt.bindString(11, value.getAddInfo());
    }
    stmt.bindLong(12, value.getTimestamp());
    stmt.bindLong(13, value.getAllItemPosition());
    stmt.bindLong(14, value.getFolderId());
    stmt.bindLong(15, value.getFolderPosition());
    stmt.bindLong(16, value.getRemove());
  }
}
