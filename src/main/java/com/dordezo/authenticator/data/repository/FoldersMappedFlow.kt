/*
 * Wraps a flow of database folder lists as a flow of domain folders, mapping each emitted list
 * only while a collector is collecting.
 */
package com.dordezo.authenticator.data.repository

import com.dordezo.authenticator.data.model.FolderData
import com.dordezo.authenticator.domain.model.Folder

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FoldersMappedFlow(
    private val flow: Flow<List<FolderData>>,
    private val repository: FoldersRepositoryImpl
) : Flow<List<Folder>> {

    override suspend fun collect(collector: FlowCollector<List<Folder>>) {
        flow.collect(FoldersMapCollector(collector, repository))
    }

}
