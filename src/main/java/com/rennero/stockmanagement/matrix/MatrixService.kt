/*
 * Builds and applies matrix filters for products whose variants carry colon-separated batch-param
 * ids, and generates value combinations from parameter value lists. Filter choices come in as
 * MatrixBatchParamData entries; updateFilteredVariants turns the selected ones into
 * MatrixFilteredVariants rows in Realm, using either matrix-variant or product-category matching
 * depending on a shared-preference mode. Most public methods start from Observable.just(Unit) and
 * map through a function object that is often given this service, so the heavy work runs once per
 * subscription, several of them on the computation scheduler. updateFilteredVariants and
 * resetSelectedStatusToFalse both clear the MatrixFilteredVariants table first, so that table only
 * ever holds the latest filter result.
 */
package com.rennero.stockmanagement.matrix

import com.rennero.stockmanagement.home.SessionExecutorService
import com.rennero.stockmanagement.model.AuditSessionLocation
import com.rennero.stockmanagement.model.BatchParams
import com.rennero.stockmanagement.model.GRNMatrixDetails
import com.rennero.stockmanagement.model.Location
import com.rennero.stockmanagement.model.MatrixBatchParamData
import com.rennero.stockmanagement.model.MatrixFilteredVariants
import com.rennero.stockmanagement.model.MatrixParamData
import com.rennero.stockmanagement.model.MatrixParamDataValue
import com.rennero.stockmanagement.model.Product
import com.rennero.stockmanagement.model.SessionData
import com.rennero.stockmanagement.model.Variant
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.Utils
import com.rennero.stockmanagement.util.evictResult

import javax.inject.Inject

import rx.Observable
import rx.schedulers.Schedulers

/**
 * In the shown code, sessionExecutorService is used only by getAuditSessionBatchUId to load audit
 * sessions.
 */
class MatrixService @Inject constructor(val sessionExecutorService: SessionExecutorService) {

  fun getCombination(itemCode: Long,
      sessionId: Long, locationId: Long): Observable<List<MatrixBatchParamData>> {

    return Observable
        .just(Unit)
        .observeOn(Schedulers.computation())
        .map(CombinationFunction(locationId, itemCode, this, sessionId))
  }

  /**
   * Variant-derived entries are listed before category-derived ones, so distinctBy keeps the
   * variant entry whenever both share a categoryId.
   */
  internal fun getMatrixBatchParamData(auditSessionItems: List<AuditSessionLocation>,
      realm: io.realm.Realm): List<MatrixBatchParamData> {

    val variantMatrixBatchParamData =
        Utils.getVariantBatchParamData(auditSessionItems.flatMap { it.auditItemVariant },
            realm)
    val productCategoryIds =
        evictResult(realm, realm.where(Product::class.java)
            .`in`("itemCode", auditSessionItems.map { it.itemCode }.toTypedArray())
            .findAll())
            .flatMap { product ->
              product.categoryId.split(":").map {
                it.toLong()
              }.filter {
                it > 0L
              }
            }

    // Variant and category entries merged, one entry per category
    return (variantMatrixBatchParamData + Utils.getCategoryFilteredMatrixBatchParamData(
        productCategoryIds, realm)).distinctBy { it.categoryId }
  }

  internal fun getProductMatrixBatchParamData(itemCodes: List<Long>,
      realm: io.realm.Realm): List<MatrixBatchParamData> {

    return Utils.getVariantBatchParamData(
        realm.where(Variant::class.java)
            .`in`("itemCode", itemCodes.toTypedArray())
            .findAll(), realm)
  }

  fun updateFilteredCategory(categoryList: List<MatrixBatchParamData>): Observable<Boolean> {

    return Observable
        .just(Unit)
        .observeOn(Schedulers.computation())
        .map(UpdateFilteredCategoryAction(categoryList, this))

  }

  private fun updateFilteredCategoryFunction(categoryList: List<MatrixBatchParamData>, matrixService: MatrixService): (Unit) -> Boolean {
    return {
      Utils.realmDefaultInstance { realm ->
        matrixService.updateFilteredVariants(realm, categoryList)
      }
    }
  }

