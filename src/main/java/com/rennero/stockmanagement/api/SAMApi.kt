/*
 * Declares the onboarding endpoints. Each one returns an RxJava Observable that emits a single
 * parsed response object.
 */
package com.rennero.stockmanagement.api

import com.rennero.stockmanagement.onboarding.CustomerInfo
import com.rennero.stockmanagement.onboarding.LeadDetails
import com.rennero.stockmanagement.onboarding.OTPResponse
import com.rennero.stockmanagement.onboarding.OTPVerificationRequest
import com.rennero.stockmanagement.onboarding.OTPVerificationResponse
import com.rennero.stockmanagement.onboarding.ProductVerticals

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

import rx.Observable

interface SAMApi {

    @GET("ismile/v2/generate_otp.php")
    fun generateOTP(@Query("mobile_no") mobileNo: String, @Query("email_id") emailId: String,
                    @Query("product_code") productCode: Int, @Query("device_id") deviceId: String,
                    @Query("request_from") requestFrom: Int, @Query("country") country: String,
                    @Query("resend_otp") resendOtp: Int? = null): Observable<OTPResponse>

    /**
     * The fixed type=vertical query stays part of the path and goes out with every call.
     */
    @GET("service/product_details.php?type=vertical")
    fun getVerticalDetails(): Observable<ProductVerticals>

    @GET("service/checkIsExistingLead.php")
    fun checIsExistingLead(@Query("emailId") emailId: String, @Query("mobileNumber") type: String): Observable<LeadDetails>

    /**
     * The request object is serialized as the JSON body by the converter of whichever Retrofit
     * instance creates this interface.
     */
    @POST("verify_otp.php")
    fun verifyOTP(@Body request: OTPVerificationRequest): Observable<OTPVerificationResponse>

    /**
     * Each map value is sent via toString(). Retrofit throws on a null key or value, and on a
     * wildcard value type, which Kotlin would emit for Any.
     */
    @POST("secure_app_register.php")
    fun registerDevices(@HeaderMap headers: Map<String, String>, @QueryMap request: Map<String, @JvmSuppressWildcards Any>): Observable<CustomerInfo>

}
