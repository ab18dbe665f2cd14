/*
 * Builds, loads and reconciles the per-batch count rows (SessionData) that a stock-take screen
 * counts against, all kept in Realm. The entry points startSession, startProduct,
 * getSessionDataAndLocation and getCombinationSessionData move work off the main thread with
 * RxJava and open a Realm through Utils.realmDefaultInstance. They first query pending rows for a
 * session or product and location, and when none exist they generate rows from the product's
 * variants or from an AuditSessionLocation's variants, then persist them with copyToRealmOrUpdate.
 * toSessionData is where each row is assembled, and the generators feed it a counter that advances
 * twice per variant. Product.sessionId, resolved by updateProductSessionId or
 * checkAndUpdateProductSessionId, decides which session's rows getSessionDataList matches, so
 * startProduct sets it before querying. Results are handed out as copyFromRealm copies or passed
 * through evict.
 */
package com.rennero.stockmanagement.home

import android.os.Bundle

import com.rennero.stockmanagement.AppState
import com.rennero.stockmanagement.model.AuditSessionLocation
import com.rennero.stockmanagement.model.BatchParams
import com.rennero.stockmanagement.model.BatchwiseBarcodes
import com.rennero.stockmanagement.model.Location
import com.rennero.stockmanagement.model.PieceWiseBarcodes
import com.rennero.stockmanagement.model.Product
import com.rennero.stockmanagement.model.Session
import com.rennero.stockmanagement.model.SessionData
import com.rennero.stockmanagement.model.SessionDetail
import com.rennero.stockmanagement.model.Variant
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.Utils
import com.rennero.stockmanagement.util.equalsWithoutCase
import com.rennero.stockmanagement.util.evict
import com.rennero.stockmanagement.util.lowerCaseTrim

import io.realm.Realm
import io.realm.RealmList
import io.realm.RealmResults
import io.realm.kotlin.where

import java.util.ArrayList
import java.util.UUID

import javax.inject.Inject

import org.joda.time.DateTime

import rx.Observable
import rx.schedulers.Schedulers

/**
 * Has no fields and keeps no state between calls; every method either receives a Realm or opens
 * one through Utils.realmDefaultInstance.
 */
class SessionExecutorService @Inject constructor() {

    /**
     * Assembles one unsaved SessionData from a session, a product and one of its variants, then
     * fills its barcode stats. The piece-wise and batch-wise helpers below open their own
     * transactions on the given realm, and Realm refuses nested transactions. For that reason
     * every caller in this class builds rows first and only afterwards opens the transaction that
     * persists them.
     */
    fun toSessionData(
        variant: Variant,
        product: Product,
        session: Session,
        id: String,
        counter: Int = 0,
        realm:Realm,
        rackName:String=""
    ): SessionData {

        val sessionData = SessionData().apply {
            this.sessionId = session.id
            this.id = id
            this.itemCode = product.itemCode
            this.itemName = product.itemName
            this.costPrice = variant.costPrice
            this.sellingPrice = variant.sellingPrice
            this.balanceStock = variant.balanceStock
            this.expiryDate = variant.expiryDate
            this.packedDate = variant.packedDate
            this.eanCodes = variant.eancodes
            this.mfrBatchNumber = variant.mfrBatchNumber
            this.mrp = variant.mrp
            // A product without a base UOM gets an empty unit rather than null.
            this.uom = product.baseUOM?.type ?: ""
            this.locationId = session.locationId
            this.inventoryType = variant.inventoryType
            this.customOffers = variant.customOffers
            this.purchaseCost = variant.purchaseCost
            this.landingCost = variant.landingCost
            this.receivedUnit = product.receivedUnit
            this.batchUid = variant.batchUid
            this.rowId = variant.id
            this.startTime = DateTime.now().toDate()
            this.itemNameAlias = product.itemAlias ?: ""
            // The unique id depends on both the counter and the row id, so two rows built with the
            // same id still differ when their counters differ.
            this.mobileUniqueId = Utils.generateMobileUniqueId(counter, id)
            this.variantId = variant.variantId
            this.variantName = Utils.getItemVariantById(variant.variantId).variantName
            // Takes the highest selling price among barcodes whose non-blank conversionType equals
            // the base UOM's. For example, matching barcodes priced 50.0 and 60.0 give 60.0. With
            // no base UOM the comparison is against an empty string, which a non-blank type never
            // equals, so the value falls to 0.0.
            if(Utils.isProductTypeConversion(product)) {
                this.conversionSellingPrice = product.barcodes.filter { !it.conversionType.isNullOrBlank() && it.conversionType == (product.baseUOM?.conversionType ?: "") }
                    .maxByOrNull { it.sellingPrice }?.sellingPrice ?: 0.0
            }
            if (product.piecewiseBarcode) {
                piecewiseBarcode = true
                if (Utils.checkStockTakeOnlyManualEnabled()) {
                    // Piece barcodes are pre-filled only under the manual-only setting. The
                    // distinct query lists each barcode and auto-serial pair once, even when
                    // several stored records share it.
                    generatePieceWiseBarcode(
                        realm.where<PieceWiseBarcodes>()
                            .equalTo("batchUid", variant.batchUid)
                            .distinct("barcode", "autoSerialNo")
                            .findAll(),
                        this,realm
                    )
                }
            }
            // An empty rack name falls back to the current stock-take location, which the pending
            // row queries match.
            this.rackName=rackName.ifEmpty { Utils.getSelectedCurrentStockLocation() }
            this.eanCode = product.scannedEancode
            // The preference is stored as a string with "false" as the default and parsed with
            // toBoolean. Batch-wise handling is therefore skipped only when the stored value reads
            // as true.
            if(Utils.sharedPreferences().getString(Constants.CONF_ONLY_SCANNING_STOCK_TAKE_EANCODE,"false")!!.toBoolean().not()) {
                if (product.batchwiseBarcode) {
                    if (Utils.checkStockTakeOnlyManualEnabled()) {
                        // Either the stats are generated here from the variant's batch barcodes,
                        // or the work is handed to Utils.updateBatchwiseBarcode, keyed by this
                        // row's id.
                        if(Utils.checkBatchWiseBarcodesToBeGenerate(product)){
                            generateBatchWiseBarcode(
                                variant.batchwiseBarcodes,
                                this,realm
                            )
                        }else{
                            Utils.updateBatchwiseBarcode(this.id, variant.batchwiseBarcodes, variant.id, product,realm)
                        }
                    } else {
                        Utils.updateBatchwiseBarcode(this.id, variant.batchwiseBarcodes, variant.id, product,realm)
                    }
                }
            }
            // baseUom is set only for products passing the matrix-or-conversion check; otherwise
            // it keeps its default.
            product.baseUOM?.let{
                if(Utils.isProductTypeMatrixConversionAndConversion(product)) {
                    this.baseUom = it.conversionType
                }
            }
            if(product.productType == Constants.ITEM_TYPE_MATRIX) {
                Utils.updateBatchParamDetails(this, variant,realm)
            }
        }

        return sessionData
    }

