/*
 * Builds one Room database from the application context and gives every caller that same instance;
 * the volatile field lets an already built instance skip the lock.
 */
package com.dordezo.favicon.data.datasource.local.db

import android.content.Context
import androidx.room.Room

object DatabaseManager {
    @JvmField
    @Volatile
    var database: FaviconDB? = null

    fun getInstance(context: Context): FaviconDB {
        if (database == null) {
            synchronized(this) {
                // Another thread may have built it while this one waited.
                database = database ?: Room.databaseBuilder(
                    context.applicationContext,
                    FaviconDB::class.java,
                    "your_database_name"
                ).build()
            }
        }
        return database!!
    }
}
