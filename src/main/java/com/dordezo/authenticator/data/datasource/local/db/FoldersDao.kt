/*
 * Declares the folder queries that Room implements for the folders table. They are suspend calls
 * for inserts, updates, deletes, counts and one-off loads, plus a Flow of all folders sorted by
 * position that re-emits whenever the table changes. Inserts return the new rowids, and deletes
 * and updates return the number of rows they touched.
 */
package com.dordezo.authenticator.data.datasource.local.db

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.dordezo.authenticator.data.model.FolderData

import kotlinx.coroutines.flow.Flow

@Dao
interface FoldersDao {

    /**
     * REPLACE means a folder whose rowid already exists overwrites the stored row.
     */
    @Insert(entity = FolderData::class, onConflict = OnConflictStrategy.REPLACE)
    suspend fun saveFolder(folder: FolderData): Long

    @Insert(entity = FolderData::class, onConflict = OnConflictStrategy.REPLACE)
    suspend fun saveFolders(folders: ArrayList<FolderData>): List<Long>

    /**
     * With foreign keys on, services in the deleted folder move to folder_id 1 through the SET
     * DEFAULT rule.
     */
    @Delete(entity = FolderData::class)
    suspend fun deleteFolder(folder: FolderData): Int

    @Query("DELETE FROM folders")
    suspend fun clearFolders(): Int

    @Update(entity = FolderData::class, onConflict = OnConflictStrategy.REPLACE)
    suspend fun updateFolder(folder: FolderData): Int

    @Update(entity = FolderData::class, onConflict = OnConflictStrategy.REPLACE)
    suspend fun updateFolders(folder: ArrayList<FolderData>): Int

    @Query("SELECT * FROM folders WHERE rowid>:folderId")
    suspend fun loadFolder(folderId: Int): FolderData?

    @Query("SELECT * FROM folders")
    suspend fun loadAllFolders(): ArrayList<FolderData>

    @Query("SELECT * FROM folders ORDER BY position ASC")
    fun loadFolders(): Flow<List<FolderData>>

    @Query("SELECT COUNT(*) FROM folders")
    suspend fun getCount(): Int
}
