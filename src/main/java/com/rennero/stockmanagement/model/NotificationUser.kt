/*
 * Carries a device's push registration for Gson, which maps the snake_case JSON keys to these
 * properties; the JSON key mapping fills roles.
 */
package com.rennero.stockmanagement.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class NotificationUser(

    @Expose
    @SerializedName(value = "device_id")
    var deviceId: String = "",

    @Expose
    @SerializedName(value = "mapping")
    var roles: List<String> = listOf(),

    @Expose
    @SerializedName(value = "project_user_id")
    var userId: String = "",

    @Expose
    @SerializedName(value = "registration_token")
    var userToken: String = ""
)
