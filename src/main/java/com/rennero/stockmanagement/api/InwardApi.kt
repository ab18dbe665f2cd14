/*
 * Three endpoints each post a list of InwardHeader records. Call<Any> leaves the reply body
 * untyped, and nothing is sent until the caller executes or enqueues the call.
 */
package com.rennero.stockmanagement.api

import com.rennero.stockmanagement.model.InwardHeader

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

@JvmSuppressWildcards // Retrofit refuses the wildcard types Kotlin writes for List<open class> bodies
interface InwardApi {
    @POST("instock/api/v1/opening-stock/mobile/save")
    fun sendOSEItemDetails(@Body oseItemDetails: List<InwardHeader>): Call<Any>

    @POST("instock/api/v1/mobile/po/save")
    fun sendPOItemDetails(@Body poItemDetails: List<InwardHeader>): Call<Any>

    @POST("instock/api/v1/grn/inwardgoods")
    fun sendGrnDetails(@Body inwardDetails: List<InwardHeader>): Call<Any>
}
