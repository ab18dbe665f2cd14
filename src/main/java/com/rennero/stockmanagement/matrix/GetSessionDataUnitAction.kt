package com.rennero.stockmanagement.matrix

import com.rennero.stockmanagement.model.Product
import com.rennero.stockmanagement.model.SessionData
import com.rennero.stockmanagement.model.Variant
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.Utils

/**
 * This is an internal action class used to obtain session data.
 * It is designed to retrieve session data and product based on certain conditions.
 * @param product The Product object for which session data is to be obtained.
 * @param sessionDataList The list of SessionData objects to retrieve data from.
 * @param globalCountView Boolean indicating whether global count view is enabled.
 * @param locationId The ID of the location.
 * @property matrixService An instance of [MatrixService]
 */
internal class GetSessionDataUnitAction(
    private val product: Product,
    private val sessionDataList: List<SessionData>,
    private val globalCountView: Boolean,
    private val locationId: Long,
    private val matrixService: MatrixService
) : (Unit) -> Pair<List<SessionData>, Product> {
    /**
     * Invokes the action to perform retrieval of list of SessionData objects
     * it then checks various conditions to determine how to handle the session data generation.
     * @param param Parameter passed to the function.
     * @return A pair containing the list of SessionData objects and the product.
     */
    override fun invoke(param: Unit): Pair<List<SessionData>, Product> {
        // first() throws on an empty sessionDataList. All entries are assumed to share the first
        // one's batchParamId, and only active variants at this location count.
        val localVariants: List<Variant> =
            product.variants.filter { it.locationId == locationId && it.batchParamId == sessionDataList.first().batchParamId && it.type == Constants.VARIANT_TYPE_ACTIVE }
        // The result of this Realm action is discarded. It runs before the size check whenever
        // manual-only stock take is enabled.
        if (Utils.checkStockTakeOnlyManualEnabled()) {
            Utils.realmDefaultInstance(SessionDataRealmBlock(matrixService, sessionDataList, product))
        }
        //Check For Product variant Differs from sessionData
        //Skip generation in global count view or when audit items are available
        if (localVariants.size != sessionDataList.size && !globalCountView && !Utils.isAuditItemsAvailable()) {
            // Session data is generated only for local variants whose batchUid is not already in
            // the list.
            val listOfUids = sessionDataList.map { it.batchUid }
            return Utils.realmDefaultInstance {
                val sessionDataListLocal: ArrayList<SessionData> =
                    matrixService.sessionExecutorService.getGeneratedSessionData(
                        product,
                        locationId,
                        localVariants.filter { !listOfUids.contains(it.batchUid) },
                        it
                    )
                // Generated entries are saved in one transaction before being merged into the
                // result.
                it.executeTransaction {
                    it.copyToRealmOrUpdate(sessionDataListLocal)
                }
                // Generated entries come first, then the existing ones. For example, 5 local
                // variants and 3 existing entries give 2 generated plus 3, so 5 in all.
                sessionDataListLocal.addAll(sessionDataList)
                Pair(sessionDataListLocal, product)
            }
        } else {
            // The list is returned unchanged when the counts match, in global count view, or when
            // audit items exist.
            return Pair(sessionDataList, product)
        }
    }
}
