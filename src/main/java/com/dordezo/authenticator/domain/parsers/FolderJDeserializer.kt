/*
 * Reads one folder object into a Folder, using 0 for a missing id or position and an empty string,
 * passed through asNull, for a missing name.
 */
package com.dordezo.authenticator.domain.parsers

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.dordezo.authenticator.domain.model.Folder
import com.dordezo.authenticator.utils.extensions.asNull
import com.dordezo.authenticator.utils.extensions.parse
import java.lang.reflect.Type

class FolderJDeserializer : JsonDeserializer<Folder> {


    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): Folder {

        val id: Int = json!!.parse("id")?.asInt ?: 0
        val name: String = (json.parse("name")?.asString ?: "").asNull()
        val position: Int = json.parse("position")?.asInt ?: 0

        // Folder takes position before name, unlike the JSON key order.
        val folder = Folder(id, position, name)

        return folder
    }

}