    /**
     * For each batch barcode, fetches the row's stat object for that value, zeroes its normal
     * stock and recomputes physical stock as normal plus damaged plus expired. For example, 2
     * damaged and 1 expired give a physical stock of 3. It runs in a transaction because
     * checkAnyNewBarcodeExist passes managed rows here.
     */
    private fun generateBatchWiseBarcode(
        batchWiseBarcodes: List<BatchwiseBarcodes>,
        sessionData: SessionData,
        realm:Realm
    ) {

        realm.executeTransaction {
            batchWiseBarcodes.forEach { batchBarcode ->
                val barcodeObj = Utils.getSessionDataBarcodeObject(batchBarcode.value, sessionData)
                barcodeObj.normalStock = 0.0
                barcodeObj.physicalStock = (barcodeObj.normalStock +
                        barcodeObj.damageStock + barcodeObj.expiredStock)
                sessionData.barcodeStats.add(barcodeObj)
            }
        }
    }

    /**
     * Adds each given piece barcode to the row's piece data with Constants.ADD and
     * Constants.EMPTY_BARCODE, after passing it through Utils.getNotScannedPiecewiseBarcode, all
     * in one transaction.
     */
    private fun generatePieceWiseBarcode(
        pieceWiseBarcodes: List<PieceWiseBarcodes>,
        sessionData: SessionData,
        realm:Realm
    ) {

        realm.executeTransaction {
            pieceWiseBarcodes.forEach { pieceWiseBarcode ->
                Utils.updatePieceWiseBarcodeData(
                    Utils.getNotScannedPiecewiseBarcode(pieceWiseBarcode), Constants.ADD,
                    sessionData, Constants.EMPTY_BARCODE,realm,true
                )
            }
        }

    }

    /**
     * Builds rows for a product's active variants at the session's location that pass the
     * variant-id check. When none qualify, it reactivates one matching variant and builds a single
     * row for it.
     */
    private fun toSessionDataList(
        product: Product,
        session: Session,
        realm: Realm,
        variantID: Long
    ):
            List<SessionData> {
        // Each variant takes two counter values: one for its id, one for its mobile unique id
        var counter = 0
        // Ids take the form "session:item:location:counter:date". With two variants, the first
        // gets id counter 0 and unique-id counter 1, and the second gets 2 and 3.
        val sessionDataList = product.variants.filter {
            it.locationId == session.locationId &&
                    it.type == Constants.VARIANT_TYPE_ACTIVE && Utils.checkVariantId(it.variantId, variantID)
        }.map { variant ->
            toSessionData(
                variant,
                product,
                session,
                "${session.id}:${product.itemCode}:${session.locationId}:${counter++}:${DateTime.now().toDate()}",
                counter++,
                realm
            )
        }
        // Fallback when no active variant matched. It filters again by location and variant id
        // alone, ignoring type, where a variantID of 0 accepts any variant. At least one variant
        // must exist at the location, or variants[0] throws. The first match is marked active and
        // saved so later lookups find it active.
        if (sessionDataList.isEmpty()) {
            var variants = product.variants.toList()
            realm.executeTransaction {
                variants = product.variants.filter { it.locationId == session.locationId && (variantID == 0L || it.variantId == variantID) }
                variants[0].type = Constants.VARIANT_TYPE_ACTIVE
                realm.copyToRealmOrUpdate(variants[0])
            }
            // The map above ran on an empty list, so counter is still 0 here and the row gets the
            // default counter of 0.
            return listOf(
                toSessionData(
                    variants[0],
                    product,
                    session,
                    "${session.id}:${product.itemCode}:${session.locationId}:${counter}:${DateTime.now().toDate()}",
                    realm = realm
                )
            )
        }
        return sessionDataList
    }

    /**
     * Generates rows for a whole session. It takes every product that is not a matrix item, is
     * still pending audit and has a variant with id 0, loads that product's variants from its
     * audit location, and flattens the per-product rows into one list.
     */
    private fun toSessionDataList(session: Session, realm: Realm): List<SessionData> {
        return session.products.filter {
            it.productType != Constants.ITEM_TYPE_MATRIX && it.isAuditPending == Constants.STATUS_PENDING
                    && it.variants.any { variant -> variant.variantId == 0L }
        }
            .map {
                toSessionDataList(toAddVariantsToProduct(it, session, realm), session, realm, 0L)
            }
            .flatten()
    }

