/*
 * Binds a Service's three fields to an insert-or-replace statement, so saving a row whose key
 * already exists overwrites that row instead of failing.
 */
package com.dordezo.favicon.data.datasource.local.db

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import com.dordezo.favicon.data.model.Service

@Suppress("UNCHECKED_CAST")
internal class ServiceInsertionAdapter(
  database: RoomDatabase,
) : EntityInsertionAdapter<Service>(database) {
  public override fun createQuery(): String =
      "INSERT OR REPLACE INTO `services` (`id`,`name`,`status`) VALUES (?,?,?)"

  /**
   * Placeholders are numbered from 1 in the order id, name, status. Each null field is bound as
   * SQL NULL, and the Int id is widened with toLong for bindLong.
   */
  protected override fun bind(statement: SupportSQLiteStatement, entity: Service) {
    if (entity.id == null) {
      statement.bindNull(1)
    } else {
      statement.bindLong(1, entity.id.toLong())
    }
    if (entity.name == null) {
      statement.bindNull(2)
    } else {
      statement.bindString(2, entity.name)
    }
    if (entity.status == null) {
      statement.bindNull(3)
    } else {
      statement.bindString(3, entity.status)
    }
  }
}
