/*
 * Named icon record holding a local file path and a remote URL.
 */
package com.dordezo.favicon.data.model

data class Favicon(
    val id: Int?,
    val name: String,
    val localIconPath: String,
    val remoteIconUrl: String
)
