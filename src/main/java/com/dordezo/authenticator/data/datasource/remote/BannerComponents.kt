/*
 * Holds the components part of a banner reply, which Gson fills from the JSON keys named in each
 * @SerializedName. Keys missing from the JSON keep the declared defaults: 0 for id and null for
 * every string. The value methods below compare and hash all nine fields, so two parsed banners
 * are equal only when every field matches.
 */
package com.dordezo.authenticator.data.datasource.remote

import com.google.gson.annotations.SerializedName

class BannerComponents {

    @SerializedName("id")
    val id = 0

    @SerializedName("title")
    val title: String? = null

    @SerializedName("description")
    val description: String? = null

    @SerializedName("image")
    val image: String? = null

    @SerializedName("button_text")
    val button_text: String? = null

    @SerializedName("end_date")
    val end_date: String? = null

    /**
     * Private and read only by toString, equals and hashCode.
     */
    @SerializedName("timer_description")
    private val timer_description: String? = null

    @SerializedName("button_description")
    val button_description: String? = null

    @SerializedName("action")
    val action: String? = null

    override fun toString(): String {
        return "BannerComponents(id=$id, title=$title, description=$description, image=$image, button_text=$button_text, end_date=$end_date, timer_description=$timer_description, button_description=$button_description, action=$action)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BannerComponents) return false

        if (id != other.id) return false
        if (title != other.title) return false
        if (description != other.description) return false
        if (image != other.image) return false
        if (button_text != other.button_text) return false
        if (end_date != other.end_date) return false
        if (timer_description != other.timer_description) return false
        if (button_description != other.button_description) return false
        if (action != other.action) return false

        return true
    }

    /**
     * Uses the usual 31-multiplier scheme with a null string counting as 0. After the eight steps,
     * id contributes id·31^8 to the result, and the Int arithmetic wraps on overflow without
     * error.
     */
    override fun hashCode(): Int {
        var result = id
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (image?.hashCode() ?: 0)
        result = 31 * result + (button_text?.hashCode() ?: 0)
        result = 31 * result + (end_date?.hashCode() ?: 0)
        result = 31 * result + (timer_description?.hashCode() ?: 0)
        result = 31 * result + (button_description?.hashCode() ?: 0)
        result = 31 * result + (action?.hashCode() ?: 0)
        return result
    }
}
