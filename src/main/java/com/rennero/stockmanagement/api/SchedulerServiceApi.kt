/*
 * Declares the Retrofit endpoints under instock/api/v1, together with the nested request and
 * response types that Gson maps the JSON onto. Methods returning an rx Observable give a deferred
 * stream, while those returning a Call hand the caller a request it must execute or enqueue
 * itself. The paged sync endpoints take a timestamp, page number and page size, and their
 * responses carry nextPage and nextPageTs alongside that page's records. The @Expose marks only
 * limit serialization if the Gson instance is built to exclude fields without them.
 */
package com.rennero.stockmanagement.api

import com.rennero.stockmanagement.model.Company
import com.rennero.stockmanagement.model.Division
import com.rennero.stockmanagement.model.ItemDetailCount
import com.rennero.stockmanagement.model.ItemVariant
import com.rennero.stockmanagement.model.Location
import com.rennero.stockmanagement.model.MatrixBatchParamData
import com.rennero.stockmanagement.model.Menus
import com.rennero.stockmanagement.model.NotificationUser
import com.rennero.stockmanagement.model.PODetails
import com.rennero.stockmanagement.model.POHeaderItemDetails
import com.rennero.stockmanagement.model.POSConfigurations
import com.rennero.stockmanagement.model.PieceWiseBarcodes
import com.rennero.stockmanagement.model.RackShelves
import com.rennero.stockmanagement.model.RegisterDevice
import com.rennero.stockmanagement.model.SPVerifyPrintData
import com.rennero.stockmanagement.model.SerialBarcodes
import com.rennero.stockmanagement.model.Session
import com.rennero.stockmanagement.model.SupplierDetails
import com.rennero.stockmanagement.model.UploadResponse
import com.rennero.stockmanagement.model.VirtualLocation
import com.rennero.stockmanagement.onboarding.AppConfigResponse
import com.rennero.stockmanagement.onboarding.EmployeeLocation
import com.rennero.stockmanagement.onboarding.InstockConfigurations
import com.rennero.stockmanagement.onboarding.LicenseDetail
import com.rennero.stockmanagement.onboarding.PosDataSyncResponseBody
import com.rennero.stockmanagement.parcelAck.Transporter
import com.rennero.stockmanagement.util.Constants
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import okhttp3.MultipartBody

import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

import rx.Observable

@JvmSuppressWildcards // Retrofit refuses the wildcard types Kotlin writes for List<open class> bodies
interface SchedulerServiceApi {

    @GET("instock/api/v1/app-config")
    fun getCompanyInfo(): Observable<AppConfigResponse>

    /**
     * Kotlin fills in default arguments at the call site before Retrofit's proxy sees the call, so
     * every request from Kotlin sends page_number and page_size. Here that means 0 and 5000 unless
     * overridden. Java callers must pass all three values.
     */
    @GET("instock/api/v1/mobile/matrix-batch-params")
    fun getMatrixBatchParams(
        @Query("timestamp") timestamp: Long,
        @Query("page_number") pageNumber: Long = 0,
        @Query("page_size") pageSize: Int = 5000
    ): Call<MatrixBatchParamSyncResponse>

    /**
     * Same paging shape as the matrix call, but the default page holds 1000 records.
     */
    @GET("instock/api/v1/mobile/variants")
    fun getVariantDetails(
        @Query("timestamp") timestamp: Long,
        @Query("page_number") pageNumber: Long = 0,
        @Query("page_size") pageSize: Int = 1000
    ): Call<VariantSyncResponse>

    @GET("instock/api/v1/mobile/supplier")
    fun getSupplierDetails(
        @Query("timestamp") timestamp: Long,
        @Query("page_number") pageNumber: Long = 0,
        @Query("page_size") pageSize: Int = 1000
    ): Call<SupplierSyncResponse>
    /**
     * Wrapping the list in Response means a non-2xx reply arrives as a value whose status and
     * error body can be inspected. Only network or parse failures reach onError.
     */
    @GET("instock/api/v1/divisions")
    fun getDivisions(): Observable<Response<List<Division>>>