    /**
     * Replaces the product's variants with the auditItemVariant list of the AuditSessionLocation
     * matching the session id and item code, saves the product and returns it through evict. That
     * audit location must exist, or the !! throws.
     */
    private fun toAddVariantsToProduct(
        product: Product,
        session: Session,
        realm: Realm
    ): Product {
        realm.executeTransaction {
            val auditSessionLocation1: AuditSessionLocation =
                realm.where(AuditSessionLocation::class.java)
                    .equalTo("sessionId", session.id)
                    .equalTo("itemCode", product.itemCode).findFirst()!!
            product.variants = RealmList()
            product.variants = auditSessionLocation1.auditItemVariant
            realm.copyToRealmOrUpdate(product)
        }
        return evict(realm, product)
    }

    /**
     * Loads the first product to count in a session together with its pending rows. Rows are read
     * sorted by item name; when the session has none yet, rows are generated for the whole session
     * and saved.
     */
    internal fun getSessionData(
        sessionId: Long,
        dbSession: Session,
        realm: Realm
    ): Observable<Pair<SessionDetail, String>> {
        var sessionDataList = realm.where(SessionData::class.java)
            .equalTo("sessionId", sessionId)
            .equalTo("status", Constants.STATUS_PENDING).sort("itemName")
            .findAll().toList()
        if (sessionDataList.isEmpty()) {
            sessionDataList = toSessionDataList(dbSession, realm)
            realm.executeTransaction {
                sessionDataList =
                    realm.copyToRealmOrUpdate(sessionDataList).sortedBy { it.itemName }
            }
        }
        // The product chosen is the one owning the first row by item name. When no rows exist at
        // all, it falls back to the first product still pending audit, and first{} throws if there
        // is none.
        val product = if (sessionDataList.isNotEmpty()) {
            dbSession.products.find { it.itemCode == sessionDataList.first().itemCode }!!
        } else {
            dbSession.products.first { it.isAuditPending == Constants.STATUS_PENDING }
        }
        // Matrix products always take their variants from the audit location. Other products do so
        // only when some variant carries a non-zero variant id.
        val prod = if (product.productType != Constants.ITEM_TYPE_MATRIX) {
            if (product.variants.any { it.variantId != 0L }) {
                toAddVariantsToProduct(product, dbSession, realm)
            } else {
                product
            }

        } else {
            toAddVariantsToProduct(product, dbSession, realm)
        }
        val productVariant = sessionDataList.filter {
            it.itemCode == prod.itemCode
        }
        // Marks the start of counting for this product's rows, ties the product to the session and
        // saves both in one transaction.
        realm.executeTransaction {
            productVariant.forEach { item -> item.startTime = DateTime.now().toDate() }
            prod.sessionId = dbSession.id
            realm.copyToRealmOrUpdate(prod)
        }
        return Observable.just(
            SessionDetail(
                dbSession.locationId,
                dbSession.locationName,
                evict(realm, prod),
                realm.copyFromRealm(productVariant)
            ) to (dbSession.sessionType
                ?: Constants.SESSION_TYPE_NORMAL)
        )
    }

    /**
     * Looks up the session on the io scheduler, so the Realm opened below is used only on that
     * thread; the session must exist or the !! throws. getSessionData already returns an
     * Observable, which flatMap flattens into this one.
     */
    fun startSession(sessionId: Long): Observable<Pair<SessionDetail, String>> = Observable.just(sessionId).observeOn(Schedulers.io())
        .flatMap { sessionIdForRealm ->
            Utils.realmDefaultInstance { realm ->
                val dbSession =
                    realm.where(Session::class.java).equalTo("id", sessionIdForRealm).findFirst()!!
                getSessionData(
                    sessionIdForRealm,
                    dbSession,
                    realm
                )
            }
        }

    /**
     * Prepares one product for counting on the computation scheduler. The order of steps is:
     * resolve and store the product's session id; query its pending rows; generate rows if there
     * are none; stamp missing start times; add barcodes that have appeared since the rows were
     * built. Only after these does it pick the rows to return.
     */
    fun startProduct(
        product: Product,
        globalCountView: Boolean,
        sessionId: Long,
        variantID: Long = 0L
    ): Observable<SessionDetail> =
        Observable.just(product.itemCode).observeOn(
            Schedulers.computation()
        ).map { itemCode ->
            val selectedLocation = Utils.getSelectedLocation()
            // Read once, so every step below sees the same session type.
            val sessionType = AppState.currentAuditSessionType()
            val finalProduct =
                updateProductSessionId(product, selectedLocation.locationId, variantID)
            Utils.realmDefaultInstance { realm ->
                val mSessionDataList = getSessionDataList(
                    realm,
                    finalProduct,
                    selectedLocation.locationId,
                    finalProduct.sessionId,
                    variantID
                )
                val mSessionBatches: List<SessionData> =
                    updateStartTime(
                        addSessionDataToList(
                            mSessionDataList,
                            finalProduct,
                            realm,
                            itemCode,
                            selectedLocation,
                            variantID,
                            sessionType
                        )
                    )
                checkAnyNewBarcodeExist(mSessionBatches, realm, finalProduct)

                // Matrix items outside an audit session are counted on freshly generated data
                val sessionData =
                    if (finalProduct.productType == Constants.ITEM_TYPE_MATRIX &&
                        sessionType == Constants.NO_AUDIT_SESSION_PENDING
                    ) {
                        // Only the second element of the pair is used: active variants that still
                        // lack a row. Rows are built for those and not saved here.
                        // isProductVariantChanged may still delete stale rows and reactivate
                        // variants in the store along the way.
                        getGeneratedSessionData(
                            finalProduct,
                            selectedLocation.locationId,
                            isProductVariantChanged(
                                finalProduct,
                                mSessionBatches,
                                selectedLocation,
                                realm, variantID
                            ).second,
                            realm
                        )
                    } else {
                        // Other cases return detached copies of the stored rows, usable after this
                        // Realm closes.
                        realm.copyFromRealm(mSessionBatches)
                    }
                return@realmDefaultInstance SessionDetail(
                    selectedLocation.locationId,
                    selectedLocation.locationName,
                    evict(realm, finalProduct),
                    sessionData,
                    globalCountView
                )
            }
        }

