/*
 * Supplies the DELETE that empties the whole services table; ServicesDao_Impl.clearServices
 * acquires and releases the compiled statement around each run.
 */
package com.dordezo.authenticator.data.datasource.local.db;

import androidx.room.SharedSQLiteStatement;

public final class ClearServicesStatement extends SharedSQLiteStatement {
  public ClearServicesStatement(AppDB database) {
    super(database);
  }

  @Override
  public String createQuery() {
    final String _query = "DELETE FROM services";
    return _query;
  }
}
