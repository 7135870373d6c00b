/*
 * Copies folders between domain and data models; the two constructors order name and position
 * differently.
 */
package com.dordezo.authenticator.data.mapper

import com.dordezo.authenticator.data.model.FolderData
import com.dordezo.authenticator.domain.model.Folder

object FolderMapper {

    fun mapFrom(input: Folder) = input.run {
        FolderData(id, name, position)
    }

    fun mapTo(input: FolderData) = input.run {
        Folder(id, position, name)
    }
}