    @GET("instock/api/v1/locations")
    fun getLocations(): Observable<Response<List<Location>>>

    @GET("instock/api/v1/virtuallocation")
    fun getVirtualLocations(): Observable<Response<List<VirtualLocation>>>

    /**
     * With no Response wrapper, the RxJava adapter turns a non-2xx reply into an HttpException
     * delivered through onError.
     */
    @GET("instock/api/v1/reports/employee/{userId}/details")
    fun getLocationForUser(@Path("userId") userId: String): Observable<List<UserBasedLocation>>

    /**
     * Gson can build this class without calling its constructor, so a key missing from the JSON
     * leaves that property null despite its non-null type.
     */
    data class UserBasedLocation(
        @Expose val employeeId: Long,
        @Expose val companyId: Long,
        @Expose val employeeName: String,
        @Expose val companyName: String,
        @Expose val startTag: Long,
        @Expose val endTag: Long,
        @Expose val stockTakeStatus: String)

    @GET("instock/api/v1/user/{userId}")
    fun getEmployeeLocations(@Path("userId") userId: String): Observable<Response<EmployeeLocation>>

    /**
     * The response body is typed Any, so Gson parses it into its generic structures (maps, lists,
     * doubles, strings) instead of a model class.
     */
    @Headers("Accept:*/*")
    @Multipart
    @POST("instock/api/v1/mobile/import/log")
    fun sendLog(@Part file: MultipartBody.Part): Observable<Any>

    @GET("instock/api/v1/settings/instock")
    fun getInStockConfigurations(): Observable<InstockConfigurationResponse>

    /**
     * Every property has a default, so a key absent from the JSON keeps 0 or the default object.
     */
    open class InstockConfigurationResponse {
        // Filled in by Gson; no public setters
        @Expose
        var grnMainCategoryId: Int = 0
            private set

        @Expose
        var stockPickMainCategoryId: Int = 0
            private set

        // Typed Any, so Gson stores whatever JSON shape arrives as a generic map, list or
        // primitive. Reflection writes the field even though it is a val.
        @Expose
        val mainCategoryIds: Any = Any()

        @Expose
        val configurations: InstockConfigurations = InstockConfigurations()
    }

    @POST("instock/api/v1/user/onboard")
    fun registerUser(@Body userData: NotificationUser): Observable<Response<Map<String, String>>>

    @GET("instock/api/v1/user/{userid}/sessions")
    fun getSessions(@Path("userid") userId: String): Observable<Response<List<Session>>>

    /**
     * All ids travel in one query value, so any joining of several ids has to happen before this
     * call.
     */
    @GET("instock/api/v1/user/sessions")
    fun getSessionsByIds(@Query("session_ids") sessionIds: String): Observable<Response<List<Session>>>

    @GET("instock/api/v1/menus")
    fun getMenus(@Query("type") type: String): Observable<Menus>

    @POST("instock/api/v1/device/register")
    fun registerDeviceLicenseCode(@Body licenseCodeList: List<RegisterDevice>): Observable<List<RegisterDevice>>

    @POST("instock/api/v1/items/barcodes")
    fun getBarcodes(@Body itemCodes: List<Long>): Call<List<PieceWiseBarcodes>>

    /**
     * The page size comes from Constants.PO_PAGE_SIZE unless the caller passes one. The page
     * number has no default and must always be given.
     */
    @GET("instock/api/v1/grn/po-header")
    fun getPODetails(
        @Query("supplierCode") supplierCode: Long,
        @Query("page_number") pageNumber: Int,
        @Query("search_term") searchTerm: String = "",
        @Query("page_size") pageSize: Int = Constants.PO_PAGE_SIZE): Call<List<PODetails>>

    /**
     * details defaults to true, so a plain call with only poNo asks for the item lines as well as
     * the header.
     */
    @GET("instock/api/v1/grn/po")
    fun getPOItemDetails(
        @Query("poNo") poNo: Long,
        @Query("details") details: Boolean = true): Call<POHeaderItemDetails>

