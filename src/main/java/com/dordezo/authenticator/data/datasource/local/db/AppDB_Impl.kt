/*
 * Implements the Room database declared by AppDB. It builds the SQLite open helper, creates and
 * checks the services and folders tables, and hands out one DAO instance per table. When the
 * database is created, RoomOpenHelper runs createAllTables and then onCreate. On every open,
 * onOpen switches foreign keys on and starts the invalidation tracker, which watches both tables
 * so that Flow queries from the DAOs re-emit after writes. onValidateSchema compares the live
 * tables with the expected definitions and reports any mismatch, and clearAllTables empties both
 * tables inside one transaction.
 */
package com.dordezo.authenticator.data.datasource.local.db

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper

@Suppress("UNCHECKED_CAST", "DEPRECATION")
public class AppDB_Impl : AppDB() {
  /**
   * Each DAO is built on its first request and then reused, so every caller of servicesDao() or
   * foldersDao() shares one implementation bound to this database.
   */
  private val _servicesDao: Lazy<ServicesDao> = lazy {
    ServicesDao_Impl(this)
  }

  private val _foldersDao: Lazy<FoldersDao> = lazy {
    FoldersDao_Impl(this)
  }

  /**
   * Wraps the schema callbacks below in a RoomOpenHelper and asks the configured factory for a
   * helper that opens the database named in config.
   */
  protected override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
    // Delegate(1) carries schema version 1, matching the @Database version; when the stored
    // version differs, RoomOpenHelper looks for migrations.
    val _openCallback: SupportSQLiteOpenHelper.Callback = RoomOpenHelper(config, object :
        RoomOpenHelper.Delegate(1) {
      // Runs on a fresh database. folder_id defaults to 1 and folder_position to 0, and the folder
      // foreign key uses SET DEFAULT on update and delete, so services in a removed or renumbered
      // folder fall back to folder 1, which must exist for the constraint to hold.
      public override fun createAllTables(db: SupportSQLiteDatabase) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `services` (`rowid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `account` TEXT NOT NULL, `icon` TEXT NOT NULL, `issuer` TEXT NOT NULL, `secret` TEXT NOT NULL, `algorithm` TEXT NOT NULL, `type` TEXT NOT NULL, `digits` INTEGER NOT NULL, `period` INTEGER NOT NULL, `counter` INTEGER NOT NULL, `add_info` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `all_item_position` INTEGER NOT NULL, `folder_id` INTEGER NOT NULL DEFAULT 1, `folder_position` INTEGER NOT NULL DEFAULT 0, `remove` INTEGER NOT NULL, FOREIGN KEY(`folder_id`) REFERENCES `folders`(`rowid`) ON UPDATE SET DEFAULT ON DELETE SET DEFAULT )")
        db.execSQL("CREATE TABLE IF NOT EXISTS `folders` (`rowid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `position` INTEGER NOT NULL)")
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // Stores the schema identity string in row 42; RoomOpenHelper reads it back on open and
        // compares it with the strings passed after the delegate, so these values must change
        // together.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ee90653fc982474d2da9b1434032abb1')")
      }

      // Used for destructive migration: drops both tables, then lets each registered callback
      // react through onDestructiveMigration.
      public override fun dropAllTables(db: SupportSQLiteDatabase) {
        db.execSQL("DROP TABLE IF EXISTS `services`")
        db.execSQL("DROP TABLE IF EXISTS `folders`")
        val _callbacks = mCallbacks
        if (_callbacks != null) {
          for (_i in _callbacks.indices) {
            _callbacks.get(_i).onDestructiveMigration(db)
          }
        }
      }

      public override fun onCreate(db: SupportSQLiteDatabase) {
        val _callbacks = mCallbacks
        if (_callbacks != null) {
          for (_i in _callbacks.indices) {
            _callbacks.get(_i).onCreate(db)
          }
        }
      }

      public override fun onOpen(db: SupportSQLiteDatabase) {
        mDatabase = db
        db.execSQL("PRAGMA foreign_keys = ON")
        internalInitInvalidationTracker(db)
        val _callbacks = mCallbacks
        if (_callbacks != null) {
          for (_i in _callbacks.indices) {
            _callbacks.get(_i).onOpen(db)
          }
        }
      }

      public override fun onPreMigrate(db: SupportSQLiteDatabase) {
        dropFtsSyncTriggers(db)
      }

      public override fun onPostMigrate(db: SupportSQLiteDatabase) {
      }

      // Builds the expected TableInfo for each table and compares it with TableInfo.read from the
      // live database; the first mismatch returns false with an Expected/Found message, and true
      // comes back only when both tables match.
      public override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
        // Capacity 16 equals the number of services columns. The Column arguments are name, SQL
        // type, not-null, primary-key position (1 only for rowid) and default; the defaults "1"
        // and "0" must match the DEFAULT clauses in createAllTables, or validation fails.
        val _columnsServices: HashMap<String, TableInfo.Column> = HashMap<String,
            TableInfo.Column>(16)
        _columnsServices.put("rowid", TableInfo.Column("rowid", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsServices.put("account", TableInfo.Column("account", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsServices.put("icon", TableInfo.Column("icon", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsServices.put("issuer", TableInfo.Column("issuer", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsServices.put("secret", TableInfo.Column("secret", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsServices.put("algorithm", TableInfo.Column("algorithm", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsServices.put("type", TableInfo.Column("type", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsServices.put("digits", TableInfo.Column("digits", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsServices.put("period", TableInfo.Column("period", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsServices.put("counter", TableInfo.Column("counter", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsServices.put("add_info", TableInfo.Column("add_info", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsServices.put("timestamp", TableInfo.Column("timestamp", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsServices.put("all_item_position", TableInfo.Column("all_item_position", "INTEGER",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsServices.put("folder_id", TableInfo.Column("folder_id", "INTEGER", true, 0, "1",
            TableInfo.CREATED_FROM_ENTITY))
        _columnsServices.put("folder_position", TableInfo.Column("folder_position", "INTEGER",
            true, 0, "0", TableInfo.CREATED_FROM_ENTITY))
        _columnsServices.put("remove", TableInfo.Column("remove", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        // One foreign key, folder_id to folders.rowid with SET DEFAULT for both update and delete,
        // mirroring the CREATE TABLE clause.
        val _foreignKeysServices: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(1)
        _foreignKeysServices.add(TableInfo.ForeignKey("folders", "SET DEFAULT", "SET DEFAULT",
            listOf("folder_id"), listOf("rowid")))
        val _indicesServices: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoServices: TableInfo = TableInfo("services", _columnsServices, _foreignKeysServices,
            _indicesServices)
        val _existingServices: TableInfo = TableInfo.read(db, "services")
        if (!_infoServices.equals(_existingServices)) {
          return RoomOpenHelper.ValidationResult(false, """
              |services(com.dordezo.authenticator.data.model.ServiceData).
              | Expected:
              |""".trimMargin() + _infoServices + "\n" +
              """
              | Found:
              |""".trimMargin() + _existingServices)
        }
        // The folders table is expected to have three columns, no foreign keys and no indices.
        val _columnsFolders: HashMap<String, TableInfo.Column> = HashMap<String,
            TableInfo.Column>(3)
        _columnsFolders.put("rowid", TableInfo.Column("rowid", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsFolders.put("name", TableInfo.Column("name", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsFolders.put("position", TableInfo.Column("position", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysFolders: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesFolders: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoFolders: TableInfo = TableInfo("folders", _columnsFolders, _foreignKeysFolders,
            _indicesFolders)
        val _existingFolders: TableInfo = TableInfo.read(db, "folders")
        if (!_infoFolders.equals(_existingFolders)) {
          return RoomOpenHelper.ValidationResult(false, """
              |folders(com.dordezo.authenticator.data.model.FolderData).
              | Expected:
              |""".trimMargin() + _infoFolders + "\n" + """
              | Found:
              |""".trimMargin() + _existingFolders)
        }
        return RoomOpenHelper.ValidationResult(true, null)
      }
    }, "ee90653fc982474d2da9b1434032abb1", "d6179e0ffc67adc344fa03cf0e5f5830")
    // The helper opens under config.name with the RoomOpenHelper callback, so creation, migration
    // and validation all pass through the delegate above.
    val _sqliteConfig: SupportSQLiteOpenHelper.Configuration =
        SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name)
        .callback(_openCallback).build()
    val _helper: SupportSQLiteOpenHelper = config.sqliteOpenHelperFactory.create(_sqliteConfig)
    return _helper
  }

  /**
   * Registers both tables for change tracking, with no shadow or view tables; DAO Flow queries
   * re-emit after writes to the tables they read.
   */
  protected override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: HashMap<String, String> = HashMap<String, String>(0)
    val _viewTables: HashMap<String, Set<String>> = HashMap<String, Set<String>>(0)
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "services", "folders")
  }

  /**
   * Refuses the main thread, then deletes services before folders in one transaction, so no SET
   * DEFAULT updates fire on services as the folders go.
   */
  public override fun clearAllTables() {
    super.assertNotMainThread()
    val _db: SupportSQLiteDatabase = super.openHelper.writableDatabase
    try {
      super.beginTransaction()
      _db.execSQL("DELETE FROM `services`")
      _db.execSQL("DELETE FROM `folders`")
      // If a DELETE throws, this call is skipped and endTransaction in the finally block rolls
      // both deletions back.
      super.setTransactionSuccessful()
    } finally {
      super.endTransaction()
    }
  }

  /**
   * Maps each DAO interface to the converter classes its implementation needs; Room uses this map
   * to match builder-supplied type converters to each DAO.
   */
  protected override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
    val _typeConvertersMap: HashMap<Class<*>, List<Class<*>>> = HashMap<Class<*>,
        List<Class<*>>>()
    _typeConvertersMap.put(ServicesDao::class.java, ServicesDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(FoldersDao::class.java, FoldersDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  /**
   * No auto-migration specs or auto-migrations exist, so both methods return empty collections and
   * version changes depend on migrations given to the builder.
   */
  public override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: HashSet<Class<out AutoMigrationSpec>> = HashSet<Class<out
        AutoMigrationSpec>>()
    return _autoMigrationSpecsSet
  }

  public override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>):
      List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  /**
   * Returns the lazily created DAO, the same instance on every call.
   */
  public override fun servicesDao(): ServicesDao = _servicesDao.value

  public override fun foldersDao(): FoldersDao = _foldersDao.value
}
