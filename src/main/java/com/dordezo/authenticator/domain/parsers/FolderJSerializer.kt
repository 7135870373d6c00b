/*
 * Writes a Folder as an object with "id", "name" and "position", the same keys FolderJDeserializer
 * reads, using the context to turn each value into JSON.
 */
package com.dordezo.authenticator.domain.parsers

import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.dordezo.authenticator.domain.model.Folder
import java.lang.reflect.Type

class FolderJSerializer : JsonSerializer<Folder> {
    override fun serialize(src: Folder?, typeOfSrc: Type?, context: JsonSerializationContext?): JsonObject {
        val jObject = JsonObject()

        // A null Folder yields {"id":0,"name":"","position":0}; exceptions are swallowed, keeping
        // the keys already added.
        try {
            jObject.add("id", context?.serialize(src?.id ?: 0))
            jObject.add("name", context?.serialize(src?.name ?: ""))
            jObject.add("position", context?.serialize(src?.position ?: 0))
        } catch (e: Exception) {
        }

        return jObject
    }
}