    /**
     * Changes rows in place, touching only those without a start time so a count already under way
     * keeps its original start, and returns the same list.
     */
    internal fun updateStartTime(sessionDataList: List<SessionData>): List<SessionData> {
        sessionDataList.filter { it.startTime == null }.forEach {
            it.startTime = DateTime.now().toDate()
        }
        return sessionDataList
    }

    /**
     * Brings stored rows up to date with barcodes added to the store after the rows were built.
     * Variants for all rows are loaded in one query by batch uid and matched to each row in
     * memory.
     */
    fun checkAnyNewBarcodeExist(sessionDataList: List<SessionData>,realm: Realm,product: Product) {
        val sessionDataForProd =
            realm.where(Variant::class.java)
                .`in`("batchUid", sessionDataList.map { it.batchUid }.toTypedArray())
                .findAll()
        sessionDataList.forEach { mSessionData ->
            if (mSessionData.piecewiseBarcode) {
                // Both sides are normalised with lowerCaseTrim, so matching does not depend on how
                // the stored and row strings differ in that normalisation.
                val piecewiseBarcodes = mSessionData.piecewiseUniqueBarcodes.map {
                    it.barcode.lowerCaseTrim()
                }
                val barCodes = realm.where<PieceWiseBarcodes>()
                    .equalTo("batchUid", mSessionData.batchUid)
                    .distinct("barcode", "autoSerialNo")
                    .findAll()
                    .filter {
                        // A stored piece barcode is new only when neither its barcode nor its
                        // auto-serial number is already among the row's piece barcodes.
                        !piecewiseBarcodes.contains(it.barcode.lowerCaseTrim()) &&
                                !piecewiseBarcodes.contains(it.autoSerialNo.lowerCaseTrim())
                    }
                if (barCodes.isNotEmpty()) {
                    generatePieceWiseBarcode(
                        barCodes,
                        mSessionData,realm
                    )
                }
            } else {
                val barcodes = mSessionData.barcodeStats.map { it.value.lowerCaseTrim() }
                // A row whose batch uid matches no variant gets no new batch barcodes.
                val barCodeList = sessionDataForProd.firstOrNull { it.batchUid == mSessionData.batchUid }
                    ?.batchwiseBarcodes
                    ?.filter { !barcodes.contains(it.value.lowerCaseTrim()) }
                    ?: emptyList()
                if (barCodeList.isNotEmpty()) {
                    // Same string-stored setting as in toSessionData; new batch barcodes are
                    // skipped when it reads as true.
                    if(Utils.sharedPreferences().getString(Constants.CONF_ONLY_SCANNING_STOCK_TAKE_EANCODE,"false")!!.toBoolean().not()) {
                        if(Utils.checkBatchWiseBarcodesToBeGenerate(product) ) {
                            generateBatchWiseBarcode(
                                barCodeList,
                                mSessionData,
                                realm
                            )
                        }

                    }
                }


            }
        }
    }

    /**
     * Returns the given rows unchanged unless the list is empty and the product is not a matrix
     * item. In that case it generates rows and saves them. A session id of 0 means no audit
     * session, so rows come from the stored product's own variants; any other id takes them from
     * the audit location.
     */
    internal fun addSessionDataToList(
        mSessionDataList: List<SessionData>,
        product: Product,
        realm: Realm,
        itemCode: Long,
        selectedLocation: Location,
        variantID: Long,
        currentAuditSessionType: String
    ): List<SessionData> {
        var sessionDataList = mSessionDataList
        if (sessionDataList.isEmpty()) {
            if (product.productType != Constants.ITEM_TYPE_MATRIX) {
                // Rows are built from the stored product found by item code, which must exist,
                // rather than from the passed instance.
                val prod = realm.where(Product::class.java)
                    .equalTo("itemCode", itemCode)
                    .findFirst()!!
                if (product.sessionId == 0L) {
                    val batches =
                        toSessionDataList(
                            prod,
                            Session().apply {
                                this.id = product.sessionId
                                this.locationId = selectedLocation.locationId
                            },
                            realm,variantID
                        )
                    realm.executeTransaction {
                        sessionDataList = realm.copyToRealmOrUpdate(batches)
                    }
                } else {
                    val sessionDataListMatrix =
                        getAuditSessionData(
                            realm,
                            product,
                            selectedLocation,
                            currentAuditSessionType,
                            variantID
                        )
                    realm.executeTransaction {
                        sessionDataList = realm.copyToRealmOrUpdate(sessionDataListMatrix)
                    }

                }
            }
        }
        return sessionDataList
    }

