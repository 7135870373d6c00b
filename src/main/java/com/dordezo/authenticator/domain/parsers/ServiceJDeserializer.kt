/*
 * Reads one service object into a Service, pulling each key through parse. A key that yields
 * nothing falls back to 0, to an empty string passed through asNull, or to a fixed default. The
 * keys match those ServiceJSerializer writes, and the values go into Service by name.
 */
package com.dordezo.authenticator.domain.parsers

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.dordezo.authenticator.domain.model.Service
import com.dordezo.authenticator.etc.otp.OtpAlgorithm
import com.dordezo.authenticator.utils.extensions.asNull
import com.dordezo.authenticator.utils.extensions.parse
import java.lang.reflect.Type

class ServiceJDeserializer : JsonDeserializer<Service> {


    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): Service {

        val id: Int = json!!.parse("id")?.asInt ?: 0
        val account: String = (json.parse("account")?.asString ?: "").asNull()
        val icon: String = (json.parse("icon")?.asString ?: "").asNull()
        val issuer: String = (json.parse("issuer")?.asString ?: "").asNull()
        val secret: String = (json.parse("secret")?.asString ?: "").asNull()
        // A missing period becomes 0; unlike digits below, it gets no nonzero default.
        val period: Int = json.parse("period")?.asInt ?: 0
        // Backups written without these keys keep the defaults, SHA1 and 6 digits.
        val algorithm = OtpAlgorithm.mapName[json.parse("algorithm")?.asString] ?: OtpAlgorithm.Sha1
        val digits: Int = json.parse("digits")?.asInt ?: 6
        val addInfo: String = (json.parse("addInfo")?.asString ?: "").asNull()
        // Position and folder fields all default to 0 when absent.
        val allItemPosition: Int = json.parse("allItemPosition")?.asInt ?: 0
        val folderId: Int = json.parse("folderId")?.asInt ?: 0
        val folderPosition: Int = json.parse("folderPosition")?.asInt ?: 0

        // Named arguments keep each value on its matching parameter whatever the order of
        // Service's constructor.
        val service = Service(
            id = id,
            account = account,
            icon = icon,
            issuer = issuer,
            secret = secret,
            algorithm = algorithm,
            digits = digits,
            period = period,
            addInfo = addInfo,
            allItemPosition = allItemPosition,
            folderId = folderId,
            folderPosition = folderPosition
        )

        return service
    }

}
