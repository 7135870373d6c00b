/*
 * Declares folder storage: a Flow of folders for observers, suspend one-shot reads, and single and
 * batch saves, updates and deletes, plus a count.
 */
package com.dordezo.authenticator.domain.repository

import com.dordezo.authenticator.domain.model.Folder
import kotlinx.coroutines.flow.Flow

interface FoldersRepository {
    fun loadFolders(): Flow<List<Folder>>

    suspend fun loadAllFolders(): List<Folder>

    /**
     * The result is nullable, so callers must handle an id with no folder.
     */
    suspend fun loadFolder(folderId: Int): Folder?

    suspend fun saveFolder(folder: Folder): Long

    suspend fun saveFolders(folders: List<Folder>): List<Long>

    suspend fun updateFolder(folder: Folder): Int

    suspend fun updateFolders(folders: List<Folder>): Int

    suspend fun clearFolders(): Int

    suspend fun deleteFolder(folder: Folder): Int

    suspend fun getCount(): Int
}