    /**
     * Builds unsaved rows for the audit location of the product's session and item, narrowed to
     * the current stock-take location during a recount. It uses that location's active variants
     * that pass the variant-id check. When none are active, it activates the first matching one
     * and uses it alone.
     */
    private fun getAuditSessionData(
        realm: Realm,
        product: Product,
        selectedLocation: Location,
        currentAuditSessionType: String,
        variantID: Long
    ): java.util.ArrayList<SessionData> {
        val auditSessionLocation = realm
            .where<AuditSessionLocation>()
            .equalTo("sessionId", product.sessionId)
            .equalTo("itemCode", product.itemCode)
        if (currentAuditSessionType == Constants.SESSION_TYPE_RECOUNT) {
            // RealmQuery conditions change the query object itself, so the returned value need not
            // be kept.
            auditSessionLocation.equalTo(
                "virtualLocation",
                Utils.sharedPreferences()
                    .getString(Constants.CURRENT_STOCK_TAKE_LOCATION, "")
            )
        }
        // With no matching audit location, an empty unsaved one stands in. Its variant list is
        // empty, so the fallback's first() below throws.
        val auditSessionLocationResult =
            auditSessionLocation
                .findFirst() ?: AuditSessionLocation()
        var variants =
            auditSessionLocationResult.auditItemVariant
                .filter { it.type == Constants.VARIANT_TYPE_ACTIVE && Utils.checkVariantId(variantID, it.variantId) }
        if (variants.isEmpty()) {
            realm.executeTransaction {
                val collection = auditSessionLocationResult.auditItemVariant.filter {
                    Utils.checkVariantId(variantID, it.variantId)
                }
                collection.first().type =
                    Constants.VARIANT_TYPE_ACTIVE
                realm.copyToRealmOrUpdate(auditSessionLocationResult)
            }
            variants = listOf(auditSessionLocationResult.auditItemVariant.first { Utils.checkVariantId(variantID, it.variantId) })
        }
        return getGeneratedSessionData(
            product,
            selectedLocation.locationId,
            variants,
            realm
        )
    }

    /**
     * Loads the product's pending rows for the selected location and the given session across all
     * variant ids. For non-matrix products without rows, it generates and saves them under the
     * product's own session id.
     */
    fun getSessionDataAndLocation(product: Product, sessionId: Long): Observable<Pair<List<SessionData>, Location>> =
        Observable.just(product).observeOn(Schedulers.computation()).map { modifyProduct ->
            Utils.realmDefaultInstance { realm ->

                val selectedLocation = Utils.getSelectedLocation()

                val sessionDataList = getSessionDataList(
                    realm,
                    modifyProduct,
                    selectedLocation.locationId,
                    sessionId,
                    0L
                )
                val resultSessionData =
                    if (sessionDataList.isEmpty() && (modifyProduct.productType != Constants.ITEM_TYPE_MATRIX)) {
                        val batches = toSessionDataList(
                            modifyProduct, Session().apply {
                                this.id = modifyProduct.sessionId
                                this.locationId = selectedLocation.locationId
                            }, realm, 0L
                        )
                        var resultList = emptyList<SessionData>()
                        realm.executeTransaction {
                            resultList = realm.copyToRealmOrUpdate(batches)
                        }
                        resultList
                    } else {
                        sessionDataList
                    }

                return@realmDefaultInstance resultSessionData to selectedLocation
            }
        }

    /**
     * Pending rows for one item and location, limited to the current stock-take rack read from
     * preferences, or an empty rack when none is set. A session id of -1, which
     * checkAndUpdateProductSessionId assigns to matrix items in manual audit, matches rows of any
     * session except 0. A variantID of 0 applies no variant filter. The results are live and bound
     * to the given Realm.
     */
    internal fun getSessionDataList(
        realm: Realm,
        product: Product,
        selectedLocationId: Long,
        sessionId: Long,
        variantID: Long
    ):
            RealmResults<SessionData> {
        val rackName =
            Utils.sharedPreferences()
                .getString(Constants.CURRENT_STOCK_TAKE_LOCATION, "")

        val sessionData = realm.where(SessionData::class.java)
            .equalTo("itemCode", product.itemCode)
            .equalTo("locationId", selectedLocationId)
            .equalTo("status", Constants.STATUS_PENDING).equalTo("rackName", rackName)
        if (sessionId != -1L) {
            sessionData.equalTo("sessionId", sessionId)
        } else {
            sessionData.notEqualTo("sessionId", 0L)
        }
        if (variantID != 0L) {
            sessionData.equalTo("variantId", variantID)
        }
        return sessionData.findAll()
    }


    /**
     * Resolves which audit session this product is counted under and stores it on the product. The
     * id stays 0 when no audit session is pending or no audit location matches.
     */
    private fun updateProductSessionId(
        product: Product,
        locationId: Long,
        variantID: Long = 0L
    ): Product {
        val sessionType = AppState.currentAuditSessionType()
        var sessionId: Long = 0
        if (sessionType != Constants.NO_AUDIT_SESSION_PENDING) {
            val auditSessionLocationList: List<AuditSessionLocation> =
                getAuditSessionList(sessionType, product.itemCode, locationId,variantID)
            val selectedLocation = Utils.getSelectedCurrentStockLocation()
            if (auditSessionLocationList.isNotEmpty()) {
                if (sessionType == Constants.SESSION_TYPE_RECOUNT) {
                    // During a recount, a pending location at the current stock-take location
                    // wins; otherwise any location there supplies the session id.
                    if (auditSessionLocationList.any { it.virtualLocation.equalsWithoutCase(selectedLocation) }) {
                        val sessionLocation =
                            auditSessionLocationList.firstOrNull {
                                it.virtualLocation == selectedLocation
                                        && it.status == Constants.STATUS_PENDING
                            }
                        if (sessionLocation != null) {
                            sessionId = sessionLocation.sessionId
                        } else {
                            sessionId =
                                auditSessionLocationList.first { it.virtualLocation == selectedLocation }.sessionId
                        }

                    } else {
                        // No recount session for this location yet: move the first one here
                        // The moved virtual location is persisted through its own realm instance
                        // before its session id is used.
                        sessionId = Utils.realmDefaultInstance { realm ->
                            val movedLocation = getAuditSessionList(sessionType, product.itemCode, locationId, variantID).first()
                            realm.executeTransaction {
                                movedLocation.virtualLocation = selectedLocation
                            }
                            movedLocation.sessionId
                        }
                    }
                } else {
                    // Outside recounts, the first matching audit location supplies the session id.
                    sessionId = auditSessionLocationList.first().sessionId
                }
            }
        }
        // The product is written only when its session id or selected variant actually changes.
        if (product.sessionId != sessionId || product.selectedItemVariantId != variantID) {
            product.selectedItemVariantId = variantID
            product.sessionId = sessionId
            updateProductInRealm(product)
        }
        return product
    }

