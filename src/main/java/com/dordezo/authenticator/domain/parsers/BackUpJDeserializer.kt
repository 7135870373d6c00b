/*
 * Rebuilds a BackUp from a JSON object by passing its "folders" and "services" arrays to separate
 * Gson instances. Each instance has only FolderJDeserializer or ServiceJDeserializer registered
 * and is typed through FolderListType or ServiceListType.
 */
package com.dordezo.authenticator.domain.parsers

import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.dordezo.authenticator.domain.model.BackUp
import com.dordezo.authenticator.domain.model.Folder
import com.dordezo.authenticator.domain.model.Service
import java.io.StringReader
import java.lang.reflect.Type

class BackUpJDeserializer : JsonDeserializer<BackUp> {
    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): BackUp? {
        // Each array is printed back to text and parsed again. A missing key prints as "null",
        // which Gson reads as a null list rather than an empty one.
        val folders: List<Folder>? = GsonBuilder().run {
            registerTypeAdapter(Folder::class.java, FolderJDeserializer())
            create()
        }.fromJson(
            StringReader("${json?.asJsonObject?.get("folders")}"),
            FolderListType().type
        )

        val services: List<Service>? = GsonBuilder().run {
            registerTypeAdapter(Service::class.java, ServiceJDeserializer())
            create()
        }.fromJson(
            StringReader("${json?.asJsonObject?.get("services")}"),
            ServiceListType().type
        )

        return BackUp(folders, services)
    }
}
