/*
 * Declares the matrix screen's view-model contract as two nested interfaces: Input holds the
 * actions the screen triggers and Output holds RxJava 1 Observable streams the screen subscribes
 * to. Input results come back two ways: some methods take a callback lambda that receives the
 * result directly, while those without one return nothing, leaving Output's streams of lists,
 * bundles, ids and flags as the place results can be observed. Both audit counting, using sessions
 * and locations, and inward or GRN work, using headers, matrix details and serial barcodes, share
 * this one contract.
 */
package com.rennero.stockmanagement.matrix

import android.os.Bundle
import com.rennero.stockmanagement.model.AuditSessionLocation
import com.rennero.stockmanagement.model.BatchParams
import com.rennero.stockmanagement.model.GRNItemMaster
import com.rennero.stockmanagement.model.GRNMatrixDetails
import com.rennero.stockmanagement.model.InwardDetails
import com.rennero.stockmanagement.model.InwardHeader
import com.rennero.stockmanagement.model.ItemVariant
import com.rennero.stockmanagement.model.Location
import com.rennero.stockmanagement.model.MatrixBatchParamData
import com.rennero.stockmanagement.model.MatrixParamData
import com.rennero.stockmanagement.model.MatrixParamDataValue
import com.rennero.stockmanagement.model.POItemDetails
import com.rennero.stockmanagement.model.Product
import com.rennero.stockmanagement.model.SerialBarcodes
import com.rennero.stockmanagement.model.SessionData
import com.rennero.stockmanagement.model.Variant
import java.util.ArrayList
import kotlin.Pair
import kotlin.Triple
import kotlin.Unit
import rx.Observable

interface IMatrixViewModel {

  interface Input {
    /**
     * Result goes to the callback, not to an Output stream, as a single Triple so the three lists
     * arrive together for one item code.
     */
    fun getProductAndVariantList(
        itemCode: Long,
        productAndVariantList:
            (Triple<
                    Product /*product*/,
                    List<ItemVariant> /*itemVariants*/,
                    List<Long> /*allVarIdsHasBatchInfo*/>)
                -> Unit
    )

    fun createSessionDataForCombination(
        categoryList: List<MatrixBatchParamData>,
        product: Product,
        location: Location
    )

    /**
     * Overloaded further down with a GRN form; this one takes audit session data plus location and
     * session ids.
     */
    fun startCountingFragment(
        sessionDataList: List<SessionData>,
        product: Product,
        locationName: String,
        locationId: Long,
        globalCountView: Boolean,
        multipleItemScannedInFilter: Boolean,
        sessionId: Long
    )

    fun updateNewlyAddedSubCategory(
        matrixParamData: MatrixParamData,
        newMatrixParamDataValue: MatrixParamDataValue
    )

    /**
     * Callback receives the built Bundle together with a Boolean in one Pair.
     */
    fun getPendingPOBundle(
        itemCode: Long,
        headerId: String,
        batchParams: GRNMatrixDetails,
        screenType: String,
        pendingPoBundle: (Pair<Bundle, Boolean>) -> Unit
    )

    fun getAuditSessionList(itemCode: Long, variantId: Long)

    fun getBatchParamData(variants: List<Variant>)

    fun getCombinationList(itemCode: Long, sessionId: Long, locationId: Long)

    fun updateFilteredCategory(categoryList: List<MatrixBatchParamData>)
    fun getBundleForSerialisedItemCountingScreen(
        headerId: String,
        itemMaster: GRNItemMaster,
        screenType: String,
        barcodeType: String,
        isCartView: Boolean,
        details: InwardDetails,
        fragmentType: String
    )
    fun changeLocation(
        location: Location,
        variants: List<Variant>,
        product: Product
    )
    /**
     * The updated GRNItemMaster is handed back through the callback.
     */
    fun updatePONoSno(
        poItemDetails: POItemDetails,
        master:(GRNItemMaster)->Unit
    )
    fun getGRNVariantHeader(grnId: String, screenType: String,getHeaderDetails:(header: InwardHeader)->Unit)

