/*
 * Declares the pick-slip, sales-order and stock-allocation endpoints. Methods returning Call do
 * nothing until the caller runs execute or enqueue. Methods returning Observable<Response<…>> emit
 * the whole Retrofit Response, so HTTP error statuses arrive as items whose isSuccessful is false.
 * Only network or conversion failures arrive as onError.
 */
package com.rennero.stockmanagement.api

import com.rennero.stockmanagement.model.ManualPickSlipHeader
import com.rennero.stockmanagement.model.ManualPickSlipRequest
import com.rennero.stockmanagement.model.PickSlipHeader
import com.rennero.stockmanagement.model.SalesOrderHeader
import com.rennero.stockmanagement.model.StockPickAllocation
import com.rennero.stockmanagement.model.StockPickAllocationDetails
import com.rennero.stockmanagement.model.StockPickJob
import com.rennero.stockmanagement.model.StockPickPending
import com.rennero.stockmanagement.model.StockPickSalesOrderHeader

import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

import rx.Observable

@JvmSuppressWildcards // Retrofit refuses the wildcard types Kotlin writes for List<open class> bodies
interface StockPickApi {
    /**
     * Retrofit URL-encodes userId into the path segment, so a value containing a slash cannot
     * split the path.
     */
    @GET("instock/api/v1/pickslip/{userId}/pickslips")
    fun getPendingStockPick(@Path("userId") userId: String): Call<List<StockPickPending>>

    @GET("/instock/api/v1/salesorder")
    fun getStockPickSessions(@Query("sales_order_numbers") salesNumber: String): Call<List<StockPickSalesOrderHeader>>

    @PUT("instock/api/v1/pickslip/accept-pickslip")
    fun stockPickPickSlipAccept(@Body stockPickJobAccepted: StockPickJob): Call<Any>

    /**
     * All ids travel as one query value. The caller must join them into the form the server
     * expects, and Retrofit only encodes the string.
     */
    @GET("instock/api/v1/stockallocations")
    fun getStockPickAllocationByIds(@Query("allocationIds") allocationIds: String): Call<List<StockPickAllocation>>

    @PUT("instock/api/v1/pickslip/assign")
    fun stockPickAcceptanceResponse(@Body stockPickJob: List<StockPickJob>): Call<Any>

    @POST("instock/api/v1/pickslip")
    fun sendStockPick(@Body userData: List<SalesOrderHeader>): Call<Any>

    @GET("instock/api/v1/sales-bill/pick-slip")
    fun getSalesBillPickSlipSessions(@Query("sales_bill_pick_slip_numbers") salesBillPickSlipNumbers: String): Call<List<PickSlipHeader>>

    @POST("instock/api/v1/sales-bill-pickslip")
    fun sendSalesBillPickSlip(@Body userData: List<PickSlipHeader>): Call<Any>

    @POST("instock/api/v1/stockallocationdata")
    fun sendAllocationData(@Body userData: List<StockPickAllocationDetails>): Call<Any>

    /**
     * With the RxJava adapter, a 404 here emits a Response rather than an error, so callers must
     * check it before reading body().
     */
    @GET("instock/api/v1/stockallocation/{userId}/history")
    fun getStockAllocationHistory(@Path("userId") userId: String): Observable<Response<List<StockPickAllocationDetails>>>

    @POST("instock/api/v1/fetch-manual-pickslip")
    fun getManualPickSlip(@Body pickSlipRequest: ManualPickSlipRequest): Observable<Response<List<ManualPickSlipHeader>>>

    @POST("instock/api/v1/pickslip-picked-details/save")
    fun postManualPickSlipDetails(@Body pickSlipList: List<ManualPickSlipHeader>): Call<Any>

    @GET("instock/api/v1/manual-pickslip/{userId}/assign-data")
    fun getPendingManualPickSlip(@Path("userId") userId: String): Observable<Response<List<StockPickPending>>>

    @POST("instock/api/v1/manual-pickslip/accept")
    fun postManualPickSlipAccept(@Body pickSlipAccept: StockPickJob): Call<Any>
}
