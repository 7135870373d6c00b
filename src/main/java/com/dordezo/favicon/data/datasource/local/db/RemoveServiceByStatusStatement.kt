/*
 * Supplies the delete-by-status SQL whose single placeholder RemoveServiceCallable binds before
 * each run of this reused statement.
 */
package com.dordezo.favicon.data.datasource.local.db

import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement

@Suppress("UNCHECKED_CAST")
internal class RemoveServiceByStatusStatement(
  database: RoomDatabase,
) : SharedSQLiteStatement(database) {
  public override fun createQuery(): String = "DELETE FROM services WHERE status = ?"
}
