/*
 * Implements FaviconDao on a RoomDatabase using explicitly bound SQL. Writes go through an
 * insertion adapter inside a transaction. Reads acquire a query statement from Room's pool, bind
 * their arguments and run on Room's coroutine executor with a cancellation signal. Each cursor row
 * is mapped to a Favicon using column indices looked up by name. Every read closes its cursor and
 * releases its statement in a finally block, whether the mapping succeeds or throws.
 */
package com.dordezo.favicon.data.datasource.local.db

import android.database.Cursor
import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.util.createCancellationSignal
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteStatement
import com.dordezo.favicon.data.model.Favicon
import java.util.ArrayList
import java.util.concurrent.Callable

@Suppress("UNCHECKED_CAST", "DEPRECATION", "REMOVAL")
public class FaviconDao_Impl(
  __db: RoomDatabase,
) : FaviconDao {
  private val __db: RoomDatabase

  /**
   * Prepared once in init and used by saveFavicon for every insert.
   */
  private val __insertionAdapterOfFavicon: EntityInsertionAdapter<Favicon>
  init {
    this.__db = __db
    this.__insertionAdapterOfFavicon = object : EntityInsertionAdapter<Favicon>(__db) {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `favicons` (`id`,`name`,`localIconPath`,`remoteIconUrl`) VALUES (?,?,?,?)"

      // Binds the four values in the order of the INSERT column list, starting at index 1. A null
      // id binds NULL, so AUTOINCREMENT picks the key; for example, Favicon(null, ...) gets the
      // next unused id.
      protected override fun bind(statement: SupportSQLiteStatement, entity: Favicon) {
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
        if (entity.localIconPath == null) {
          statement.bindNull(3)
        } else {
          statement.bindString(3, entity.localIconPath)
        }
        if (entity.remoteIconUrl == null) {
          statement.bindNull(4)
        } else {
          statement.bindString(4, entity.remoteIconUrl)
        }
      }
    }
    object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String {
        val _query: String = "DELETE FROM favicons"
        return _query
      }
    }
  }

  /**
   * true makes Room run the callable on its transaction dispatcher. The explicit begin and end
   * wrap the single insert, so a failure rolls it back.
   */
  public override suspend fun saveFavicon(folderData: Favicon): Unit = CoroutinesRoom.execute(__db,
      true, object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        __insertionAdapterOfFavicon.insert(folderData)
        // Without this call, endTransaction would roll back the insert.
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  public override suspend fun loadAllFavicons(): List<Favicon> {
    val _sql: String = "SELECT * FROM favicons"
    // Has zero bind arguments. The statement goes back to the pool in the finally block below.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<List<Favicon>>
        {
      public override fun call(): List<Favicon> {
        // false means the cursor is used directly rather than copied.
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          // Indices are looked up by name once per query, so the mapping does not depend on the
          // table's column order. A missing column throws.
          val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfName: Int = getColumnIndexOrThrow(_cursor, "name")
          val _cursorIndexOfLocalIconPath: Int = getColumnIndexOrThrow(_cursor,
              "localIconPath")
          val _cursorIndexOfRemoteIconUrl: Int = getColumnIndexOrThrow(_cursor,
              "remoteIconUrl")
          // Sized to the row count. An empty table gives an empty list, never null.
          val _result: MutableList<Favicon> = ArrayList<Favicon>(_cursor.getCount())
          while (_cursor.moveToNext()) {
            val _item: Favicon
            // id is nullable in the schema, so it maps to a nullable Int.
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
            val _tmpLocalIconPath: String?
            if (_cursor.isNull(_cursorIndexOfLocalIconPath)) {
              _tmpLocalIconPath = null
            } else {
              _tmpLocalIconPath = _cursor.getString(_cursorIndexOfLocalIconPath)
            }
            val _tmpRemoteIconUrl: String?
            if (_cursor.isNull(_cursorIndexOfRemoteIconUrl)) {
              _tmpRemoteIconUrl = null
            } else {
              _tmpRemoteIconUrl = _cursor.getString(_cursorIndexOfRemoteIconUrl)
            }
            // The !! assertions rely on the NOT NULL columns; a NULL in any of them would throw
            // here.
            _item = Favicon(_tmpId,_tmpName!!,_tmpLocalIconPath!!,_tmpRemoteIconUrl!!)
            _result.add(_item)
          }
          return _result
        } finally {
          _cursor.close()
          _statement.release()
        }
      }
    })
  }

  public override suspend fun loadFavicon(name: String): Favicon? {
    val _sql: String = "SELECT * FROM favicons WHERE name = ? LIMIT 1"
    // Has one argument slot, which is filled with the name below at index 1.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
    var _argIndex: Int = 1
    if (name == null) {
      _statement.bindNull(_argIndex)
    } else {
      _statement.bindString(_argIndex, name)
    }
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<Favicon?> {
      public override fun call(): Favicon? {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfName: Int = getColumnIndexOrThrow(_cursor, "name")
          val _cursorIndexOfLocalIconPath: Int = getColumnIndexOrThrow(_cursor,
              "localIconPath")
          val _cursorIndexOfRemoteIconUrl: Int = getColumnIndexOrThrow(_cursor,
              "remoteIconUrl")
          val _result: Favicon?
          if (_cursor.moveToFirst()) {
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
            val _tmpLocalIconPath: String?
            if (_cursor.isNull(_cursorIndexOfLocalIconPath)) {
              _tmpLocalIconPath = null
            } else {
              _tmpLocalIconPath = _cursor.getString(_cursorIndexOfLocalIconPath)
            }
            val _tmpRemoteIconUrl: String?
            if (_cursor.isNull(_cursorIndexOfRemoteIconUrl)) {
              _tmpRemoteIconUrl = null
            } else {
              _tmpRemoteIconUrl = _cursor.getString(_cursorIndexOfRemoteIconUrl)
            }
            _result = Favicon(_tmpId,_tmpName!!,_tmpLocalIconPath!!,_tmpRemoteIconUrl!!)
          } else {
            _result = null
          }
          return _result
        } finally {
          _cursor.close()
          // The statement is released only after the cursor is closed, because it returns to the
          // shared pool for reuse.
          _statement.release()
        }
      }
    })
  }

  public companion object {
    /**
     * Favicon's columns are only Int and String, so no type converters are listed.
     */
    @JvmStatic
    public fun getRequiredConverters(): List<Class<*>> = emptyList()
  }
}
