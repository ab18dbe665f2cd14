/*
 * Resolves a scanned barcode against one product into a pair of a scan-result code and a
 * SessionData record, working on the computation scheduler. findVariantInternal picks the
 * piecewise path or the batchwise/EAN path by product.piecewiseBarcode. Both open a Realm through
 * Utils.realmDefaultInstance and reuse an existing record where one matches. Otherwise they build
 * a new SessionData from the matching variant and save it in a transaction. Along the way the
 * passed Product is changed in place (sessionId, codeType), and a successful match for another
 * item code is turned into INVALID_BARCODE.
 */
package com.rennero.stockmanagement.scanning

import com.rennero.stockmanagement.AppState
import com.rennero.stockmanagement.model.AuditSessionLocation
import com.rennero.stockmanagement.model.BatchwiseSessionBarcode
import com.rennero.stockmanagement.model.Product
import com.rennero.stockmanagement.model.Session
import com.rennero.stockmanagement.model.SessionData
import com.rennero.stockmanagement.model.Variant
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.Utils
import com.rennero.stockmanagement.util.evict
import io.realm.Case
import io.realm.Realm
import org.joda.time.DateTime
import rx.Observable
import rx.schedulers.Schedulers
import java.util.UUID

/**
 * Holds no fields, so the shared INSTANCE keeps no state between scans; all state is in Realm and
 * in the params passed per call.
 */
class GlobalBarcodeFinder : BarcodeVariantFinder() {
    companion object {
        val INSTANCE = GlobalBarcodeFinder()
    }

    /**
     * Only the first param is checked here, while findVariantInternal reads four by position.
     */
    override fun validateVariantParams(vararg params: Any) {
        require(!params.isEmpty(), { "Product details expected as parameter" })
        require(params[0] is Product, { "Product details expected as parameter" })
    }

    /**
     * just(Unit) followed by observeOn moves the map block, and so all Realm work, onto a
     * computation thread; a failed cast or !! inside it reaches subscribers as onError.
     */
    override fun findVariantInternal(barcode: String, vararg params: Any): Observable<Pair<String, Any>> {
        return Observable
                .just(Unit)
                .observeOn(Schedulers.computation())
                .map {
                    // Expected order is Product, Set<String> of EAN codes, Long location id,
                    // List<String> of batch uids; a missing or wrong-typed entry throws here.
                    val product = params[0] as Product
                    val eanCodes = params[1] as Set<String>
                    val locationId = params[2] as Long
                    val filteredBatchUIds = params[3] as List<String>
                    val sessionData = if (product.piecewiseBarcode)
                        getPieceWiseItemData(barcode, product, locationId, filteredBatchUIds)
                    else
                        getSessionDataNew(barcode, eanCodes, product, locationId, filteredBatchUIds)
                    // Example: the finder returns SCAN_SUCCESS with a record for item 345 while
                    // the product is item 346, so the caller gets INVALID_BARCODE together with
                    // that record.
                    val newScanResult = if (sessionData.first == Constants.SCAN_SUCCESS && sessionData.second.itemCode != product.itemCode) {
                        Constants.INVALID_BARCODE
                    } else {
                        sessionData.first
                    }
                    Pair(newScanResult, sessionData.second)
                }
    }

