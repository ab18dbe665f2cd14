/*
 * Declares Retrofit endpoints for parcel acknowledgement. One returns the receiver-name list as an
 * RxJava Observable. The other two, a paged transporter-details fetch and a POST of parcel
 * headers, return Call objects that the caller must execute itself.
 */
package com.rennero.stockmanagement.parcelAck.purchaseAck

import com.rennero.stockmanagement.api.SchedulerServiceApi
import com.rennero.stockmanagement.parcelAck.ParcelHeader
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import rx.Observable

@JvmSuppressWildcards // Retrofit refuses the wildcard types Kotlin writes for List<open class> bodies
interface ParcelApi {

    @GET("instock/api/v1/grn/received-by")
    fun getReceiver(): Observable<List<String>>

    @GET("instock/api/v1/mobile/transporter-details")
    fun getTransporterDetails(
            @Query("timestamp") timestamp: Long,
            @Query("page_number") pageNumber: Long = 0,
            @Query("page_size") pageSize: Int = 1000
    ): Call<SchedulerServiceApi.TransporterSyncResponse>

    @POST("instock/api/v1/grn/inward-parcel-details/save")
    fun validateInvoiceNumber(@Body parcelHeaderList: List<ParcelHeader>): Call<List<ParcelHeader>>

}
