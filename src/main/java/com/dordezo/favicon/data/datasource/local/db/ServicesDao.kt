/*
 * Room DAO for the services table. Saving inserts a row or replaces one on an id conflict, loading
 * returns every row, and removeService deletes all rows rather than a single one.
 */
package com.dordezo.favicon.data.datasource.local.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.dordezo.favicon.data.model.Service

@Dao
interface ServicesDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun saveService(service: Service)

    @Query("SELECT * FROM services")
    suspend fun loadAllServices(): List<Service>

    @Query("DELETE from services")
    suspend fun removeService()
}