  /**
   * Must run inside a Realm write transaction, because it deletes rows and calls
   * copyToRealmOrUpdate. Returns true only when some entries were selected but no variant or
   * product matched; with no selection it returns false after clearing the table.
   */
  fun updateFilteredVariants(realm: io.realm.Realm,
      matrixBatchParamDetails: List<MatrixBatchParamData>): Boolean {

    // Cleared before matching so rows from an earlier, wider selection cannot linger.
    deleteFilteredVariants(realm)
    val categoryList =
        matrixBatchParamDetails.filter { it.selected || it.productLevelIsSelected == true }
    var isFilterDataEmpty: Boolean
    if (categoryList.isEmpty()) {
      isFilterDataEmpty = false
    } else {
      val paramMetaNameId =
          categoryList.distinctBy { it.batchParamName }.map { it.batchParamName.split("_")[2].toInt() }
      val categoryValueId = categoryList.map { it.categoryId }
      if (Utils.sharedPreferences().getString(Constants.SHARED_PREF_FILTER_MODE,
              Constants.OTHER_ITEMS_MODE)!! == Constants.MATRIX_ITEMS_MODE) {
        // Matrix mode first keeps variants of matrix products with at least one non-zero param
        // value among the selected values, then applies the per-position rule.
        val matrixProductList = realm.where(Product::class.java)
            .equalTo("productType", Constants.ITEM_TYPE_MATRIX)
            .findAll()
            .flatMap { it.variants }
            .filter {
              it.batchParamId.split(":")
                  .filter { "0" != it }.map {
                    categoryValueId.contains(it.toLong())
                  }.any { it }
            }
        val filteredVariantList =
            getFilteredProductsVariants(matrixProductList, paramMetaNameId, categoryValueId)
        realm.copyToRealmOrUpdate(filteredVariantList.map {
          MatrixFilteredVariants(it.batchUid, it.itemCode, it.locationId.toString())
        })
        isFilterDataEmpty = filteredVariantList.isEmpty()
      } else {
        // Other mode works on active non-matrix products whose category ids include a selected
        // value.
        val matrixProductList = realm.where(Product::class.java)
            .equalTo("productStatus", Constants.PRODUCT_STATUS_ACTIVE).notEqualTo("productType", Constants.ITEM_TYPE_MATRIX)
            .findAll()
            .filter {
              it.categoryId.split(":")
                  .filter { "0" != it }.map { categoryValueId.contains(it.toLong()) }.any { it }
            }
        val filteredProductList =
            getFilteredProductsByCategoryId(matrixProductList, paramMetaNameId, categoryValueId)
        realm.copyToRealmOrUpdate(filteredProductList.map {
          // getFilteredProductsByCategoryId drops products without variants, so first() here has a
          // variant to read; location ids are de-duplicated and joined, e.g. 4, 4, 9 becomes
          // "4,9".
          MatrixFilteredVariants(it.variants.first()!!.batchUid,
              it.itemCode,
              it.variants.map {
                it.locationId
              }.distinct().joinToString(","))
        })
        isFilterDataEmpty = filteredProductList.isEmpty()
      }
    }
    return isFilterDataEmpty
  }

  /**
   * Modifies managed objects and deletes rows, so it needs an open Realm write transaction.
   */
  fun resetSelectedStatusToFalse(realm: io.realm.Realm) {
    val matrixParamDataValues = realm.where(MatrixBatchParamData::class.java).findAll()
    matrixParamDataValues.forEach {
      it.selected = false
    }
    realm.copyToRealmOrUpdate(matrixParamDataValues)
    deleteFilteredVariants(realm)
  }

  private fun deleteFilteredVariants(realm: io.realm.Realm) {
    realm.delete(MatrixFilteredVariants::class.java)
  }

  /**
   * No observeOn here, so the work runs on whichever thread subscribes.
   */
  fun checkFilterApplied(): Observable<Pair<Boolean, Int>> {
    return Observable.just(Unit)
        .map(CheckFilterAppliedFunction)
  }

  fun getFilteredVariants(categoryList: List<MatrixBatchParamData>,
      product: Product, location: Location): Observable<Pair<String, List<Variant>>> {

    return Observable
        .just(Unit)
        .observeOn(Schedulers.computation())
        .map(FilteredVariantsBlock(categoryList, this, product, location)) }