    @POST("instock/api/v1/grn/validate-serial-barcodes")
    fun sendSerialBarcodes(@Body serialBarcodes: List<SerialBarcodes>): Call<List<SerialBarcodes>>

    @GET("instock/api/v1/grn/configurations")
    fun getPOSConfigurations(): Observable<Response<POSConfigurations>>

    @POST("instock/api/v1/selling-price-verify/save")
    fun postSPVerifyPrintData(@Body spVerifyPrintData: List<SPVerifyPrintData>): Call<Any>

    /**
     * Gson serializes data by its runtime type, so any object placed here is written out with its
     * own fields.
     */
    data class CountingDataRequest(
        @Expose val deviceId: String,
        @Expose val isTrailLicense: Boolean,
        @Expose val userId: String,
        @Expose val data: Any
    )

    data class CountingDataResponse(
        @Expose val status: String,
        @Expose val message: String,
        @Expose val updatedRecordCount: Long,
        @Expose val currentDateProductCount: Long
    )

    @POST("instock/api/v1/stock/countingdata")
    fun sendCountingData(@Body countingDataRequest: CountingDataRequest): Call<CountingDataResponse>

    /**
     * Each element of the list becomes a separate part of one multipart request.
     */
    @Multipart
    @POST("instock/api/v1/upload")
    fun sendAttachment(@Part file: List<MultipartBody.Part>): Call<UploadResponse>

    @GET("instock/api/v1/cycle/status")
    fun getCycleStatus(): Observable<CycleStatusResponse>

    data class CycleStatusResponse(
        @Expose val status: String,
        @Expose val cycleData: Any,
        @Expose val cycleSummary: Any
    )

    @GET("instock/api/v1/item/product-detail-count")
    fun getItemDetailCount(@Query("user_id") userId: String): Observable<ItemDetailCount>

    /**
     * The open vars with defaults mean a reply missing status or body leaves an empty string or an
     * empty PosDataSyncResponseBody instead of null.
     */
    open class PosDataSyncResponse {
        @Expose open var status: String = ""
        @Expose open var body: PosDataSyncResponseBody = PosDataSyncResponseBody()
    }

    @GET("instock/api/v1/posdata/sync")
    fun posDataSync(): Observable<PosDataSyncResponse>

    @GET("instock/api/v1/reports/racks")
    fun getRacks(): Observable<List<String>>

    @GET("instock/api/v1/companies")
    fun getCompanies(): Observable<Response<List<Company>>>

    @GET("instock/api/v1/reports/racks-shelves")
    fun getRacksAndShelves(): Observable<RackShelves>

    @GET("instock/api/v1/license")
    fun getLicenseInfo(): Observable<Response<List<LicenseDetail>>>

    /**
     * nextPageTs is nullable, so a reply may omit it. SerializedName maps the JSON key
     * supplier_data onto the supplier property.
     */
    data class SupplierSyncResponse(
        @Expose val nextPage: Boolean, @Expose val nextPageTs: Long?,
        @Expose @SerializedName("supplier_data") val supplier: List<SupplierDetails>
    )

    /**
     * The variant records arrive under the JSON key variant and are read into itemVariant.
     */
    data class VariantSyncResponse(
        @Expose val nextPage: Boolean, @Expose val nextPageTs: Long?,
        @Expose @SerializedName("variant") val itemVariant: List<ItemVariant>
    )

    data class TransporterSyncResponse(
        @Expose val nextPage: Boolean, @Expose val nextPageTs: Long?,
        @Expose @SerializedName("transporter_details") val transporter: List<Transporter>
    )

    /**
     * Unlike the other sync responses, the record list has no SerializedName, so the JSON key must
     * match matrixBatchParamData exactly.
     */
    data class MatrixBatchParamSyncResponse(
        @Expose val nextPage: Boolean,
        @Expose val nextPageTs: Long?,
        @Expose val matrixBatchParamData: List<MatrixBatchParamData>
    )
}