    /**
     * Returns NORMAL_FLOW with an empty SessionData when the barcode is one of the product's EAN
     * codes and the product is not already of barcode type; the product is then saved as EAN type.
     */
    internal fun getSessionDataNew(
            barcode: String, eanCodes: Set<String>, product: Product,
            locationId: Long, filteredBatchUIds: List<String>
    ): Pair<String, SessionData> {
        var sessionDataObject = SessionData()
        var scanResult = Constants.SCAN_SUCCESS
        // The lambda writes its results into the outer vars, which the final return reads.
        Utils.realmDefaultInstance { realm ->
            if (product.codeType != Constants.TYPE_BARCODE && Utils.checkEanCodeContainsBarcode(eanCodes, barcode)) {
                realm.executeTransaction {
                    product.updateCodeType(Constants.TYPE_EANCODE)
                    realm.copyToRealmOrUpdate(product)
                }
                scanResult = Constants.NORMAL_FLOW
                // Leaving early here skips getFinalScanResult, so NORMAL_FLOW is returned
                // unchanged.
                return@realmDefaultInstance
            }
            // Looks for earlier batchwise barcode rows for this barcode, ignoring case, on the
            // same item.
            val barcodesSession = realm.where(BatchwiseSessionBarcode::class.java)
                    .equalTo("barcode", barcode, Case.INSENSITIVE)
                    .equalTo("itemCode", product.itemCode).findAll()
            if (barcodesSession.isEmpty()) {
                val checkVariantResult = BarcodeVariantFinders.checkVariantBarcode(barcode, locationId,
                        product.itemCode, filteredBatchUIds, realm)
                val result = Utils.checkBarcodesAreConversionBarcodeAndUpdateScanResult(checkVariantResult, barcode, locationId, realm, product)
                scanResult = result.first
                val batchUid = result.second
                // Any other result leaves sessionDataObject as a new empty SessionData.
                if (scanResult == Constants.SCAN_SUCCESS || scanResult == Constants.CONVERSION_BARCODE_SCANNED) {
                    // Matrix items in a manual audit with virtual configuration take the session
                    // from their audit location; all others keep the product's session
                    val sessionId = if (Utils.isVirtualConfigurationEnabled() && AppState.currentAuditSessionType() == Constants.SESSION_TYPE_MANUAL_AUDIT && product.productType == Constants.ITEM_TYPE_MATRIX) {
                        // The !! needs an audit location row for this item, location and batch; if
                        // none exists this throws.
                        val auditSessionLocation: AuditSessionLocation = realm.where(AuditSessionLocation::class.java).equalTo("itemCode", product.itemCode).equalTo("locationId", locationId)
                                .equalTo("auditItemVariant.batchUid", batchUid)
                                .findFirst()!!
                        auditSessionLocation.sessionId
                    } else {
                        product.sessionId
                    }
                    // Overwrites the product's session so that getSessionDataObj and getSession
                    // below use the chosen one.
                    product.sessionId = sessionId
                    sessionDataObject = getSessionDataObj(scanResult, product, batchUid, realm, locationId)
                }
            } else {
                // With several matching rows, the one with the highest itemRowId wins and
                // scanResult stays SCAN_SUCCESS.
                val maxBarcodeSession = barcodesSession.maxBy { it.itemRowId }
                sessionDataObject = realm.where(SessionData::class.java).equalTo("id", maxBarcodeSession!!.sessionDataId).findFirst()!!.evict(realm)
            }
            scanResult = getFinalScanResult(scanResult, product)
            Pair(scanResult, sessionDataObject)
        }
        return Pair(scanResult, sessionDataObject)
    }

    /**
     * Example: SCAN_SUCCESS for a product with two filterUoms while UOM-based entry is enabled
     * gives CONVERSION_QTY_NOT_MAPPED; a conversion scan on a conversion product type with UOM
     * entry disabled gives CONVERSION_BARCODES_SCANNED_UOM_ENTRY_DISABLED; anything else passes
     * through.
     */
    internal fun getFinalScanResult(scanResult: String, product: Product): String {
        return if (scanResult == Constants.CONVERSION_BARCODE_SCANNED && Utils.isProductTypeConversionAndUOMEntryDisabled(product.productType)) {
            Constants.CONVERSION_BARCODES_SCANNED_UOM_ENTRY_DISABLED
        } else if (scanResult == Constants.SCAN_SUCCESS && product.filterUoms.size > 1 && !Utils.isUomBasedEntryDisabled()) {
            Constants.CONVERSION_QTY_NOT_MAPPED
        } else {
            scanResult
        }
    }

    /**
     * A conversion barcode reuses the pending record for the same session, item and batch if there
     * is one; a plain successful scan always creates a new record.
     */
    internal fun getSessionDataObj(scanResult: String, product: Product, batchUid: String, realm: Realm, locationId: Long): SessionData {
        val sessionDataObject: SessionData
        if (scanResult == Constants.CONVERSION_BARCODE_SCANNED) {
            val sessionData = getSessionData(product.itemCode, batchUid, product.sessionId, realm)
            sessionDataObject = sessionData?.evict(realm) ?: createSessionDataAndUpdate(product, locationId, batchUid, realm)
        } else {
            sessionDataObject = createSessionDataAndUpdate(product, locationId, batchUid, realm)
        }
        return sessionDataObject
    }

    private fun createSessionDataAndUpdate(product: Product, locationId: Long, batchUid: String, realm: Realm): SessionData {
        val session = getSession(product, locationId)
        // first throws NoSuchElementException when no variant has this batchUid.
        val sessionData = product.variants.first { it.batchUid == batchUid }.toSessionData(product, session, realm)
        // The product, now marked as barcode type, and the new record are saved in one
        // transaction.
        realm.executeTransaction {
            product.updateCodeType(Constants.TYPE_BARCODE)
            realm.copyToRealmOrUpdate(product)
            realm.copyToRealmOrUpdate(sessionData)
        }
        return sessionData.evict(realm)
    }

