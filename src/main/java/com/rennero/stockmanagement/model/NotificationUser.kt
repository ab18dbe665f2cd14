package com.rennero.stockmanagement.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class NotificationUser(

    @Expose
    @SerializedName(value = "device_id")
    var deviceId: String = "",

    @Expose
    @SerializedName(value = "mapping")
    var mapping: List<String> = listOf(),

    @Expose
    @SerializedName(value = "project_user_id")
    var projectUserId: String = "",

    @Expose
    @SerializedName(value = "registration_token")
    var fcmToken: String = ""
)
