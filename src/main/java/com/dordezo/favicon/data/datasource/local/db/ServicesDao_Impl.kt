/*
 * Implements ServicesDao by wrapping each suspend call in CoroutinesRoom.execute, which runs a
 * Callable that reaches back into this object's database and shared statements. The writes pass
 * true so they run in a transaction context. The read passes false plus a CancellationSignal, so
 * the query can be stopped if the coroutine is cancelled. The insertion adapter and delete
 * statement are created once per DAO and shared by all calls.
 */
package com.dordezo.favicon.data.datasource.local.db

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import com.dordezo.favicon.data.model.Service

@Suppress("UNCHECKED_CAST")
class ServicesDao_Impl(
  val __db: RoomDatabase,
) : ServicesDao {
  val __insertionAdapterOfService: EntityInsertionAdapter<Service>

  val __preparedStmtOfRemoveService: SharedSQLiteStatement

  init {
    this.__insertionAdapterOfService = ServiceInsertionAdapter(__db)
    // Built but not kept; no query method uses it.
    RemoveAllServicesStatement(__db)
    this.__preparedStmtOfRemoveService = RemoveServiceByStatusStatement(__db)
  }

  public override suspend fun saveService(service: Service) {
    return CoroutinesRoom.execute(__db, true, SaveServiceCallable(this@ServicesDao_Impl,
        service))
  }

  public override suspend fun removeService() {
    return CoroutinesRoom.execute(__db, true, RemoveServiceCallable(this@ServicesDao_Impl))
  }

  public override suspend fun loadAllServices(): List<Service> {
    // The 0 is the number of bind arguments. LoadAllServicesCallable releases this pooled query
    // when it finishes.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT * FROM services",
        0)
    return CoroutinesRoom.execute(__db, false, CancellationSignal(),
        LoadAllServicesCallable(this@ServicesDao_Impl, _statement))
  }

  public companion object {
    @JvmStatic
    public fun getRequiredConverters(): List<Class<*>> = emptyList()
  }
}
