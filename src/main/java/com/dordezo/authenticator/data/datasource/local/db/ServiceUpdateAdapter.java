/*
 * Overwrites every column of an existing services row from a ServiceData, locating the row by its
 * rowid. The DAO's update paths call handle or handleMultiple, which bind each item through bind()
 * and return how many rows changed; an id that matches no row changes nothing and adds 0.
 */
package com.dordezo.authenticator.data.datasource.local.db;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dordezo.authenticator.data.model.ServiceData;

public final class ServiceUpdateAdapter extends EntityDeletionOrUpdateAdapter<ServiceData> {
  public ServiceUpdateAdapter(AppDB database) {
    super(database);
  }

  @Override
  public String createQuery() {
    // OR ABORT stops the statement on a constraint violation and undoes that statement's changes
    // before throwing.
    return "UPDATE OR ABORT `services` SET `rowid` = ?,`account` = ?,`icon` = ?,`issuer` = ?,`secret` = ?,`algorithm` = ?,`type` = ?,`digits` = ?,`period` = ?,`counter` = ?,`add_info` = ?,`timestamp` = ?,`all_item_position` = ?,`folder_id` = ?,`folder_position` = ?,`remove` = ? WHERE `rowid` = ?";
  }

  @Override
  public void bind(SupportSQLiteStatement stmt, ServiceData value) {
    // Position 1 sets rowid to the same id used at position 17 in the WHERE clause, so the row
    // keeps its rowid.
    stmt.bindLong(1, value.getId());
    // Positions 2 to 16 mirror the insertion adapter's order; text fields take NULL when absent.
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
    // The WHERE value; if it differed from position 1, the update would move the row to a new
    // rowid.
    stmt.bindLong(17, value.getId());
  }
}
