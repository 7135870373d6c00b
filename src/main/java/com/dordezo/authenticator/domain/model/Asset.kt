/*
 * Gson-mapped pair of a name and a URL, read from JSON fields.
 */
package com.dordezo.authenticator.domain.model

import com.google.gson.annotations.SerializedName

data class Asset(

	@SerializedName("name")
	val name: String,

	@SerializedName("url")
	val url: String
)
