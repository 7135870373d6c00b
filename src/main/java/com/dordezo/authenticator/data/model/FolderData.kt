/*
 * Folder record in the data layer, filled and read by FolderMapper.
 */
package com.dordezo.authenticator.data.model

data class FolderData(
        val id: Int,
        val name: String,
        val position: Int
)