    /**
     * Sets the session id used by the later row queries, and does nothing in smart mode. Matrix
     * items in a manual audit get -1, meaning any session, without being saved. Matrix items in a
     * recount take the given session id and are saved. Everything else is resolved through
     * updateProductSessionId with no variant filter.
     */
    fun checkAndUpdateProductSessionId(product: Product, sessionId: Long): Product {
        if(AppState.instockModeValue()!=Constants.SMART_MODE) {
            if (product.productType == Constants.ITEM_TYPE_MATRIX
                && AppState.currentAuditSessionType() == Constants.SESSION_TYPE_MANUAL_AUDIT
            ) {
                product.sessionId = -1
            } else if (product.productType == Constants.ITEM_TYPE_MATRIX && AppState.currentAuditSessionType() == Constants.SESSION_TYPE_RECOUNT) {
                product.sessionId = sessionId
                updateProductInRealm(product)
            } else {
                updateProductSessionId(product, Utils.getSelectedLocation().locationId)
            }
        }
        return product
    }

    /**
     * Saves the product through its own Realm instance, so callers need neither an open Realm nor
     * a transaction.
     */
    fun updateProductInRealm(product: Product) {
        Utils.realmDefaultInstance { realm ->
            realm.executeTransaction {
                realm.copyToRealmOrUpdate(product)
            }
            evict(realm, product)
        }
    }

    /**
     * A batch's system stock as the item-stock role sees it while counting: the variant's balance
     * stock, less what the session has counted of the batch when [lessCounted].
     */
    fun getCurrentStock(realm: Realm, batchUid: String, itemCode: Long, sessionId: Long, lessCounted: Boolean): Double {
        // A batch with no matching variant counts as 0.0 balance. With a balance of 10 and session
        // rows totalling 3 and 2, the result with lessCounted is 5; it goes below zero when more
        // was counted than the balance.
        val balanceStock = realm.where(Variant::class.java).equalTo("batchUid", batchUid).equalTo("itemCode", itemCode)
                .findFirst()?.balanceStock ?: 0.0
        if (!lessCounted) return balanceStock
        return balanceStock - realm.where(SessionData::class.java).equalTo("sessionId", sessionId).equalTo("batchUid", batchUid)
                .findAll().sumOf { it.totalQuantity }
    }

    /**
     * Audit locations for an item, location and session type whose status is pending or
     * processing, or completed at the given virtual location. Outside recounts that virtual
     * location is empty, so only completed entries with an empty virtual location qualify. In a
     * recount every result must also sit at the current stock-take location.
     */
    fun getAuditSessionList(auditSessionType: String, itemCode: Long, locationId: Long, variantID: Long): List<AuditSessionLocation> {
        return Utils.realmDefaultInstance { realm ->
            var virtualLocation = ""
            if (auditSessionType == Constants.SESSION_TYPE_RECOUNT) {
                virtualLocation = Utils.sharedPreferences().getString(Constants.CURRENT_STOCK_TAKE_LOCATION, "") ?: ""
            }
            val auditSessionLocations =
                realm
                    .where<AuditSessionLocation>()
                    .equalTo("itemCode", itemCode)
                    .equalTo(
                        "locationId",
                        locationId
                    ).equalTo("sessionType", auditSessionType)
                    .beginGroup()
                    .equalTo("status", Constants.STATUS_PENDING)
                    .or()
                    .equalTo("status", Constants.STATUS_PROCESSING)
                    .or()
                    .beginGroup()
                    .equalTo("status", Constants.STATUS_COMPLETED)
                    .equalTo("virtualLocation", virtualLocation)
                    .endGroup()
                    .endGroup()
            if (auditSessionType == Constants.SESSION_TYPE_RECOUNT || virtualLocation.isNotEmpty()) {
                auditSessionLocations.equalTo("virtualLocation", virtualLocation)
            }
            // The variant filter runs in memory: a location qualifies when any of its variants
            // carries the requested id.
            if (variantID !=0L) {
                auditSessionLocations
                    .findAll().filter { location -> location.auditItemVariant.any { it.variantId == variantID } }
            } else {
                auditSessionLocations.findAll().toList()
            }
        }
    }