      fun resetCurrentBatchDetails(
              inwardDetails: InwardDetails,
              screenType: String,
              resetLayout: ()->Unit
      )
      fun removeFilter(
              paramNameList : List<RemoveParamName>,
              categoryList: List<MatrixBatchParamData>
      )
      /**
       * The trailing comma after headerId is permitted by Kotlin parameter-list syntax.
       */
      fun  generateCombination(
              matrixParam: List<MatrixParamData>,
              itemCode: Long,
              screenType: String,
              headerId: String,
      )
      fun updateSerialBarcodeRejectedQty(serialBarcode: SerialBarcodes,inwardDetails: InwardDetails,rejectedQty: Int)
      /**
       * Callback gets a Boolean and the resulting barcode list together.
       */
      fun updateEditedSerialBarcodes(
            serialBarcodes: SerialBarcodes,
            serialBarcodeList: ArrayList<SerialBarcodes>,
            oldSerial1: String,
            inwardDetails: InwardDetails,
            updatedBarcodeList: (Boolean,ArrayList<SerialBarcodes>)->Unit
      )
     /**
      * Has no callback; the only Output stream typed ArrayList<SerialBarcodes> is
      * getBarcodesAfterDeletion.
      */
     fun updateDeletedBarcodes(
             serialBarcodes: SerialBarcodes,
             serialBarcodeList: ArrayList<SerialBarcodes>,
             inwardDetails: InwardDetails,
     )
      fun confirmProductCount(product: Product, sessionData: List<SessionData>)
      /**
       * Second startCountingFragment overload, keyed by GRN item master, matrix details, GRN id
       * and barcode type rather than session data.
       */
      fun startCountingFragment(
              itemMaster: GRNItemMaster,
              matrixDetails: GRNMatrixDetails,
              grnId: String,
              barcodeType: String,
      )
      /**
       * The callback's parameter is Unit, so callers invoke it with Unit as the argument.
       */
      fun changeItemVariantToActive(itemVariantId: Long,startProduct: (Unit)->Unit)

      fun getCombinationListScreenBundle(
              itemCode: Long,
              headerId: String,
              screenType: String,
              showCombinationListScreen: (Bundle)->Unit
      )
      fun getOSEOrPoCountingFragmentBundle(
          details: InwardDetails,
          screenType: String,
          batchParamId: String,
          barcodeType: String,
          startCountingFragment:(Bundle)->Unit
      )

      /**
       * Matching detail ids are returned as strings through the callback.
       */
      fun getDetailsIdList(id: String, itemCode: Long, screenType: String, batchParamId: String,oseDetailIdList:(List<String>)->Unit)
  }

  /**
   * Every member returns an rx.Observable, so values reach the screen only after it subscribes.
   */
  interface Output {
    fun categoryFiltersApplied(): Observable<Boolean>

    fun combinationList(): Observable<List<MatrixBatchParamData>>

    fun sessionDataCreated(): Observable<Long>

    fun openCountingFragment(): Observable<Bundle>

    fun productCountConfirm(): Observable<List<SessionData>>

    fun combinationFoundIsEmpty(): Observable<String>

    /**
     * Unit carries no payload; emissions act purely as a signal.
     */
    fun updateSelectedCount(): Observable<Unit>

    fun auditSessionLocations(): Observable<List<AuditSessionLocation>>

    /**
     * Nested list: each inner list is one group of BatchParams.
     */
    fun batchParamList(): Observable<List<List<BatchParams>>>

    /**
     * Variants and locations are emitted together as one Pair.
     */
    fun getLocationList(): Observable<Pair<List<Variant>, List<Location>>>

    fun getGRNMatrixDetails():Observable<List<GRNMatrixDetails>>

    fun getBarcodesAfterDeletion(): Observable<ArrayList<SerialBarcodes>>
    
    fun serialBundle(): Observable<Bundle>
  }
}
