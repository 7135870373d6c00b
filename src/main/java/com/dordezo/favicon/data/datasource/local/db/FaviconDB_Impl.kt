/*
 * Concrete FaviconDB that connects the two DAOs to the SQLite open helper. createOpenHelper gives
 * the platform helper a callback that creates the tables on first open and drops them on a
 * destructive migration. On every open, the callback also records the database, starts
 * invalidation tracking and checks that both tables still have the expected columns and indices.
 * Both DAOs are created lazily and share this database, so their queries and transactions go
 * through one helper. clearAllTables empties both tables in a single transaction and then compacts
 * the file.
 */
package com.dordezo.favicon.data.datasource.local.db

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.dropFtsSyncTriggers
import androidx.room.util.TableInfo
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper

@Suppress("UNCHECKED_CAST", "DEPRECATION", "REMOVAL")
public class FaviconDB_Impl : FaviconDB() {
  /**
   * Built on the first faviconsDao() call and reused afterwards, so every caller gets the same DAO
   * bound to this database.
   */
  private val _faviconDao: Lazy<FaviconDao> = lazy {
    FaviconDao_Impl(this)
  }

  private val _servicesDao: Lazy<ServicesDao> = lazy {
    ServicesDao_Impl(this)
  }

  protected override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
    // The delegate's version 1 must match the @Database version. When an existing file is opened,
    // the two hash strings are compared with the hash stored in room_master_table.
    val _openCallback: SupportSQLiteOpenHelper.Callback = RoomOpenHelper(config, object :
        RoomOpenHelper.Delegate(1) {
      public override fun createAllTables(db: SupportSQLiteDatabase) {
        // id is nullable on insert, and AUTOINCREMENT then assigns a key above every key used
        // before, so ids from deleted rows are never reused.
        db.execSQL("CREATE TABLE IF NOT EXISTS `favicons` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `name` TEXT NOT NULL, `localIconPath` TEXT NOT NULL, `remoteIconUrl` TEXT NOT NULL)")
        // Because this index is unique, a REPLACE insert of a second favicon with an existing name
        // deletes the old row instead of failing.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_favicons_name` ON `favicons` (`name`)")
        // services has no index on name, so the same service name can be stored in more than one
        // row.
        db.execSQL("CREATE TABLE IF NOT EXISTS `services` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `name` TEXT NOT NULL, `status` TEXT NOT NULL)")
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // Stores the schema's identity hash under the fixed row id 42 so that later opens can
        // compare it.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '564e546ae075bb76ba18c3b6addc2a5a')")
      }

      // Only the two entity tables are dropped. After that, each registered callback is told about
      // the destructive migration.
      public override fun dropAllTables(db: SupportSQLiteDatabase) {
        db.execSQL("DROP TABLE IF EXISTS `favicons`")
        db.execSQL("DROP TABLE IF EXISTS `services`")
        val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
        if (_callbacks != null) {
          for (_i in _callbacks.indices) {
            _callbacks.get(_i).onDestructiveMigration(db)
          }
        }
      }

      public override fun onCreate(db: SupportSQLiteDatabase) {
        val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
        if (_callbacks != null) {
          for (_i in _callbacks.indices) {
            _callbacks.get(_i).onCreate(db)
          }
        }
      }

      public override fun onOpen(db: SupportSQLiteDatabase) {
        // The database is recorded and the invalidation tracker is started before user callbacks
        // run, so those callbacks see a database that is ready to use.
        mDatabase = db
        internalInitInvalidationTracker(db)
        val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
        if (_callbacks != null) {
          for (_i in _callbacks.indices) {
            _callbacks.get(_i).onOpen(db)
          }
        }
      }

      public override fun onPreMigrate(db: SupportSQLiteDatabase) {
        // Removes FTS sync triggers before any migration runs.
        dropFtsSyncTriggers(db)
      }

      public override fun onPostMigrate(db: SupportSQLiteDatabase) {
      }

      // Rebuilds the expected shape of each table and compares it with what TableInfo.read finds
      // on disk. The first mismatch returns a failed result that names the entity and includes
      // both descriptions. The result is valid only when both tables match.
      public override fun onValidateSchema(db: SupportSQLiteDatabase):
          RoomOpenHelper.ValidationResult {
        val _columnsFavicons: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(4)
        // The arguments are name, type, not-null flag and position in the primary key. Here id is
        // nullable with key position 1; every other column is NOT NULL and has position 0, which
        // puts it outside the key.
        _columnsFavicons.put("id", TableInfo.Column("id", "INTEGER", false, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsFavicons.put("name", TableInfo.Column("name", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsFavicons.put("localIconPath", TableInfo.Column("localIconPath", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFavicons.put("remoteIconUrl", TableInfo.Column("remoteIconUrl", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysFavicons: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesFavicons: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(1)
        // This must match the unique index created in createAllTables exactly, including the ASC
        // order, or validation fails.
        _indicesFavicons.add(TableInfo.Index("index_favicons_name", true,
            listOf("name"), listOf("ASC")))
        val _infoFavicons: TableInfo = TableInfo("favicons", _columnsFavicons, _foreignKeysFavicons,
            _indicesFavicons)
        val _existingFavicons: TableInfo = TableInfo.read(db, "favicons")
        if (!_infoFavicons.equals(_existingFavicons)) {
          return RoomOpenHelper.ValidationResult(false,
              """
              favicons(com.dordezo.favicon.data.model.Favicon).
               Expected:
              """.trimIndent() + "\n" + _infoFavicons + "\n" + " Found:\n" + _existingFavicons)
        }
        val _columnsServices: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(3)
        _columnsServices.put("id", TableInfo.Column("id", "INTEGER", false, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsServices.put("name", TableInfo.Column("name", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsServices.put("status", TableInfo.Column("status", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysServices: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        // No indices are expected for services, which matches its CREATE statement.
        val _indicesServices: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoServices: TableInfo = TableInfo("services", _columnsServices, _foreignKeysServices,
            _indicesServices)
        val _existingServices: TableInfo = TableInfo.read(db, "services")
        if (!_infoServices.equals(_existingServices)) {
          return RoomOpenHelper.ValidationResult(false,
              """
              services(com.dordezo.favicon.data.model.Service).
               Expected:
              """.trimIndent() + "\n" + _infoServices + "\n" + " Found:\n" + _existingServices)
        }
        return RoomOpenHelper.ValidationResult(true, null)
      }
    }, "564e546ae075bb76ba18c3b6addc2a5a", "7061dec99799631dada6d209a1014197")
    // Opens the file under the name from the configuration, which is the name given to the
    // database builder.
    val _sqliteConfig: SupportSQLiteOpenHelper.Configuration =
        SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name)
        .callback(_openCallback).build()
    val _helper: SupportSQLiteOpenHelper = config.sqliteOpenHelperFactory.create(_sqliteConfig)
    return _helper
  }

  protected override fun createInvalidationTracker(): InvalidationTracker {
    // There are no shadow or view tables, so both maps stay empty and only favicons and services
    // are tracked for changes.
    val _shadowTablesMap: HashMap<String, String> = HashMap<String, String>(0)
    val _viewTables: HashMap<String, Set<String>> = HashMap<String, Set<String>>(0)
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "favicons", "services")
  }

  public override fun clearAllTables() {
    // Throws if called on the main thread.
    super.assertNotMainThread()
    val _db: SupportSQLiteDatabase = super.openHelper.writableDatabase
    try {
      super.beginTransaction()
      _db.execSQL("DELETE FROM `favicons`")
      _db.execSQL("DELETE FROM `services`")
      super.setTransactionSuccessful()
    } finally {
      super.endTransaction()
      // The checkpoint runs after endTransaction so that the WAL pages from the deletes reach the
      // main file. VACUUM then shrinks the file, but only when no outer transaction is still open,
      // because SQLite rejects VACUUM inside a transaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close()
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM")
      }
    }
  }

  protected override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
    val _typeConvertersMap: HashMap<Class<*>, List<Class<*>>> = HashMap<Class<*>, List<Class<*>>>()
    // Neither DAO needs type converters, so both lists are empty.
    _typeConvertersMap.put(ServicesDao::class.java, ServicesDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(FaviconDao::class.java, FaviconDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  /**
   * No auto-migrations are declared, so this method and getAutoMigrations both return empty
   * collections.
   */
  public override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: HashSet<Class<out AutoMigrationSpec>> = HashSet<Class<out AutoMigrationSpec>>()
    return _autoMigrationSpecsSet
  }

  public override
      fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>):
      List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  public override fun faviconsDao(): FaviconDao = _faviconDao.value

  public override fun servicesDao(): ServicesDao = _servicesDao.value
}
