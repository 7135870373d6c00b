/*
 * Named service record with a nullable id and a plain-text status.
 */
package com.dordezo.favicon.data.model

data class Service(
    val id: Int?,
    val name: String,
    val status: String
)
