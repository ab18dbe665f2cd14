/*
 * Declares a Retrofit interface for six POST endpoints that fetch item data: product headers,
 * units of measure, EAN codes, batches, batch parameter metadata and matrix EAN codes. Every
 * method takes the same ItemDetailSyncPayload and returns an unexecuted Call, which the caller
 * must run. Each response wraps one list together with a nextPage flag and an optional nextPageTs.
 */
package com.rennero.stockmanagement.api

import com.rennero.stockmanagement.model.Barcode
import com.rennero.stockmanagement.model.ItemDetailSyncPayload
import com.rennero.stockmanagement.model.MatrixBatchEancode
import com.rennero.stockmanagement.model.MatrixParamData
import com.rennero.stockmanagement.model.Product
import com.rennero.stockmanagement.model.UOM
import com.rennero.stockmanagement.model.Variant
import com.google.gson.annotations.Expose
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface ProductSyncApi {
    /**
     * The paths have no leading slash, so Retrofit resolves them relative to the base URL, keeping
     * any path the base URL has.
     */
    @POST("instock/api/v1/item/product-header")
    fun getSplitItems(@Body payload: ItemDetailSyncPayload): Call<ItemSyncResponse>

    @POST("instock/api/v1/item/uom")
    fun getItemUOM(@Body payload: ItemDetailSyncPayload): Call<ItemUOMResponse>

    @POST("instock/api/v1/item/eancode")
    fun getItemEancode(@Body payload: ItemDetailSyncPayload): Call<ItemEancodeResponse>

    @POST("instock/api/v1/item/item-batches")
    fun getItemBatches(@Body payload: ItemDetailSyncPayload): Call<ItemBatchesResponse>

    @POST("instock/api/v1/item/batch-param-metadata")
    fun getItemBatchParamData(@Body payload: ItemDetailSyncPayload): Call<MatrixBatchParamResponse>

    @POST("instock/api/v1/item/matrix-eancode")
    fun getMatrixEancode(@Body payload: ItemDetailSyncPayload): Call<MatrixBatchEancodeResponse>

    /**
     * All six responses share the same paging fields. Only the list's name and element type
     * differ, and that name must match the JSON key.
     */
    data class ItemSyncResponse(
        @Expose val nextPage: Boolean,
        @Expose val nextPageTs: Long?,
        @Expose val productHeader: List<Product>
    )

    data class ItemUOMResponse(
        @Expose val nextPage: Boolean,
        @Expose val nextPageTs: Long?,
        @Expose val uom: List<UOM>
    )

    data class ItemEancodeResponse(
        @Expose val nextPage: Boolean,
        @Expose val nextPageTs: Long?,
        @Expose val eancode: List<Barcode>
    )

    data class ItemBatchesResponse(
        @Expose val nextPage: Boolean,
        @Expose val nextPageTs: Long?,
        @Expose val variants: List<Variant>
    )

    data class MatrixBatchParamResponse(
        @Expose val nextPage: Boolean,
        @Expose val nextPageTs: Long?,
        @Expose val batchParamData: List<MatrixParamData>
    )

    data class MatrixBatchEancodeResponse(
        @Expose val nextPage: Boolean,
        @Expose val nextPageTs: Long?,
        @Expose val matrixEancode: List<MatrixBatchEancode>
    )
}
