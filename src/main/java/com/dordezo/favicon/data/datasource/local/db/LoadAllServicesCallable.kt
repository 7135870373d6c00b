/*
 * Reads every row of the services table into a list of Service objects when the DAO's
 * loadAllServices runs it through CoroutinesRoom. The finally block always closes the cursor and
 * releases the pooled query, so each query object serves only one call.
 */
package com.dordezo.favicon.data.datasource.local.db

import android.database.Cursor
import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import com.dordezo.favicon.data.model.Service
import java.util.concurrent.Callable

@Suppress("UNCHECKED_CAST")
class LoadAllServicesCallable(private val dao: ServicesDao_Impl, private val query: RoomSQLiteQuery) : Callable<List<Service>> {
    public override fun call(): List<Service> {
        val _cursor: Cursor = query(dao.__db, query, false, null)
        try {
            // Column indexes are looked up once by name, so the column order in the table does not
            // matter. A missing column throws IllegalArgumentException before any row is read.
            val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
            val _cursorIndexOfName: Int = getColumnIndexOrThrow(_cursor, "name")
            val _cursorIndexOfStatus: Int = getColumnIndexOrThrow(_cursor,
                    "status")
            val _result: MutableList<Service> = ArrayList<Service>(_cursor.getCount())
            while (_cursor.moveToNext()) {
                val _item: Service
                val _tmpId: Int?
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null
                } else {
                    _tmpId = _cursor.getInt(_cursorIndexOfId)
                }
                val _tmpName: String?
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName)
                }
                val _tmpStatus: String?
                if (_cursor.isNull(_cursorIndexOfStatus)) {
                    _tmpStatus = null
                } else {
                    _tmpStatus = _cursor.getString(_cursorIndexOfStatus)
                }
                // A NULL name or status throws NullPointerException here and ends the whole read,
                // while a NULL id stays null.
                _item = Service(_tmpId,_tmpName!!,_tmpStatus!!)
                _result.add(_item)
            }
            return _result
        } finally {
            _cursor.close()
            // This returns the query to Room's pool, so it must not be used after this point.
            query.release()
        }
    }
}