    /**
     * Reconciles stored rows with the product's variants at the location. It returns the rows
     * still backed by a variant and the active variants that have no row. For example, variants A
     * active, B inactive and C active, with rows for B and D: D is deleted, B is reactivated and
     * the result is ([B], [A, C]).
     */
    internal fun isProductVariantChanged(
        product: Product,
        sessionData: List<SessionData>,
        selectedLocation: Location,
        realm: Realm,
        variantID:Long
    ): Pair<List<SessionData>, List<Variant>> {
        val finalList = ArrayList<Variant>()
        var sessionDataList = sessionData

        val filteredVariants = product.variants.filter { variant ->
            (variant.locationId == selectedLocation.locationId && Utils.checkVariantId(variantID, variant.variantId))
        }
        val activeVariants = filteredVariants.filter {
            it.type == Constants.VARIANT_TYPE_ACTIVE
        }
        val inactiveVariantBatchUidList = filteredVariants.asSequence()
            .filter { it.type != Constants.VARIANT_TYPE_ACTIVE }
            .map { it.batchUid }.toList()
        val allVariantsBatchUIDs = filteredVariants.map { it.batchUid }
        val allSessionDataBatchUIDs = sessionDataList.map { it.batchUid }
        // Rows whose batch has no variant are dropped from the list. Every stored row with those
        // batch uids is deleted, in any session, because the delete query filters on batch uid
        // alone.
        if (!allVariantsBatchUIDs.containsAll(allSessionDataBatchUIDs)) {
            realm.executeTransaction {
                sessionDataList = sessionData.filter { allVariantsBatchUIDs.contains(it.batchUid) }
                realm.where(SessionData::class.java).`in`(
                    "batchUid",
                    sessionData.asSequence()
                        .filter { sessionDataItem -> !allVariantsBatchUIDs.contains(sessionDataItem.batchUid) }
                        .map { sessionDataItem -> sessionDataItem.batchUid }.toList()
                        .toTypedArray()
                ).findAll().deleteAllFromRealm()
            }
        }
        val inactiveSessionDataBatchUids = sessionDataList.asSequence()
            .filter { inactiveVariantBatchUidList.contains(it.batchUid) }
            .map { it.batchUid }.toList()
        // A variant that has rows but is marked inactive is switched back to active and the
        // product is saved.
        if (inactiveSessionDataBatchUids.isNotEmpty()) {
            realm.executeTransaction {
                product.variants.forEach {
                    if (inactiveSessionDataBatchUids.contains(it.batchUid)) {
                        it.type = Constants.VARIANT_TYPE_ACTIVE
                    }
                }
                realm.copyToRealmOrUpdate(product)
            }

        }

        // activeVariants was computed before any reactivation, so variants activated above are not
        // returned as lacking rows.
        activeVariants.forEach {
            if (!sessionDataList.asSequence().map { item -> item.batchUid }
                    .contains(it.batchUid)) {
                finalList.add(it)
            }
        }
        return sessionDataList to finalList
    }

    /**
     * Emits the given product and rows unchanged, paired with true, on the io scheduler.
     */
    fun changeProduct(
        sessionId: Long,
        currentProduct: Product,
        sessionData: List<SessionData>
    ): Observable<Triple<Product, List<SessionData>, Boolean>> = Observable.just(currentProduct).observeOn(Schedulers.io()).map {
        Utils.realmDefaultInstance { realm ->
            return@realmDefaultInstance Triple(currentProduct, sessionData, true)
        }
    }

    /**
     * Marks the session completed; the session must exist, or the !! throws.
     */
    fun completeSession(sessionId: Long) {
        Utils.realmDefaultInstance { realm ->
            val session = realm.where(Session::class.java).equalTo("id", sessionId).findFirst()
            realm.executeTransaction {
                session!!.sessionStatus = Constants.STATUS_COMPLETED
                realm.copyToRealmOrUpdate(session)
            }
        }
    }

    /**
     * Products with a pending row at the location that has both a start and an end time. The item
     * codes are deduplicated, and the products are returned as detached copies.
     */
    fun multipleProductsScannedList(locationId: Long): Observable<List<Product>> = Observable.just(Unit).observeOn(
        Schedulers.computation()
    ).map {
        Utils.realmDefaultInstance { realm ->
            val itemCodes = realm.where(SessionData::class.java)
                .equalTo("status", Constants.STATUS_PENDING)
                .equalTo("locationId", locationId)
                .isNotNull("startTime")
                .isNotNull("endTime")
                .findAll().map {
                    (it.itemCode)
                }.distinct().toTypedArray()
            realm.copyFromRealm(
                realm.where(Product::class.java)
                    .`in`("itemCode", itemCodes)
                    .findAll()
            )
        }
    }

    /**
     * Picks rows for a matrix combination on the computation scheduler: the recount path during a
     * recount, otherwise the variant path.
     */
    fun getCombinationSessionData(
        product: Product,
        existingSessionDataList: List<SessionData>,
        location: Location,
        variantBatchUIds: List<String>,
        sessionId:Long
    ): Observable<Pair<Product, List<SessionData>>> = Observable.just(Unit).observeOn(Schedulers.computation()).map {
        val sessionDataList = when (AppState.currentAuditSessionType()) {

            Constants.SESSION_TYPE_RECOUNT -> {
                getRecountSessionData(product,location,existingSessionDataList,sessionId)
            }

            else -> {
                getVariantSessionData(product,existingSessionDataList,location,variantBatchUIds)
            }
        }

        Pair(product, sessionDataList)
    }

    /**
     * Keeps the given rows whose batch is among the requested batch uids at the location. When
     * none remain, it generates rows for the matching variants and saves them.
     */
    internal fun getVariantSessionData(product: Product, existingSessionDataList: List<SessionData>, location: Location, variantBatchUIds: List<String>): List<SessionData> {
        var sessionDataList = existingSessionDataList
        sessionDataList = sessionDataList.filter {
            variantBatchUIds.contains(it.batchUid) && it.locationId == location.locationId
        }
        if (sessionDataList.isEmpty()) {

            return Utils.realmDefaultInstance {
                val variants = product.variants.filter {
                    variantBatchUIds.contains(it.batchUid) && it.locationId == location.locationId
                }
                val generatedSessionData =
                    getGeneratedSessionData(product, location.locationId, variants, it)
                it.executeTransaction { realm ->
                    sessionDataList = realm.copyToRealmOrUpdate(generatedSessionData)
                }
                sessionDataList
            }
        }
        return sessionDataList
    }

