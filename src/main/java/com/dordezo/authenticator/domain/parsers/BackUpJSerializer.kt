/*
 * Turns a BackUp into a JSON object with "folders" and "services" keys, each converted by its own
 * Gson instance carrying FolderJSerializer or ServiceJSerializer, so the output matches what
 * BackUpJDeserializer reads.
 */
package com.dordezo.authenticator.domain.parsers

import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.dordezo.authenticator.domain.model.BackUp
import com.dordezo.authenticator.domain.model.Folder
import com.dordezo.authenticator.domain.model.Service
import java.lang.reflect.Type

class BackUpJSerializer : JsonSerializer<BackUp> {
    override fun serialize(src: BackUp?, typeOfSrc: Type?, context: JsonSerializationContext?): JsonObject {
        val jObject = JsonObject()

        // Any exception is swallowed and keys added before the failure stay, so a failure while
        // converting services still returns an object holding folders.
        try {
            // A null BackUp or list reaches toJsonTree as null and is stored as a JSON null.
            val folders = src?.folders
            GsonBuilder()
                .registerTypeAdapter(Folder::class.java, FolderJSerializer())
                .create()
                .let { it.toJsonTree(folders) }
                .also { jObject.add("folders", it) }

            val services = src?.services
            GsonBuilder()
                .registerTypeAdapter(Service::class.java, ServiceJSerializer())
                .create()
                .let { it.toJsonTree(services) }
                .also { jObject.add("services", it) }
        } catch (e: Exception) {
        }

        return jObject
    }
}
