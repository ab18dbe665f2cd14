/*
 * Declares the stock refill endpoints. The two reads emit the whole Retrofit Response through an
 * Observable, so callers check isSuccessful themselves. The three PUTs return Call and send
 * nothing until the caller executes them.
 */
package com.rennero.stockmanagement.api

import com.rennero.stockmanagement.stockRefill.StockRefillPickedData
import com.rennero.stockmanagement.stockRefill.StockRefillRefilledData
import com.rennero.stockmanagement.stockRefill.StockRefillStatus
import com.rennero.stockmanagement.stockRefill.StockRefillTasks

import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

import rx.Observable

@JvmSuppressWildcards // Retrofit refuses the wildcard types Kotlin writes for List<open class> bodies
interface StockRefillApi {

    @GET("instock/api/v1/refill/{userId}/sessions")
    fun getStockRefillUserIdSession(@Path("userId") userId: String): Observable<Response<List<StockRefillTasks>>>

    /**
     * Several session ids go in one query string, which the caller joins before this call.
     */
    @GET("instock/api/v1/refill/sessions")
    fun getRefillSessionsByIds(@Query("refill_session_ids") refillSessionIds: String): Observable<Response<List<StockRefillTasks>>>

    @PUT("instock/api/v1/refill/session/status")
    fun stockRefillTasksAccept(@Body stockRefillStatus: StockRefillStatus): Call<Any>

    /**
     * Send the whole picked list in one request, since each list is one JSON array body.
     */
    @PUT("instock/api/v1/refill/pick")
    fun sendPickedData(@Body stockRefillPickedData: List<StockRefillPickedData>): Call<Any>

    @PUT("instock/api/v1/refill/fill")
    fun sendRefilledData(@Body stockRefillData: List<StockRefillRefilledData>): Call<Any>
}
