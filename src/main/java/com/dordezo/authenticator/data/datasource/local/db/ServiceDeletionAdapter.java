/*
 * Deletes one services row per ServiceData, matched by rowid alone; the DAO's delete paths call
 * handle or handleMultiple, which bind each item and report rows removed.
 */
package com.dordezo.authenticator.data.datasource.local.db;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dordezo.authenticator.data.model.ServiceData;

public final class ServiceDeletionAdapter extends EntityDeletionOrUpdateAdapter<ServiceData> {
  public ServiceDeletionAdapter(AppDB database) {
    super(database);
  }

  @Override
  public String createQuery() {
    return "DELETE FROM `services` WHERE `rowid` = ?";
  }

  @Override
  public void bind(SupportSQLiteStatement stmt, ServiceData value) {
    // Only the id is bound, so other fields of value need not match the stored row; an id with no
    // row deletes nothing and counts 0.
    stmt.bindLong(1, value.getId());
  }
}
