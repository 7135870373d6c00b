/*
 * Room DAO for the favicons table. Saving replaces any row that collides on id or on the unique
 * name, and a lookup by name returns one favicon or null.
 */
package com.dordezo.favicon.data.datasource.local.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.dordezo.favicon.data.model.Favicon

@Dao
interface FaviconDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun saveFavicon(folderData: Favicon)

    @Query("SELECT * FROM favicons")
    suspend fun loadAllFavicons(): List<Favicon>

    @Query("SELECT * FROM favicons WHERE name = :name LIMIT 1")
    suspend fun loadFavicon(name: String): Favicon?
}
