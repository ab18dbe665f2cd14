package com.rennero.stockmanagement.model

import android.os.Build
import android.provider.Settings
import com.rennero.stockmanagement.StockManagementApplication
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Defaults run at each construction: the model string joins manufacturer, model, release and the
 * VERSION_CODES field name whose value is SDK_INT with spaces, and the uuid is ANDROID_ID read through
 * the application context.
 */
data class RegisterDevice(

        @SerializedName("custom_license_code")
        @Expose
        var customLicenseCode: String = "",

        @SerializedName("device_model_name")
        @Expose
        var deviceModelName: String =(Build.MANUFACTURER + " " + Build.MODEL + " " + Build.VERSION.RELEASE + " " + (Build.VERSION_CODES::class.java.fields.firstOrNull { it.type == Int::class.javaPrimitiveType && it.getInt(null) == Build.VERSION.SDK_INT }?.name ?: "")),

        @SerializedName("device_uuid")
        @Expose
        var deviceUuid: String= Settings.Secure.getString(StockManagementApplication.appContext()?.contentResolver,
                Settings.Secure.ANDROID_ID),

        @SerializedName("user_name")
        @Expose
        var userName: String="",

        @SerializedName("device_registration_status")
        @Expose
        var deviceRegistrationStatus: String="",

        @SerializedName("app_version")
        @Expose
        var appVersion: String= "1.2.65",

        @SerializedName("previous_app_version")
        @Expose
        var previousAppVersion: String?=""
)
