/*
 * Supplies the SQL that deletes every row of services, compiled once and reused by Room.
 */
package com.dordezo.favicon.data.datasource.local.db

import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement

@Suppress("UNCHECKED_CAST")
internal class RemoveAllServicesStatement(
  database: RoomDatabase,
) : SharedSQLiteStatement(database) {
  public override fun createQuery(): String = "DELETE FROM services "
}
