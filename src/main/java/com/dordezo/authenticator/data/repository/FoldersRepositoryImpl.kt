/*
 * Implements the folder repository over a DAO, converting between domain Folder and FolderData
 * with the mapper on every call in both directions. Reads map DAO results to domain objects, and
 * writes map domain objects to data before passing them on. Each write returns whatever count or
 * row ids the DAO gives.
 */
package com.dordezo.authenticator.data.repository

import com.dordezo.authenticator.data.datasource.local.db.FoldersDao
import com.dordezo.authenticator.data.mapper.FolderMapper
import com.dordezo.authenticator.data.model.FolderData
import com.dordezo.authenticator.domain.model.Folder
import com.dordezo.authenticator.domain.repository.FoldersRepository

class FoldersRepositoryImpl(
    val foldersDao: FoldersDao,
    val folderMapper: FolderMapper
) : FoldersRepository {

    override suspend fun clearFolders(): Int = foldersDao.clearFolders()

    override suspend fun deleteFolder(folder: Folder): Int = foldersDao.deleteFolder(folderMapper.mapFrom(folder))

    override suspend fun getCount(): Int = foldersDao.getCount()

    override suspend fun loadAllFolders(): List<Folder> = foldersDao.loadAllFolders().map { data: FolderData -> folderMapper.mapTo(data) }

    /**
     * Returns null without calling the mapper when the DAO finds no row with this id.
     */
    override suspend fun loadFolder(folderId: Int): Folder? {
        val folderData = foldersDao.loadFolder(folderId)
        val folder = folderData?.let { folderMapper.mapTo(it) }
        return folder
    }

    /**
     * The returned flow reaches back into this instance for its mapper, so each emitted list is
     * converted with folderMapper.
     */
    override fun loadFolders(): FoldersMappedFlow {
        return FoldersMappedFlow(foldersDao.loadFolders(), this)
    }

    override suspend fun saveFolder(folder: Folder): Long {
        return foldersDao.saveFolder(folderMapper.mapFrom(folder))
    }

    override suspend fun saveFolders(folders: List<Folder>): List<Long> =
        foldersDao.saveFolders(ArrayList(folders.map { folder: Folder -> folderMapper.mapFrom(folder) }))

    override suspend fun updateFolder(folder: Folder): Int {
        return foldersDao.updateFolder(folderMapper.mapFrom(folder))
    }

    override suspend fun updateFolders(folders: List<Folder>): Int =
        foldersDao.updateFolders(ArrayList(folders.map { folder: Folder -> folderMapper.mapFrom(folder) }))

}