    /**
     * Only SCANNED_PIECEWISE leads to a record; other results come back with an empty SessionData.
     * Unlike the batchwise path, the product's codeType is left as it is.
     */
    internal fun getPieceWiseItemData(barcode: String, product: Product, locationId: Long, filteredBatchUIds: List<String>): Pair<String, SessionData> {
        var sessionDataObject = SessionData()
        var scanResult: String = Constants.SCAN_SUCCESS
        var batchUid: String? = null
        Utils.realmDefaultInstance { realm ->
            val piecewiseResult = BarcodeVariantFinders.checkPiecewiseBarcode(barcode, product.itemCode, filteredBatchUIds, locationId, realm)
            scanResult = piecewiseResult.first
            batchUid = piecewiseResult.second
            if (scanResult == Constants.SCANNED_PIECEWISE) {
                val sessionData = getSessionData(product.itemCode, batchUid!!, product.sessionId, realm)
                // Reuses a pending record for this session, item and batch, or else builds one
                // from the variant and saves it.
                sessionDataObject = sessionData?.evict(realm) ?: run {
                    val session = getSession(product, locationId)
                    val variant = product.variants.first { it.batchUid == batchUid }
                    sessionDataObject = variant.toSessionData(product, session, realm)
                    realm.executeTransaction {
                        realm.copyToRealmOrUpdate(sessionDataObject)
                    }
                    sessionDataObject.evict(realm)
                }
            }
        }
        return Pair(scanResult, sessionDataObject)
    }

    /**
     * Matches only records in STATUS_PENDING, so finished records are never reused; returns null
     * when none match.
     */
    internal fun getSessionData(itemCode: Long, batchUid: String, sessionId: Long, realm: Realm): SessionData? {
        return realm
                .where(SessionData::class.java)
                .equalTo("sessionId", sessionId)
                .equalTo("itemCode", itemCode)
                .equalTo("batchUid", batchUid)
                .equalTo("status", Constants.STATUS_PENDING)
                .findFirst()
    }

    /**
     * Builds an unsaved Session that only carries the product's session id and the location into
     * toSessionData.
     */
    internal fun getSession(product: Product, locationId: Long) = Session().apply {
        id = product.sessionId
        this.locationId = locationId
    }

    /**
     * Copies the variant's stock, price and batch fields and the product's naming and UOM fields
     * into a fresh SessionData.
     */
    internal fun Variant.toSessionData(product: Product, session: Session, realm: Realm): SessionData {
        return SessionData().also { data ->
            data.sessionId = session.id
            // Example: session 12, item 345, location 6 gives "12:345:6:" followed by a random
            // UUID, so two records made within the same second keep their own ids.
            data.id = session.id.toString() + ":" + product.itemCode + ":" + session.locationId + ":" + UUID.randomUUID()
            data.itemCode = product.itemCode
            data.itemName = product.itemName
            data.costPrice = costPrice
            data.sellingPrice = sellingPrice
            data.balanceStock = balanceStock
            data.expiryDate = expiryDate
            data.packedDate = packedDate
            data.eanCodes = eancodes
            // Null batch numbers, offers and aliases are stored as empty strings rather than null.
            data.mfrBatchNumber = mfrBatchNumber ?: ""
            data.mrp = mrp
            data.uom = (product.baseUOM?.type ?: "")
            data.locationId = session.locationId
            data.inventoryType = inventoryType
            data.customOffers = customOffers ?: ""
            data.purchaseCost = purchaseCost
            data.landingCost = landingCost
            data.receivedUnit = product.receivedUnit
            data.batchUid = batchUid
            data.rowId = id
            data.startTime = DateTime.now().toDate()
            data.itemNameAlias = product.itemAlias ?: ""
            data.companyId = Utils.getCompanyId(session.locationId, realm)
            // data.id must already be set here, since both this id and the batchwise barcode
            // update below derive from it.
            data.mobileUniqueId = Utils.generateMobileUniqueId(0, data.id)
            if (Utils.isProductTypeConversion(product)) {
                // Takes the highest sellingPrice among barcodes whose non-blank conversionType
                // equals the base UOM's. Example: barcodes of that type priced 50.0 and 60.0 give
                // 60.0, and no match gives 0.0.
                data.conversionSellingPrice = product.barcodes.asSequence()
                        .filter { !it.conversionType.isNullOrBlank() }
                        .filter { it.conversionType == (product.baseUOM?.conversionType ?: "") }
                        .maxBy { it.sellingPrice }?.sellingPrice ?: 0.0
            }
            data.rackName = Utils.getRackName()
            if (product.baseUOM != null && Utils.isProductTypeMatrixConversionAndConversion(product)) {
                data.baseUom = product.baseUOM!!.conversionType
            }
            // Piecewise products are only flagged; other products get their variant's batchwise
            // barcodes linked to the new record id.
            if (product.piecewiseBarcode) {
                data.piecewiseBarcode = true
            } else {
                Utils.updateBatchwiseBarcode(data.id, batchwiseBarcodes, id, product, realm)
            }
            // Matrix items also get batch parameter details filled in from this variant.
            if (product.productType == Constants.ITEM_TYPE_MATRIX) {
                Utils.updateBatchParamDetails(data, this, realm)
            }
        }
    }
}
