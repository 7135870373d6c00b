/*
 * Adapts a collector of domain folders so it can receive database folder lists, converting each
 * list through the repository's mapper before forwarding it.
 */
package com.dordezo.authenticator.data.repository

import com.dordezo.authenticator.data.model.FolderData
import com.dordezo.authenticator.domain.model.Folder

import kotlinx.coroutines.flow.FlowCollector

class FoldersMapCollector(
    private val collector: FlowCollector<List<Folder>>,
    private val repository: FoldersRepositoryImpl
) : FlowCollector<List<FolderData>> {

    override suspend fun emit(value: List<FolderData>) {
        collector.emit(value.map { data -> repository.folderMapper.mapTo(data) })
    }

}
