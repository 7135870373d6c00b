/*
 * Flat data-layer service record: algorithm and type are strings, and remove is an Int flag that
 * ServiceMapper writes as 1 or 0.
 */
package com.dordezo.authenticator.data.model

data class ServiceData(
        val id: Int,
        val account: String,
        val icon: String,
        val issuer: String,
        val secret: String,
        val algorithm: String,
        val type: String,
        val digits: Int,
        val period: Int,
        val counter: Int,
        val addInfo: String,
        val timestamp: Long,
        val allItemPosition: Int,
        val folderId: Int,
        val folderPosition: Int,
        val remove: Int
)