  // Keeps variants with no non-zero param value at a filtered position (1-based) outside the selected values
  internal fun getFilteredProductsVariants(variants: List<Variant>, paramMetaNameId: List<Int>,
      categoryValueId: List<Long>): List<Variant> {
    return variants.filter {
      // Example: batchParamId "5:0:8", positions [1, 3], selected [5]. Position 1 holds 5, which
      // is selected; the 0 is skipped; position 3 holds 8, which is not selected, so the variant
      // is dropped. Positions missing from paramMetaNameId never exclude anything.
      it.batchParamId.split(":").withIndex().none {
        it.value.toLong() != 0L &&
          paramMetaNameId.contains(it.index + 1) && !categoryValueId.contains(it.value.toLong())
        }
     }
  }

  // Same rule as getFilteredProductsVariants, applied to product category ids
  private fun getFilteredProductsByCategoryId(products: List<Product>, paramMetaNameId: List<Int>,
      categoryValueId: List<Long>) =
      products.filter {
        // Dropping variant-less products also keeps the first() call in updateFilteredVariants
        // from failing.
        it.variants.isNotEmpty()
      }.filter {
        it.categoryId.split(":").withIndex().none {
          it.value.toLong() != 0L &&
              paramMetaNameId.contains(it.index + 1) && !categoryValueId.contains(it.value.toLong())
        }
      }

  fun getLocation(locationIds: List<Long>): Observable<List<Location>> {
    return Observable
        .just(Unit)
        .observeOn(Schedulers.computation())
        .map(LocationBlock(locationIds))
  }

  /**
   * For each batchParamId with no active variant, the first inactive variant with that id goes to
   * ActiveVariantsRealmFunction. The final filter re-reads type on the same objects, so those
   * variants appear only if that Realm update is visible through them.
   */
  internal fun getActiveVariants(variants: List<Variant>): List<Variant> {
    val allBatchParamIds = variants.map { it.batchParamId }.distinct()
    val activeVariants = variants.filter { it.type == Constants.VARIANT_TYPE_ACTIVE }
    val activeBatchParamIds = activeVariants.map { it.batchParamId }.distinct()
    val missingBatchParamIds = allBatchParamIds.filter { !activeBatchParamIds.contains(it) }
    if (missingBatchParamIds.isNotEmpty()) {
      val inActiveVariants = variants.filter { it.type == Constants.VARIANT_TYPE_INACTIVE }
      missingBatchParamIds.forEach { batchParamId ->
        val variant = inActiveVariants.first {
          it.batchParamId == batchParamId
        }
        Utils.realmDefaultInstance(ActiveVariantsRealmFunction(variant))
      }
      return variants.filter { it.type == Constants.VARIANT_TYPE_ACTIVE }
    } else {
      return activeVariants
    }
  }

  fun getCombinationFormedDetails(batchParams: List<MatrixParamData>, itemCode: Long,
      screenType: String): Observable<List<GRNMatrixDetails>> {
    return Observable.just(Unit).observeOn(Schedulers.computation()).map(
      CombinationFormedDetailsBlock(batchParams,
          this,
          itemCode,
          screenType))
  }

  // Builds every combination taking one value from each param, appending them to result
  internal fun generateCombination(paramValues: List<List<MatrixParamDataValue>>,
      result: ArrayList<List<MatrixParamDataValue>>, current: Int,
      combination: ArrayList<MatrixParamDataValue>) {
    // Example: [[a, b], [x, y, z]] adds six lists in order ax, ay, az, bx, by, bz. An empty inner
    // list yields nothing, and an empty outer list adds the starting combination once.
    if (current == paramValues.size) {
      result.add(combination)
      return
    }
    for (i in 0 until paramValues[current].size) {
      // Each branch gets its own copy, so sibling combinations never share or overwrite one list.
      val newCombination = ArrayList<MatrixParamDataValue>()
      newCombination.addAll(combination)
      newCombination.add(paramValues[current][i])
      generateCombination(paramValues, result, current + 1, newCombination)
    }
  }