    /**
     * Finds the recount audit location for the current stock-take location and the given session;
     * first{} throws if there is none. It keeps the rows whose batch-param id and location match
     * one of that location's variants. When none remain, it generates and saves rows for all of
     * that location's variants.
     */
    internal fun getRecountSessionData(
        product: Product,
        location: Location,
        existingSessionDataList: List<SessionData>,
        sessionId:Long
    ): List<SessionData> {
        var sessionDataList = existingSessionDataList
        getAuditSessionList(Constants.SESSION_TYPE_RECOUNT, product.itemCode, location.locationId,0L)
            .first {
                it.virtualLocation == Utils.sharedPreferences()
                    .getString(Constants.CURRENT_STOCK_TAKE_LOCATION, "")
                        && it.sessionId == sessionId
            }.let { auditSessionLocation ->
                val auditSessionProductVariant =
                    auditSessionLocation.auditItemVariant

                sessionDataList =
                    sessionDataList.filter {
                        auditSessionProductVariant.any { variant ->
                            variant.batchParamId == it.batchParamId &&
                                    variant.locationId == location.locationId
                        }
                    }

                if (sessionDataList.isEmpty()) {

                    Utils.realmDefaultInstance {
                        val generatedSessionData = getGeneratedSessionData(
                            product,
                            location.locationId,
                            auditSessionLocation.auditItemVariant,
                            it
                        )
                        it.executeTransaction { realm ->
                            sessionDataList = realm.copyToRealmOrUpdate(generatedSessionData)
                        }
                    }

                }
            }
        return sessionDataList
    }


    /**
     * Packs the product, location, rows and view flags into the arguments for the combination
     * screen. Direct matrix counting and the camera combination view are always set to false here.
     */
    fun getMatrixCombinationFragmentBundle(
        product: Product,
        sessionData: List<SessionData>,
        location: Location,
        globalCountView: Boolean,
        multipleItemsScanned: Boolean,
        sessionId:Long
    ): Bundle {
        val bundle = Bundle()
        bundle.putParcelable(
            Constants.ITEM_KEY,
            product
        )
        bundle.putString(
            Constants.LOCATION_KEY,
            location.locationName
        )
        bundle.putLong(
            Constants.LOCATION_ID,
            location.locationId
        )

        // The rows are copied into an ArrayList because putParcelableArrayList accepts only that
        // type.
        bundle.putParcelableArrayList(
            Constants.SESSION_DATA_KEY,
            sessionData.toCollection(ArrayList())
        )

        bundle.putBoolean(Constants.GLOBAL_COUNT_VIEW, globalCountView)
        bundle.putBoolean(
            Constants.MUTIPLE_PRODUCTS_SCANNED,
            multipleItemsScanned
        )
        bundle.putBoolean(Constants.DIRECT_MATRIX_COUNTING, false)
        bundle.putLong(Constants.SESSION_ID_KEY,sessionId)
        bundle.putBoolean(Constants.CAMERA_COMBINATION_VIEW, false)
        return bundle
    }


    /**
     * Builds unsaved rows, one per variant in order, under a temporary session carrying the
     * product's session id and the location. Callers save them themselves. The counter advances
     * twice per variant, so the second variant's id ends in counter 2 and its unique id uses 3.
     */
    fun getGeneratedSessionData(
        product: Product,
        locationId: Long,
        variants: List<Variant>,
        realm: Realm
    ): ArrayList<SessionData> {
        val session = getSession(product.sessionId, locationId)
        val list = ArrayList<SessionData>()
        var counter = 0
        variants.forEach {
            list.add(
                toSessionData(
                    it,
                    product,
                    session,
                    "${session.id}:${product.itemCode}:${session.locationId}:${counter++}:${DateTime.now().toDate()}",
                    counter++,
                    realm
                )
            )
        }
        return list
    }

    /**
     * An unsaved Session that only carries an id and a location into toSessionData.
     */
    private fun getSession(sessionId: Long, locationId: Long): Session {
        val session = Session()
        session.id = sessionId
        session.locationId = locationId
        return session
    }

    /**
     * Runs the audit-location lookup on the io scheduler, using the current session type and the
     * selected location.
     */
    fun getAuditSessionList(itemCode: Long, variantID: Long = 0L): Observable<List<AuditSessionLocation>> = Observable.just(Unit).observeOn(
        Schedulers.io()).map {
            getAuditSessionList(AppState.currentAuditSessionType(), itemCode, Utils.getSelectedLocation().locationId, variantID)
        }


    /**
     * Returns one BatchParams list per variant, in variant order. Each entry comes from the
     * variant's batch-param data and receives a freshly generated random UUID.
     */
    fun getMatrixItemBatchParams(realm: Realm, variants: List<Variant>): ArrayList<ArrayList<BatchParams>> {
        val list = ArrayList<ArrayList<BatchParams>>()
        variants.forEach { variant ->
            list.add(arrayListOf<BatchParams>().also { batchParams ->
                Utils.getVariantBatchParamData(listOf(variant),realm).forEach { matrixBatchParamData ->
                    batchParams.add(Utils.getBatchParamData(UUID.randomUUID().toString(), matrixBatchParamData))
                }
            })
        }
        return list
    }
}
