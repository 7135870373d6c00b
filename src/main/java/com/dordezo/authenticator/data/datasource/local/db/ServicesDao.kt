/*
 * Declares the service queries that Room implements for the services table. One-off suspend calls
 * save, update, delete and search. Three Flow loads (one per folder, all services, and removed
 * services) re-emit after any change to the table. Inserts use REPLACE, so an existing rowid
 * overwrites the stored row, and deletes and updates return the number of rows affected.
 */
package com.dordezo.authenticator.data.datasource.local.db

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.dordezo.authenticator.data.model.ServiceData

import kotlinx.coroutines.flow.Flow

@Dao
interface ServicesDao {

    @Insert(entity = ServiceData::class, onConflict = OnConflictStrategy.REPLACE)
    suspend fun saveService(service: ServiceData): Long

    @Insert(entity = ServiceData::class, onConflict = OnConflictStrategy.REPLACE)
    suspend fun saveServices(services: List<ServiceData>): List<Long>

    @Delete(entity = ServiceData::class)
    suspend fun deleteService(serviceData: ServiceData): Int

    @Delete(entity = ServiceData::class)
    suspend fun deleteServices(services: List<ServiceData>): Int

    @Query("DELETE FROM services")
    suspend fun clearServices(): Int

    @Update(entity = ServiceData::class, onConflict = OnConflictStrategy.REPLACE)
    suspend fun updateService(serviceData: ServiceData): Int

    @Update(entity = ServiceData::class, onConflict = OnConflictStrategy.REPLACE)
    suspend fun updateServices(services: List<ServiceData>): Int

    @Query("SELECT * FROM services")
    suspend fun loadAllServices(): List<ServiceData>

    /**
     * Only services whose folder_id equals the argument are emitted; the overload below emits
     * every row.
     */
    @Query("SELECT * FROM services WHERE folder_id=:folderId")
    fun loadServices(folderId: Int): Flow<List<ServiceData>>

    @Query("SELECT * FROM services")
    fun loadServices(): Flow<List<ServiceData>>

    /**
     * LIKE treats the bound text as a pattern, so callers add % wildcards for substring search;
     * without them, only whole issuer or account values match, ignoring ASCII case.
     */
    @Query("SELECT * FROM services WHERE issuer LIKE :name OR account LIKE :name")
    suspend fun loadServices(name: String): List<ServiceData>

    /**
     * Only rows whose remove column holds 1 are returned; the other loads do not filter on remove.
     */
    @Query("SELECT * FROM services WHERE remove=1")
    fun loadRemovedServices(): Flow<List<ServiceData>>
}