  fun generateSessionDataForFilteredVariants(sessionDataLocationPair: Pair<List<SessionData>, Location>,
      filteredVariants: List<Variant>, product: Product): Observable<Long> {

    return Observable
        .just(Unit)
        .observeOn(Schedulers.computation())
        .map(GenerateSessionDataFunction(sessionDataLocationPair, filteredVariants, this, product))
  }

  /**
   * Falls back to the first existing entry whose id is not being removed; first() throws if every
   * existing entry is in removeEmptySessionData.
   */
  internal fun getSessionId(sessionDataList: List<SessionData>, existingSessionData: List<SessionData>, removeEmptySessionData: Array<String>): Long {
    return if (sessionDataList.isNotEmpty()) sessionDataList.first().sessionId else {
      existingSessionData.filter { it.id !in removeEmptySessionData }.first().sessionId
    }
  }

  fun removeParamList(paramNameList: List<RemoveParamName>,
      matrixCategoryList: List<MatrixBatchParamData>): Observable<List<MatrixBatchParamData>> {
    return Observable.just(Unit).observeOn(Schedulers.computation()).map(RemoveParamListAction(paramNameList, matrixCategoryList, this))
  }

  fun getSessionData(sessionDataList: List<SessionData>, product: Product,
      locationId: Long, globalCountView: Boolean): Observable<Pair<List<SessionData>, Product>> {

    return Observable
        .just(Unit)
        .observeOn(Schedulers.computation())
        .map(GetSessionDataUnitAction(product, sessionDataList, globalCountView, locationId, this))
  }

  fun getFilteredBatchUIdAndProducts(): Observable<Pair<List<String>, List<Product>>> {
    return Observable
        .just(Unit)
        .map(FilteredBatchUIdAndProductsBlock)
  }

  /**
   * Three cases. Virtual configuration with a manual audit gathers batchUids from every returned
   * session. A recount needs the session id and also the virtual location stored in preferences.
   * Otherwise only the session id must match. A failed first() surfaces as onError through map.
   */
  fun getAuditSessionBatchUId(sessionId: Long, sessionType: String, itemCode: Long, locationId: Long): Observable<List<String>> {

    return Observable
        .just(Unit)
        .map {

          val currentStockLocation =
            Utils.sharedPreferences().getString(Constants.CURRENT_STOCK_TAKE_LOCATION, "")
          val auditSessionList =
              sessionExecutorService.getAuditSessionList(sessionType, itemCode, locationId, 0L)

          if (Utils.isVirtualConfigurationEnabled() && sessionType == Constants.SESSION_TYPE_MANUAL_AUDIT) {
            auditSessionList.flatMap { it.auditItemVariant }.map { it.batchUid }
          }
          else if (sessionType == Constants.SESSION_TYPE_RECOUNT) {
            auditSessionList.first {
              it.sessionId == sessionId && it.virtualLocation == currentStockLocation
            }.auditItemVariant.map {
              it.batchUid
            }
          }
          else {
            auditSessionList.first {
              it.sessionId == sessionId
            }.auditItemVariant.map {
              it.batchUid
            }
          }
        }
  }


  fun getGRNCombination(itemCode: Long): Observable<List<MatrixParamData>> {
    return Observable.just(Unit).map (GRNCombinationBlock (itemCode))
  }

  /**
   * The Realm instance is opened inside the map, so it belongs to the computation thread doing the
   * work.
   */
  fun getVariantBatchParams(variants: List<Variant>): Observable<List<List<BatchParams>>> {

    return Observable
        .just(Unit)
        .observeOn(Schedulers.computation())
        .map { Utils.realmDefaultInstance(VariantBatchParamsRealmAction(this, variants)) }
  }

  fun updateMatrixParamData(matrixParamData: MatrixParamData,
      newMatrixParamDataValue: MatrixParamDataValue): Observable<MatrixParamDataValue> {

    // Unlike most methods here, this one switches to the io scheduler.
    return Observable
        .just(Unit)
        .observeOn(Schedulers.io())
        .map(UpdateMatrixParamDataAction (newMatrixParamDataValue, matrixParamData))
  }
}
