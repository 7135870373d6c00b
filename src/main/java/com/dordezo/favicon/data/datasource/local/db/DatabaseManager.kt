package com.dordezo.favicon.data.datasource.local.db

import android.content.Context
import androidx.room.Room

object DatabaseManager {
    @JvmField
    var database: FaviconDB? = null

    /**
     * Returns the single shared database, creating it on first call; the application context is
     * used so the instance does not hold on to an activity.
     */
    fun getInstance(context: Context): FaviconDB {
        if (database == null) {
            synchronized(this) {
                database = Room.databaseBuilder(
                    context.applicationContext,
                    FaviconDB::class.java,
                    "your_database_name"
                ).build()
            }
        }
        // Non-null here because the block above assigns it whenever it was null.
        return database!!
    }
}
