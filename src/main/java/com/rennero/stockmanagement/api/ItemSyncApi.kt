/*
 * Fetches one page of items changed since a timestamp, for a user, with optional variant details.
 */
package com.rennero.stockmanagement.api

import okhttp3.ResponseBody

import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.Streaming

import rx.Single

interface ItemSyncApi {
    @Streaming
    @GET("instock/api/v1/items")
    fun getItems(
            @Query("timestamp") timestamp: Long,
            @Query("userId") userId: String?,
            @Query("page_size") pageSize: Int = 1000,
            @Query("page_number") pageNumber: Long = 0,
            @Query("variant_details") variantDetails: Boolean = true): Single<ResponseBody>

}
