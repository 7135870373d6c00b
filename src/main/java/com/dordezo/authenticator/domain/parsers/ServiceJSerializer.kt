/*
 * Writes a Service as an object with twelve keys, the same ones ServiceJDeserializer reads. Null
 * fields become 0 or an empty string, and the algorithm is stored by its value.
 */
package com.dordezo.authenticator.domain.parsers

import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.dordezo.authenticator.domain.model.Service
import java.lang.reflect.Type

class ServiceJSerializer : JsonSerializer<Service> {
    override fun serialize(src: Service?, typeOfSrc: Type?, context: JsonSerializationContext?): JsonObject {
        val jObject = JsonObject()

        // Exceptions are swallowed, so the object keeps only the keys added before the failure.
        try {
            jObject.add("id", context?.serialize(src?.id ?: 0))
            jObject.add("account", context?.serialize(src?.account ?: ""))
            jObject.add("icon", context?.serialize(src?.icon ?: ""))
            jObject.add("issuer", context?.serialize(src?.issuer ?: ""))
            jObject.add("secret", context?.serialize(src?.secret ?: ""))
            jObject.add("algorithm", context?.serialize(src?.algorithm?.value ?: ""))
            // A null service writes digits 0, and because the key is then present, reading it back
            // gives 0, not the default 6.
            jObject.add("digits", context?.serialize(src?.digits ?: 0))
            jObject.add("period", context?.serialize(src?.period ?: 0))
            jObject.add("addInfo", context?.serialize(src?.addInfo ?: ""))
            jObject.add("allItemPosition", context?.serialize(src?.allItemPosition ?: 0))

            jObject.add("folderId", context?.serialize(src?.folderId ?: 0))
            jObject.add("folderPosition", context?.serialize(src?.folderPosition ?: 0))
        } catch (e: Exception) {
        }

        return jObject
    }
}
