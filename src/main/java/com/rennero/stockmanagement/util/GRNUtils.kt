/*
 * Holds the rule checks, Realm lookups and argument bundles shared by the GRN, purchase order and
 * OSE screens. Most checks read a string from the shared preferences and parse it with toBoolean,
 * so a feature is on only when the stored text is "true" in any case; a missing key falls back to
 * a default such as "false" or "", and both parse as off. Many checks build on isSelectedPO, the
 * SHOW_ALL_ITEMS_PO flag and listSupplierItemOnlyEnabled, so changing one of these shifts several
 * listings, MRP choices and scan results at once. Lookups run on a Realm that the caller passes
 * in, and single-record lookups return a new empty model when nothing matches.
 * updateAllowGreaterQtyPo, changePoStatusCompleted and
 * updateOSEHeaderAndCheckCombineSameBatchDetails open their own Realm transactions, so they must
 * not be called from inside another one.
 */
package com.rennero.stockmanagement.util

import android.os.Bundle

import com.rennero.stockmanagement.model.Company
import com.rennero.stockmanagement.model.Division
import com.rennero.stockmanagement.model.GRNBagWeightDetails
import com.rennero.stockmanagement.model.GRNItemMaster
import com.rennero.stockmanagement.model.GRNItemMasterBarcode
import com.rennero.stockmanagement.model.GRNMatrixDetails
import com.rennero.stockmanagement.model.InwardDetails
import com.rennero.stockmanagement.model.InwardHeader
import com.rennero.stockmanagement.model.LocalGRNConfigurations
import com.rennero.stockmanagement.model.Location
import com.rennero.stockmanagement.model.MatrixBatchEancode
import com.rennero.stockmanagement.model.MatrixBatchParamData
import com.rennero.stockmanagement.model.MatrixParamDataValue
import com.rennero.stockmanagement.model.POItemDetails
import com.rennero.stockmanagement.model.PieceWiseBarcodes
import com.rennero.stockmanagement.model.RealmString
import com.rennero.stockmanagement.model.SerialBarcodes
import com.rennero.stockmanagement.model.SupplierDetails
import com.rennero.stockmanagement.model.UOM
import com.rennero.stockmanagement.model.Variant

import io.realm.Case
import io.realm.Realm
import io.realm.RealmQuery
import io.realm.RealmResults

import org.joda.time.DateTime

/**
 * A singleton with no fields of its own: every value it reads comes from the shared preferences,
 * the Realm passed in, or the default Realm instance that Utils supplies.
 */
object GRNUtils {

    /**
     * Splits the colon-separated batch param id into numbers, loads the non-zero ones as
     * MatrixParamDataValue rows and returns a new GRNMatrixDetails that this method does not save.
     * Any segment that is not numeric makes toLong throw a NumberFormatException.
     */
    fun createGRNMatrixDetails(itemMaster: GRNItemMaster, batchParamId: String, realm: Realm, screenType: String = Constants.GRN): GRNMatrixDetails {
        // batchparam id will be in below format
        //  10005:10001:10003:10008 - here each param values splitted by :

        val paramValueIds = batchParamId.split(":").map { it.toLong() }

        // Zero segments are dropped before the `in` query, and distinctBy keeps one value for each
        // id, so "10005:0:10003" queries only 10005 and 10003.
        val paramValues = evictResult(realm, realm.where(MatrixParamDataValue::class.java).`in`("id", paramValueIds.filter { it != 0L }.toTypedArray())
                .findAll())
                .distinctBy { it.id }

        // Sorting makes the id independent of segment order: "10005:10003" and "10003:10005" give
        // the same id. Ids with no stored value are absent from paramIds, but the raw batchParamId
        // is kept as it was passed.
        val paramIds = paramValues.map { it.id }.sorted()

        return GRNMatrixDetails().apply {
            // List.toString adds brackets and ", ": item 501 with params [10003, 10005] gives
            // "501:[10003, 10005]:" followed by the screen type. Changing this format stops new
            // ids from matching records saved under the old format.
            id = itemMaster.itemCode.toString() + ":" + paramIds.toString() + ":" + screenType
            this.itemCode = itemMaster.itemCode
            this.batchParamId = batchParamId
            this.screenType = screenType
            this.paramValues.addAll(paramValues)
        }
    }

    /**
     * True when either the packed-date flag or the expiry-date flag is set on the item.
     */
    fun showExpiryPackedDate(itemMaster: GRNItemMaster): Boolean = itemMaster.packedDateFlag || itemMaster.expiryDateFlag

    /**
     * The default "false" keeps the rejected-quantity option off when the key was never stored.
     */
    fun isRejectedConfigEnabled(): Boolean = Utils.sharedPreferences().getString(Constants.CONF_INWARD_REJECTED_QUANTITY, "false").toBoolean()

    /**
     * Two separate cases: an RPOS_6 item whose receivedUnit is above 1, or any item on RPOS_7 when
     * the stored vertical id equals PHARMA_VERTICAL_ID. The stored vertical id has to be numeric
     * text, because toLong throws on anything else.
     */
    fun showReceivedUnitLayout(itemMaster: GRNItemMaster) = ((Utils.baseProduct() == Constants.RPOS_6) && itemMaster.receivedUnit > 1) || (Utils.baseProduct() == Constants.RPOS_7 && Utils.sharedPreferences().getString(Constants.STORE_VERTICAL_ID, "0")!!.toLong() == Constants.PHARMA_VERTICAL_ID)

    /**
     * Serial entry is needed only when the item is serialised, its serialNumberCount differs from
     * SERIAL_CONSTANTS and the screen's serial-mandatory config is on. The && chain reads the
     * preferences only after the first two checks pass.
     */
    fun checkSerialItem(itemMaster: GRNItemMaster, screenType: String): Boolean = itemMaster.productType == Constants.ITEM_TYPE_SERIALISED &&
            itemMaster.serialNumberCount != Constants.SERIAL_CONSTANTS &&
            isSerialNumMandatoryConfigEnabled(screenType)

    /**
     * MRP is hidden for every item when the hide config is on, and otherwise only for ingredient
     * items on RPOS_6. getGRNItemMRP returns 0.0 whenever this is true.
     */
    fun hideGrnMRP(itemMaster: GRNItemMaster): Boolean =
            Utils.sharedPreferences().getString(Constants.CONF_HIDE_GRN_MRP, "false").toBoolean() ||
                    (itemMaster.prepared == Constants.PREPARED_TYPE_INGREDIENT &&
                            Utils.baseProduct() == Constants.RPOS_6)

    /**
     * With location-based stock on, balanceStock is summed over the item's variants at locationId.
     * For example, variants at locations 3, 3 and 5 with balances 2, 4.5 and 7 give 6.5 for
     * location 3, and 0.0 for a location that has no variant. With the config off, the item's
     * totalStock is used.
     */
    fun itemAvailableStock(grnItemMaster: GRNItemMaster, locationId: Long): String {
        val availableStock: Double = if (Utils.sharedPreferences().getString(Constants.CONF_SHOW_LOCATION_BASED_STOCK_GRN, "false").toBoolean()) {
            grnItemMaster.variants.filter { it.locationId == locationId }
                    .sumByDouble { it.balanceStock }
        } else {
            grnItemMaster.totalStock
        }
        // The number is returned as text through toDecimalPlaces, ready for display.
        return availableStock.toDecimalPlaces()
    }


    fun checkAlphaNumericEnabled(): Boolean {
        // The default "" parses as false, so alpha-numeric mode is off until the key is stored.
        return Utils.sharedPreferences().getString(Constants.ALPHA_NUMERIC_CONFIGURATION_VALUE, "").toBoolean()
    }

    fun checkManualBarcodeDuplicationAllowed(): Boolean {
        return Utils.sharedPreferences().getString(Constants.MANUAL_BARCODE_DUPLICATION, "false").toBoolean()
    }

    /**
     * Upload is mandatory only when attachments are enabled. Inside that case, the
     * optional-in-mobile flag overrides everything and returns false; otherwise either the GRN
     * mandatory-upload config or the inwarding mandatory value makes it true.
     */
    fun checkGRNDocUploadMandatory(): Boolean {
        return if (checkInwardingAttachmentConfigEnabled()) {
            if (Utils.sharedPreferences().getString(Constants.CONF_GRN_DOCUMENT_UPLOAD_OPTIONAL_IN_MOBILE, "").toBoolean()) {
                false
            } else {
                (Utils.sharedPreferences().getString(Constants.CONF_GRN_MANDATORY_DOC_UPLOAD, "false").toBoolean())
                        || (Utils.sharedPreferences().getString(Constants.INWARDING_ATTACHMENT_UPLOAD_MANDATORY_VALUE, "").toBoolean())
            }
        } else {
            false
        }
    }

    fun checkInwardingAttachmentConfigEnabled(): Boolean {
        return Utils.sharedPreferences().getString(Constants.INWARDING_ATTACHMENT_UPLOAD_VALUE, "").toBoolean()
    }


    /**
     * Alpha-numeric mode takes priority: while it is on, cost price is hidden whatever
     * CONF_GRN_SHOW_COST_PRICE holds.
     */
    fun showCostPrice(): Boolean {
        return when {
            Utils.sharedPreferences().getString(Constants.ALPHA_NUMERIC_CONFIGURATION_VALUE, "").toBoolean() -> false
            else -> Utils.sharedPreferences().getString(Constants.CONF_GRN_SHOW_COST_PRICE, "false").toBoolean()
        }
    }

    /**
     * Picks the MRP that prefills a GRN line. The when branches are tried in order and the first
     * match wins, so the hide rule beats every PO or last-MRP source.
     */
    fun getGRNItemMRP(itemMaster: GRNItemMaster, batchParamId: String, realm: Realm): Double {
        // The PO line is looked up by the item's poNoSno id only when that text is not blank;
        // otherwise, or when no row matches, a new POItemDetails is used, so the PO branches read
        // that empty model's values.
        val poItemDetails = itemMaster.poNoSNo.takeIf { it.isNotBlank() }?.let { getPOItemDetails(poNoSno = it, realm = realm).firstOrNull() } ?: POItemDetails()
        return when {
            hideGrnMRP(itemMaster) -> 0.0
            // Takes the PO line's MRP when the item's PO number is non-zero and any of the
            // approval, PO-only-scanning or read-only-rate configs is on.
            isPoConfigurationEnabled(poItemDetails.poNo, listOf(Constants.GRN_PURCHASE_PO_APPROVAL_ENABLED, Constants.GRN_PO_ONLY_SCANNING, Constants.GRN_PO_READ_ONLY_RATE)) -> poItemDetails.mrp
            // A selected PO with the show-all checkbox unchecked also takes the PO MRP, but only
            // while CONF_GRN_PO_QTY is off.
            selectedPOAndShowAllItemsCheckBoxDisabled() && !Utils.sharedPreferences().getString(Constants.CONF_GRN_PO_QTY, "false").toBoolean() -> poItemDetails.mrp
            // Last-MRP mode uses the variant with the highest id for this batch param id: variants
            // with ids 4 and 9 and MRPs 50 and 55 give 55. No matching variant gives 0.0.
            Utils.sharedPreferences().getString(Constants.CONF_GRN_SHOW_LAST_MRP, "false").toBoolean() -> itemMaster.variants
                    .filter { it.batchParamId == batchParamId }
                    .maxByOrNull { it.id }?.mrp ?: 0.0
            else -> 0.0
        }
    }

    /**
     * Applies the last company, division and location stored for the screen as
     * "company:division:location"; for example "2:7:15" gives company 2, division 7 and location
     * 15. PURCHASE_ORDER and GRN have their own keys and every other screen type reads the OSE
     * key. The stored text is expected to hold three numeric parts.
     */
    fun updateInwardLocationDetails(poHeader: InwardHeader, realm: Realm, screenType: String): InwardHeader {
        val locationDetails = when (screenType) {
            Constants.PURCHASE_ORDER -> Utils.sharedPreferences().getString(Constants.LAST_SELECTED_PO_LOCATION_DETAILS, "")!!.split(":")
            Constants.GRN -> Utils.sharedPreferences().getString(Constants.LAST_SELECTED_GRN_LOCATION_DETAILS, "")!!.split(":")
            else -> Utils.sharedPreferences().getString(Constants.LAST_SELECTED_OSE_LOCATION_DETAILS, "")!!.split(":")
        }
        // A missing key gives "", which splits to [""], so any() is false and the default location
        // is used instead.
        if (locationDetails.any { it.isNotBlank() }) {
            // Company and location are applied together here; the division is applied separately
            // because updateDivision skips it on the DE base product.
            updateLocationAndCompany(poHeader = poHeader, company = getCompany(realm, locationDetails[0].toLong()), location = getLocation(realm, locationDetails[2].toLong()))
            updateDivision(poHeader = poHeader, realm = realm, divisionId = locationDetails[1].toLong())
        } else {
            updateInwardDefaultLocation(poHeader, realm)
        }
        return poHeader
    }

    /**
     * An unknown company id gives an empty Company, whose default id and name are then copied onto
     * the header.
     */
    private fun getCompany(realm: Realm, companyId: Long): Company =
            evict(realm, realm.where(Company::class.java).equalTo("companyId", companyId).findFirst()
                    ?: Company())

    /**
     * Uses the last selected location details of the screen when none of them is "0", otherwise the default location.
     */
    fun updateInwardLocation(poHeader: InwardHeader, realm: Realm, screenType: String): InwardHeader {
        // An unrecognised screen type maps to the "" key, so the stored-value check below reads
        // the preference stored under an empty key.
        val locationDetailsKey = when (screenType) {
            Constants.PURCHASE_ORDER -> Constants.LAST_SELECTED_PO_LOCATION_DETAILS
            Constants.GRN -> Constants.LAST_SELECTED_GRN_LOCATION_DETAILS
            Constants.OSE -> Constants.LAST_SELECTED_OSE_LOCATION_DETAILS
            else -> ""
        }
        // Only a stored non-empty value is split and checked for "0" parts; otherwise the default
        // location is applied.
        if (Utils.sharedPreferences().getString(locationDetailsKey, "")!! != "") {
            val locationDetails = Utils.sharedPreferences().getString(locationDetailsKey, "")!!.split(":")
            if (locationDetails.none { it == "0" }) {
                return updateInwardLocationDetails(poHeader, realm, screenType)
            }
        }
        return updateInwardDefaultLocation(poHeader, realm)
    }

    /**
     * On the DE base product the header's division fields are left as they were.
     */
    private fun updateDivision(poHeader: InwardHeader, realm: Realm, divisionId: Long) {
        if (Utils.baseProduct() != Constants.DE) {
            val selectedDivision = getDivision(realm, divisionId)
            poHeader.divisionId = selectedDivision.divisionId
            poHeader.divisionName = selectedDivision.divisionName
        }
    }

    /**
     * Copies both ids and names; when the fallbacks are empty models, their default values
     * overwrite the header fields.
     */
    private fun updateLocationAndCompany(poHeader: InwardHeader, company: Company, location: Location) {
        poHeader.companyId = company.companyId
        poHeader.companyName = company.companyName
        poHeader.locationName = location.locationName
        poHeader.locationId = location.locationId
    }


    /**
     * The name match is exact and case-sensitive; the first match wins, and no match gives a new
     * SupplierDetails.
     */
    fun getSelectedSupplier(supplierDetails: List<SupplierDetails>, supplierName: String): SupplierDetails {
        return supplierDetails.run {
            firstOrNull { it.supplierName == supplierName } ?: SupplierDetails()
        }
    }

    /**
     * Returns every item barcode row whose code equals the scanned text, ignoring case.
     */
    fun getGRNItemMasterBarcodeByBarcodeValue(realm: Realm, barcodeText: String): RealmResults<GRNItemMasterBarcode> = realm.where(GRNItemMasterBarcode::class.java)
            .equalTo("code", barcodeText, Case.INSENSITIVE)
            .findAll()

    /**
     * The group keeps the or limited to the name and alias terms, so either one matching, ignoring
     * case, selects the item.
     */
    fun getGRNItemMasterByItemNameOrAlias(realm: Realm, barcodeText: String): RealmResults<GRNItemMaster> = realm.where(GRNItemMaster::class.java)
            .beginGroup()
            .equalTo("itemName", barcodeText, Case.INSENSITIVE)
            .or()
            .equalTo("itemAlias", barcodeText, Case.INSENSITIVE)
            .endGroup()
            .findAll()
    
    /**
     * The !! throws when no item has this code, so callers must pass an item code that exists in
     * the item master.
     */
    fun getGRNItemMasterByItemCode(realm: Realm, itemCode: Long): GRNItemMaster = evict(realm, realm.where(GRNItemMaster::class.java).equalTo("itemCode", itemCode).findFirst()!!)


    /**
     * The first row whose eancode or barcode equals the text, ignoring case; with no match an
     * empty MatrixBatchEancode is returned.
     */
    fun getMatrixBatchEancodeByBarcodeOrEancode(realm: Realm, barcodeText: String): MatrixBatchEancode = evict(realm, realm.where(MatrixBatchEancode::class.java)
            .beginGroup()
            .equalTo("eancode", barcodeText, Case.INSENSITIVE)
            .or()
            .equalTo("barcode", barcodeText, Case.INSENSITIVE)
            .endGroup()
            .findFirst() ?: MatrixBatchEancode())

    /**
     * Only piece-wise barcodes with barcodeStatus 0 are matched; with no match an empty
     * PieceWiseBarcodes is returned.
     */
    fun getPieceWiseBarcodes(realm: Realm, barcodeText: String): PieceWiseBarcodes = evict(realm, realm.where(PieceWiseBarcodes::class.java)
            .equalTo("barcode", barcodeText, Case.INSENSITIVE)
            .equalTo("barcodeStatus", 0.toLong())
            .findFirst() ?: PieceWiseBarcodes())

    /**
     * Returns the items of [itemCodes]. If this is empty, the scanned value is matched with the item code when it is a number of at most 10 characters.
     */
    fun getScannedItems(itemCodes: List<Long>, barcodeText: String, realm: Realm): List<GRNItemMaster> {
        // isLong and the 10-character limit are checked on the untrimmed text, which is trimmed
        // only before conversion: "12345" looks up item 12345, while an 11-digit code returns an
        // empty list.
        return when {
            itemCodes.isNotEmpty() -> itemCodes.getItems(realm)
            Utils.isLong(barcodeText) && barcodeText.length <= 10 -> listOf(barcodeText.trim().toLong()).getItems(realm)
            else -> emptyList()
        }
    }

    /**
     * Restricts the given codes to purchasable items. The active-status filter is skipped while
     * listOnlyPOItems is true, so inactive PO items can still be scanned in that mode.
     */
    private fun List<Long>.getItems(realm: Realm): List<GRNItemMaster> {
        return evictResult(realm, realm.where(GRNItemMaster::class.java)
                .equalTo("allowPurchase", Constants.YES)
                .`in`("itemCode", this.toTypedArray())
                .apply {
                    if (!listOnlyPOItems()) {
                        equalTo("productStatus", Constants.PRODUCT_STATUS_ACTIVE)
                    }
                }.findAll())
    }

    /**
     *  If a supplier is selected and the supplier items only config is set, the items are filtered by the selected supplier
     *  and returned along with the respective status (SCAN_SUCCESS/BARCODE_NOT_FOUND_IN_SUPPLIER)
     */

    fun checkItemAvailableInSupplier(resultItems: List<GRNItemMaster>, supplierCode: Long, screenType: String): Pair<List<GRNItemMaster>, String> {
        // All five conditions must hold for supplier filtering; otherwise the list comes back
        // unchanged with SCAN_SUCCESS. The membership test builds a RealmString from the supplier
        // code's text, so it depends on how RealmString compares with the stored entries.
        return if (Utils.isPOOrGRNScreen(screenType) && resultItems.isNotEmpty() && !selectedPOAndShowAllItemsCheckBoxDisabled() && listSupplierItemOnlyEnabled() && supplierCode != 0.toLong()) {
            val itemDetails = resultItems
                    .filter {
                        it.suppliers.contains(RealmString(supplierCode.toString()))
                    }
            // filter never returns null, so this acts as an empty check; both branches return the
            // filtered list, and the empty one carries BARCODE_NOT_FOUND_IN_SUPPLIER.
            if (itemDetails.isNullOrEmpty()) {
                return@checkItemAvailableInSupplier Pair(itemDetails, Constants.BARCODE_NOT_FOUND_IN_SUPPLIER)
            } else {
                return@checkItemAvailableInSupplier Pair(itemDetails, Constants.SCAN_SUCCESS)
            }
        } else {
            Pair(resultItems, Constants.SCAN_SUCCESS)
        }
    }


    /**
     * An unknown location id gives an empty Location rather than null.
     */
    fun getLocation(realm: Realm, locationId: Long): Location {
        return evict(realm, realm.where(Location::class.java).equalTo("locationId", locationId).findFirst()
                ?: Location())
    }

    private fun getDivision(realm: Realm, divisionId: Long): Division {
        return evict(realm, realm.where(Division::class.java).equalTo("divisionId", divisionId).findFirst() ?: Division())
    }

    /** Keeps one variant for each price total (costprice + sellingprice + mrp), filtered by the selected batchparam on the PO screen,
     * and leaves out the variants whose scanned or manual entry detail id is already in [idList].
     **/

    fun getFilteredVariantsList(idList: List<String>, product: GRNItemMaster, batchParamId: String, screenType: String): ArrayList<Variant> {
        // Collects one variant for each distinct price sum before the id filter runs.
        val filteredVariants = ArrayList<Variant>()

        // The batch filter applies only on the PO screen and only when the text passes
        // isBatchParamId; other screens consider every variant of the item.
        val filteredBatchVariants =
                if (Utils.isPOScreen(screenType) && batchParamId.isBatchParamId()) {
                    product.variants.filter { it.batchParamId == batchParamId }
                } else {
                    product.variants
                }

        // The key is the Double sum of three prices, so variants with prices 10, 12, 15 and 12,
        // 10, 15 both sum to 37 and only the first of them is kept. groupBy keeps first-seen
        // order, so the earliest variant in the list is the one that survives.
        filteredBatchVariants.groupBy { (it.costPrice + it.sellingPrice + it.mrp) }
                .forEach {
                    filteredVariants.add(it.value.first())
                }

        // Drops a variant when its OSE detail id, built with an empty InwardDetails for either the
        // scanned-text or the manual-entry mode, is already in idList.
        return ArrayList(
                filteredVariants.filter {
                    !idList.contains(Utils.getOSEDetailId(it, Constants.SCANNED_TEXT, InwardDetails(), it.batchParamId)) &&
                            !idList.contains(Utils.getOSEDetailId(it, Constants.MANUAL_ENTRY, InwardDetails(), it.batchParamId))


                })
    }

    /**
     * Returns the query without running it, so callers can add conditions or choose findAll or
     * findFirst.
     */
    fun getGRNMatrixDetailsQuery(itemCode: Long, screenType: String, realm: Realm): RealmQuery<GRNMatrixDetails> {
        return realm.where(GRNMatrixDetails::class.java)
                .equalTo("itemCode", itemCode)
                .equalTo("screenType", screenType)
    }

    /**
     *      returns the bundle used for displaying the variant scan screen
     **/
    fun getVariantScreenBundle(screenType: String, headerId: String, matrixCombinationDetails: GRNMatrixDetails, grnItemMaster: GRNItemMaster = GRNItemMaster(), barcodeType: String = ""): Bundle {
        // The item is always put in the bundle, the barcode type only when it is not blank, and
        // the matrix combination only for matrix items.
        return Bundle().also {
            it.putString(Constants.SCREEN_TYPE, screenType)
            it.putParcelable(Constants.GRN_ITEM_MASTER, grnItemMaster)
            it.putString(Constants.INWARD_HEADER_ID, headerId)
            updateBundleWithBarcodeType(it, barcodeType)
            if (grnItemMaster.productType == Constants.ITEM_TYPE_MATRIX) {
                it.putParcelable(Constants.GRN_MATRIX_DETAILS, matrixCombinationDetails)
            }
        }
    }


    /**
     * returns the bundle used for displaying the combination screen
     **/
    fun getCombinationScreenBundle(grnItemMaster: GRNItemMaster, matrixCombinationDetails: List<GRNMatrixDetails>, screenType: String, headerId: String, cartQty: Double, barcodeType: String = "", isCameraView: Boolean = false): Bundle {
        // The list is copied into an ArrayList because putParcelableArrayList requires one; run
        // passes the bundle to putHeaderIdAndCartQty, which returns that same bundle.
        return Bundle().also {
            it.putParcelable(Constants.GRN_ITEM_MASTER, grnItemMaster)
            it.putParcelableArrayList(Constants.GRN_MATRIX_DETAILS, ArrayList(matrixCombinationDetails))
            it.putBoolean(Constants.GRN_IS_CAMERA_VIEW, isCameraView)
            updateBundleWithBarcodeType(it, barcodeType)
        }.run {
            putHeaderIdAndCartQty(this, headerId, cartQty)
        }
    }


    /**
     * Realm.delete(Class) must run inside a write transaction, so callers have to open one before
     * calling this method; the PO preferences are cleared first.
     */
    fun resetPODetails(realm: Realm) {
        Utils.clearPoPreference()
        realm.delete(POItemDetails::class.java)
    }

    /**
     * The local val shadows the parameter from here on. A missing tag counts as value 0; in
     * boolean mode a value above 0 means enabled, so 2 gives true and 0 or -1 give false. The
     * result is Any, so callers cast it to the type they asked for.
     */
    fun getConfigurationValue(configuration: List<LocalGRNConfigurations>, configTagName: String, isBoolean: Boolean): Any {
        val configuration = configuration.find { (it.configTag ?: "") == configTagName }
        return if (isBoolean) {
            //If value is more than 0 then the config is enabled
            return (configuration?.configValue ?: 0) > 0
        } else {
            (configuration?.configValue ?: 0)
        }
    }

    /**
     * Only for a non-zero [itemPoNumber] and if any of the [configList] value is enabled this method returns true
     */
    fun isPoConfigurationEnabled(itemPoNumber: Long, configList: List<String>): Boolean {
        return if (itemPoNumber == 0.toLong()) {
            return false
        } else {
            checkAnyConfigEnabled(configList)
        }
    }

    /**
     * Returns at the first key that parses as true; an empty list, or keys that are all off, give
     * false.
     */
    private fun checkAnyConfigEnabled(configList: List<String>): Boolean {
        configList.forEach {
            if (Utils.sharedPreferences().getString(it, "false").toBoolean()) {
                return true
            }
        }
        return false
    }

    /**
     * Quantity focus applies only when its config is on and the item does not need serial numbers
     * on the GRN screen.
     */
    fun isQuantityFocusConfigEnabled(itemMaster: GRNItemMaster): Boolean = Utils.sharedPreferences().getString(Constants.CONF_GRN_FOCUS_TO_QUANTITY, "false").toBoolean() && !checkSerialItem(itemMaster, Constants.GRN)

    /**
     * Both the PO all-item-list config and the show-all checkbox flag have to be on.
     */
    fun isShowAllItemsPoEnabled(): Boolean =
            Utils.sharedPreferences().getString(Constants.CONF_PO_ALL_ITEM_LIST, "false").toBoolean() &&
                    Utils.sharedPreferences().getString(Constants.SHOW_ALL_ITEMS_PO, "false").toBoolean()

    /**
     * Visible either in PO-only selection mode with the all-item config on, or when a PO is
     * selected outside PO-only mode.
     */
    fun isShowAllItemCheckBoxVisible(): Boolean =
            (Utils.sharedPreferences().getString(Constants.IS_SELECTED_PO_ONLY, "false").toBoolean() && Utils.sharedPreferences().getString(Constants.CONF_PO_ALL_ITEM_LIST, "false").toBoolean())
                    ||
                    (isSelectedPO() && !Utils.sharedPreferences().getString(Constants.IS_SELECTED_PO_ONLY, "false").toBoolean())


    fun getItemDetailsBundle(itemMaster: GRNItemMaster, barcode: String, batchParamId: String, grnId: String): Bundle {
        // Packs the item, header id, barcode and batch param id for the item detail screen.
        return Bundle().also {
            it.putParcelable(Constants.GRN_ITEM_MASTER, itemMaster)
            it.putString(Constants.INWARD_HEADER_ID, grnId)
            it.putString(Constants.GRN_BARCODE, barcode)
            it.putString(Constants.GRN_BATCH_PARAM_ID, batchParamId)
        }
    }

    /**
     * returns true if new_barcode_map config is enabled and the scan result is SCAN_SUCCESS
     **/

    fun isNewBarcodeScanned(barcodeResult: String): Boolean {
        return isNewEancodeMapConfigEnabled() && barcodeResult == Constants.SCAN_SUCCESS
    }

    fun updateBundleWithNewBarcodeAndBarcodeType(bundle: Bundle, barcodeType: String, barcode: String) {
        // Writes the type and the barcode joined by ":::" under the same key that
        // updateBundleWithBarcodeType uses, so whichever runs last decides the value; type T with
        // barcode 123 gives "T:::123".
        bundle.putString(Constants.SELECTED_BARCODE_TYPE, "$barcodeType:::$barcode")
    }

    fun updateBundleWithBarcodeType(bundle: Bundle, barcodeType: String) {
        // A blank type leaves any earlier value under SELECTED_BARCODE_TYPE in place.
        if (barcodeType.isNotBlank()) {
            bundle.putString(Constants.SELECTED_BARCODE_TYPE, barcodeType)
        }
    }

    /**
     * It will check for the particular item and eancode is availble in InwardDetails or not,
     * leaving out the row [exceptId] (the batch being edited)
     * */
    fun validateEancodeExistAlready(eancode: String, itemCode: Long, batchParamId: String, exceptId: String = ""): Boolean = Utils.realmDefaultInstance { realm ->
        realm.where(InwardDetails::class.java)
                .equalTo("eanCode", eancode, Case.INSENSITIVE)
                .equalTo("itemCode", itemCode)
                .equalTo("status", Constants.STATUS_IN_PROGRESS)
                .findAll()
                .any { it.batchParamId == batchParamId && it.id != exceptId }
    }
    
    /**
     * It will check for the particular item and manual barcode is availble in InwardDetails or not
     * */
    fun validateManualBarcodeExistAlready(eancode: String, itemCode: Long, batchParamId: String): Boolean = Utils.realmDefaultInstance { realm ->
        realm.where(InwardDetails::class.java)
            .equalTo("manualBarcode", eancode, Case.INSENSITIVE)
            .equalTo("itemCode", itemCode)
            .equalTo("status", Constants.STATUS_IN_PROGRESS)
            .findAll()
            .any { it.batchParamId == batchParamId }
    }
    /**
     * Searches in-progress GRN details by manual barcode, ignoring case. An empty itemCodeList
     * adds no item filter, so matches for any item are returned.
     */
    fun checkManualBarcodeAvailableInCart(barcodeText: String, realm: Realm, itemCodeList: List<Long> = emptyList()): List<InwardDetails> {
        return evictResult(realm, Utils.queryInwardDetailsBasedOnScreenType(realm, Constants.GRN, status = arrayOf(Constants.STATUS_IN_PROGRESS)).equalTo("manualBarcode", barcodeText, Case.INSENSITIVE).apply {
            if (itemCodeList.isNotEmpty())
                `in`("itemCode", itemCodeList.map { it }.toTypedArray())
        }.findAll())
    }
    /**
     * Same cart search as above but on eanCode, with no item restriction.
     */
    fun checkEancodeMappedAvailableInCart(barcodeText: String, realm: Realm): List<InwardDetails> {
        return evictResult(realm, Utils.queryInwardDetailsBasedOnScreenType(realm, Constants.GRN, status = arrayOf(Constants.STATUS_IN_PROGRESS)).equalTo("eanCode", barcodeText, Case.INSENSITIVE).findAll())
    }
    /**
     * Builds, without running it, the query behind the item picker; callers run or extend it.
     */
    fun getGRNItemListingQuery(realm: Realm, searchString: String, inwardHeader: InwardHeader, mappedCategoryDetails: List<MatrixBatchParamData> , screenType : String): RealmQuery<GRNItemMaster> {
        return realm.where(GRNItemMaster::class.java)
                .run {
                    // The group keeps the text terms together, so an item matches when its name or
                    // alias contains the search text, ignoring case.
                    beginGroup()
                    contains("itemName", searchString, Case.INSENSITIVE)
                    or()
                    contains("itemAlias", searchString, Case.INSENSITIVE)
                    // Numeric search text of up to 10 characters also matches the item code
                    // exactly, so "501" finds item 501 as well as names that contain "501".
                    if (Utils.isLong(searchString.trim()) && searchString.length <= 10) {
                        or()
                        equalTo("itemCode", searchString.trim().toLong())
                    }
                    endGroup()
                }.apply {
                    // On PO and GRN screens of non-SaaS products the allowPurchase flag decides;
                    // everywhere else the item must carry purchaseAllowedOnLocation
                    // "<locationId>-" followed by YES, for example "12-" plus YES for location 12.
                    if (Utils.isPOOrGRNScreen(screenType) && !Constants.SAAS_PRODUCT.contains(Utils.baseProduct())) {
                        equalTo("allowPurchase", Constants.YES)
                    } else {
                        equalTo("itemProperties.purchaseAllowedOnLocation", "${inwardHeader.locationId}-${Constants.YES}")
                    }
                    // The supplier filter applies when supplier-items-only is on, a supplier is
                    // chosen, and the screen is PO or the header has no PO number.
                    if (listSupplierItemOnlyEnabled() && inwardHeader.supplierCode != 0L && (Utils.isPOScreen(screenType) || inwardHeader.poNo == 0L)) {
                        equalTo("suppliers.value", inwardHeader.supplierCode.toString())
                    }
                    // After the active-status filter, GRN screens with employee category mapping
                    // on also restrict the field named "category" plus the selected main category
                    // id (for example "category2") to the selected mapped categories, or to every
                    // mapped category when none is selected.
                    equalTo("productStatus", Constants.PRODUCT_STATUS_ACTIVE)

                }.apply { if (Utils.isGRNScreen(screenType) && isGRNEmployeeCategoryMappingConfigEnabled() ) `in`("category${getSelectedGRNMainCategoryId()}",getFilteredCategoryIds(mappedCategoryDetails).toTypedArray()) }

    }

    /**
     * Same text and item-code match as the item picker, limited to PO lines not yet completed;
     * changePoStatusCompleted is what drops a line from this list.
     */
    fun getPOItemListQuery(realm: Realm, searchString: String): RealmQuery<POItemDetails> {
        return realm.where(POItemDetails::class.java)
                .run {
                    beginGroup()
                    contains("itemName", searchString, Case.INSENSITIVE)
                    or()
                    contains("itemAlias", searchString, Case.INSENSITIVE)
                    if (Utils.isLong(searchString.trim()) && searchString.length <= 10) {
                        or()
                        equalTo("itemCode", searchString.trim().toLong())
                    }
                    endGroup()
                }.apply {
                    equalTo("isCompleted", false)

                }

    }

    /**
     * Manual type stores the scan as the manual barcode and clears the EAN code; EAN or existing
     * types, or a non-blank scan that checkScannedBarcodeIsEancode accepts, store it as the EAN
     * code and clear the manual barcode. Any other case leaves both fields as they were.
     */
    fun updateBarcodes(barcodeType: String, scannedBarcode: String, inwardDetails: InwardDetails, itemMaster: GRNItemMaster) {
        if (barcodeType == Constants.BARCODE_TYPE_MANUAL) {
            inwardDetails.manualBarcode = scannedBarcode
            inwardDetails.eanCode = ""
        } else if (barcodeType == Constants.BARCODE_TYPE_EANCODE || barcodeType == Constants.BARCODE_TYPE_EXISTING || (scannedBarcode.isNotBlank() && checkScannedBarcodeIsEancode(itemMaster, scannedBarcode))) {
            inwardDetails.eanCode = scannedBarcode
            inwardDetails.manualBarcode = ""
        }

    }

    /**
     * A scan counts as an EAN code unless it equals the item code, the trimmed lowercase name or
     * alias, or the item needs serial entry. Scanning "501" for item 501 gives false, so
     * updateBarcodes leaves both barcode fields unchanged.
     */
    fun checkScannedBarcodeIsEancode(itemMaster: GRNItemMaster, barcodeText: String): Boolean {
        return !(barcodeText == itemMaster.itemCode.toString() ||
                barcodeText.lowerCaseTrim() == itemMaster.itemName.lowerCaseTrim() ||
                barcodeText.lowerCaseTrim() == itemMaster.itemAlias?.lowerCaseTrim() ||
                checkSerialItem(itemMaster, Constants.GRN))
    }

    /**
     * Returns the part after the first delimiter; with further delimiters only that second part is
     * kept.
     */
    fun getBarcodeByFilteringDelimiter (barcode:String): String {
        return if (barcode.contains(Constants.BARCODE_TYPE_BARCODE_DELIMITER)){
            val barcodeText = barcode.split(Constants.BARCODE_TYPE_BARCODE_DELIMITER)
            barcodeText[1]
        }else{
        barcode
        }
    }

    /**
     * Selected categories take priority, and when none is selected every mapped category is used.
     */
    private fun getFilteredCategoryIds(mappedCategoryDetails : List<MatrixBatchParamData>): List<Long> =
        getSelectedCategoryIds(mappedCategoryDetails).ifEmpty {
        mappedCategoryDetails.map { it.categoryId }}

    fun getSelectedCategoryIds (mappedCategoryDetails : List<MatrixBatchParamData>) : List<Long>{
        return mappedCategoryDetails.filter { it.isGRNCategorySelected }.map {it.categoryId}
    }


    /**
     * Full item listing is used when no PO is selected, or when a PO is selected and the show-all
     * flag is on.
     */
    fun isGrnItemListing(): Boolean = !isSelectedPO() || Utils.sharedPreferences().getString(Constants.SHOW_ALL_ITEMS_PO, "false").toBoolean()

    /**
     * PO-only listing holds while PO-only mode is on, unless both the all-item config and the
     * show-all flag are on.
     */
    private fun listOnlyPOItems() = isPoOnlyItemEnabled() && !isShowAllItemsPoEnabled()

    fun isSelectedPO(): Boolean = Utils.sharedPreferences().getString(Constants.IS_SELECTED_PO, "false").toBoolean()

    /**
     * With a selected PO, this and selectedPOAndShowAllItemsCheckBoxDisabled are opposites;
     * without a selected PO both are false.
     */
    fun selectedPOAndShowAllItemsCheckBoxEnabled(): Boolean =
            isSelectedPO() && Utils.sharedPreferences().getString(Constants.SHOW_ALL_ITEMS_PO, "false").toBoolean()

    fun selectedPOAndShowAllItemsCheckBoxDisabled(): Boolean =
            isSelectedPO() && !Utils.sharedPreferences().getString(Constants.SHOW_ALL_ITEMS_PO, "false").toBoolean()
    /**
     * Either the user's PO-only flag or the local PO-only configuration turns PO-only mode on.
     */
    fun isPoOnlyItemEnabled(): Boolean {
        return Utils.sharedPreferences().getString(Constants.IS_SELECTED_PO_ONLY, "false").toBoolean() || isPoOnlyItemLocalConfigEnabled()
    }

    /**
     * The local configuration counts only with a selected PO and either the don't-add-remove
     * config or PO-only scanning on.
     */
    fun isPoOnlyItemLocalConfigEnabled(): Boolean {
        return isSelectedPO() && (Utils.sharedPreferences().getString(Constants.GRN_DONT_ADD_REMOVE_PO_ENABLED, "false").toBoolean() || Utils.sharedPreferences().getString(Constants.GRN_PO_ONLY_SCANNING, "false").toBoolean())
    }

    /**
     * Global scanning turns scan-only mode on by itself; otherwise it needs a selected PO with
     * PO-only scanning on.
     */
    fun isOnlyScanningEnabled(): Boolean {
        return when {
            Utils.sharedPreferences().getString(Constants.CONF_GRN_GLOBAL_SCANNING, "false").toBoolean() -> true
            else -> isSelectedPO() && Utils.sharedPreferences().getString(Constants.GRN_PO_ONLY_SCANNING, "false").toBoolean()
        }
    }

    /**
     * Cost price is shown for a non-zero PO number when approval, read-only rate or
     * don't-add-remove is on.
     */
    fun showPoItemCostPrice(poNumber: Long): Boolean {
        return isPoConfigurationEnabled(poNumber, listOf(Constants.GRN_PURCHASE_PO_APPROVAL_ENABLED, Constants.GRN_PO_READ_ONLY_RATE, Constants.GRN_DONT_ADD_REMOVE_PO_ENABLED))
    }


    /**
     * Maps the two flags to an operator: increment without free gives INC_QUANTITY, and decrement
     * with free gives DEC_FREEQUANTITY.
     */
    fun getScanOperator(incDec: Boolean, isFree: Boolean): String {
        return when {
            incDec && !isFree -> Constants.INC_QUANTITY
            !incDec && !isFree -> Constants.DEC_QUANTITY
            incDec && isFree -> Constants.INC_FREEQUANTITY
            else -> Constants.DEC_FREEQUANTITY

        }
    }

    /**
     * The first matching branch wins. No existing type with no new barcode gives EXISTING; an
     * existing EAN or manual type is passed through; after that RPOS_6, serialised items and
     * manualBarcodeAllowed decide. For example a blank existing type with a new barcode on RPOS_6
     * gives EAN only.
     */
    fun getBarcodeTypesForItem(grnItemMaster: GRNItemMaster, newBarcodeScanned: Boolean, scannedExistingBarcodeType: String = ""): List<String> {
        return when {
            scannedExistingBarcodeType.isBlank() && !newBarcodeScanned -> listOf(Constants.BARCODE_TYPE_EXISTING)
            scannedExistingBarcodeType.isNotBlank() && scannedExistingBarcodeType == Constants.BARCODE_TYPE_EANCODE -> listOf(Constants.BARCODE_TYPE_EANCODE)
            scannedExistingBarcodeType.isNotBlank() && scannedExistingBarcodeType == Constants.BARCODE_TYPE_MANUAL -> listOf(Constants.BARCODE_TYPE_MANUAL)
            Utils.baseProduct() == Constants.RPOS_6 -> listOf(Constants.BARCODE_TYPE_EANCODE)
            grnItemMaster.productType == Constants.ITEM_TYPE_SERIALISED -> listOf(Constants.BARCODE_TYPE_SERIAL)
            grnItemMaster.manualBarcodeAllowed -> listOf(Constants.BARCODE_TYPE_EANCODE, Constants.BARCODE_TYPE_MANUAL)
            else -> listOf(Constants.BARCODE_TYPE_EANCODE)
        }
    }

    /**
     * Variants show only when batch display is allowed and no PO is selected.
     */
    fun isVariantShowEnabled(inwardHeader: InwardHeader, ): Boolean = isShowAllBatchConfigEnabled(inwardHeader) && !isSelectedPO()

    /**
     * Batch display needs CONF_GRN_SHOW_BATCH on and no supplier price master for the header.
     */
    fun isShowAllBatchConfigEnabled(inwardHeader: InwardHeader): Boolean = Utils.sharedPreferences().getString(Constants.CONF_GRN_SHOW_BATCH, "false").toBoolean() && !isSupplierPriceAvailable(inwardHeader)

    /**
     * On RPOS_6 the stored mode decides: GRN-only support is true only on a GRN screen, with a
     * null header counting as GRN, all-purchase support is always true, and any other value is
     * false. Other products use the header flag, and a null header gives false.
     */
    fun isSupplierPriceAvailable(inwardHeader: InwardHeader?): Boolean {
        return if (Utils.baseProduct() == Constants.RPOS_6) {
            when (Utils.sharedPreferences().getString(Constants.SUPPLIER_MASTER_IS_AVAILABLE_IN_RPOS6, "0")) {
                Constants.SUPPLIER_MASTER_SUPPORT_IN_GRN -> Utils.isGRNScreen(inwardHeader?.screenType
                        ?: Constants.GRN)
                Constants.SUPPLIER_MASTER_SUPPORT_IN_ALL_PURCHASE -> true
                else -> false
            }
        } else
            inwardHeader?.isSupplierPriceMasterAvailable ?: false
    }

    /**
     * Writes each value's id into the batchParam field named by its paramMetaName and returns the
     * same instance it was given.
     */
    fun updateBatchParamDetails(inwardDetails: InwardDetails, paramValues: List<MatrixParamDataValue>): InwardDetails {
        paramValues.forEach {
            updateBatchParamIdInItemDetail(inwardDetails, it.paramMetaName, it.id)
        }
        return inwardDetails
    }

    //to update batch parameter values separately for corresponding order details.
    fun updateBatchParamIdInItemDetail(inwardDetails: InwardDetails, metaName: String, id: Long) {
        // Meta names other than BATCH_PARAM_1 to BATCH_PARAM_10 are ignored, and a later value
        // with the same meta name overwrites the earlier one.
        when (metaName) {
            Constants.BATCH_PARAM_1 -> inwardDetails.batchParam1 = id
            Constants.BATCH_PARAM_2 -> inwardDetails.batchParam2 = id
            Constants.BATCH_PARAM_3 -> inwardDetails.batchParam3 = id
            Constants.BATCH_PARAM_4 -> inwardDetails.batchParam4 = id
            Constants.BATCH_PARAM_5 -> inwardDetails.batchParam5 = id
            Constants.BATCH_PARAM_6 -> inwardDetails.batchParam6 = id
            Constants.BATCH_PARAM_7 -> inwardDetails.batchParam7 = id
            Constants.BATCH_PARAM_8 -> inwardDetails.batchParam8 = id
            Constants.BATCH_PARAM_9 -> inwardDetails.batchParam9 = id
            Constants.BATCH_PARAM_10 -> inwardDetails.batchParam10 = id
        }
    }

    /**
     * apply returns the bundle it was given, so the call can be chained.
     */
    fun putHeaderIdAndCartQty(bundle: Bundle, headerId: String, cartQty: Double) = bundle.apply {
        putString(Constants.INWARD_HEADER_ID, headerId)
        putDouble(Constants.INWARD_CART_QTY, cartQty)
    }

    /**
     * Needs the config on plus version support for the HQ tag in an HQ environment, or for the
     * store tag otherwise.
     */
    fun isMatrixSubcategoryAdditionAllowed(): Boolean {
        return Utils.sharedPreferences().getString(Constants.CONF_GRN_SUPPORT_MATRIX_SUBCATEGORY_ADDITION, "false").toBoolean()
                && ((Utils.isHqEnvironment() && Utils.isVersionSupported(Constants.MATRIX_HQ_CATEGORY_CREATION_TAG)) || (!Utils.isHqEnvironment() && Utils.isVersionSupported(Constants.MATRIX_CATEGORY_CREATION_TAG)))
    }

    /**
     * Either the PO quantity validation config or the ignore-free-quantity config turns the check
     * on.
     */
    fun isPoQtyGreaterValidationEnabled(): Boolean {
        return Utils.sharedPreferences().getString(Constants.CONF_GRN_PO_QTY_VALIDATION, "false").toBoolean()
                || isIgnorePoFreeQtyValidationEnabled()


    }

    /**
     * True only for a non-zero HQ PO number in an HQ environment.
     */
    fun showHQPoNumber(hqPoNo: Long): Boolean = hqPoNo != 0L && Utils.isHqEnvironment()

    /**
     * With blank PO remarks the detail's own remarks are shown and editable; otherwise the PO
     * remarks are shown with editing off.
     */
    fun getRemarksTextAndEnableStatus(grnDetail: InwardDetails): Pair<String, Boolean> {
        return when {
            grnDetail.poRemarks.isBlank() -> Pair(grnDetail.remarks, true)
            else -> Pair(grnDetail.poRemarks, false)
        }
    }

    /**
     * Decrements the paid quantity while it is above 0; at 0 or below the free quantity is
     * decremented instead. The same object is returned.
     */
    fun reduceSerialItemQuantity(itemDetail: InwardDetails): InwardDetails {
        when {
            itemDetail.quantity > 0 -> itemDetail.quantity--
            else -> itemDetail.freeQuantity--
        }
        return itemDetail
    }

    /**
     * A serial entry counts as started when any of its five slots holds non-blank text.
     */
    fun getScanStartedSerialBarcodeList(serialBarcodeList: ArrayList<SerialBarcodes>): List<SerialBarcodes> {
        return serialBarcodeList.filter { getSerialBarcodeArray(it).any { serialBarcode -> serialBarcode.isNotBlank() } }
    }

    /**
     * Completion is judged against the item's serialNumberCount, not against all five slots.
     */
    fun getScanCompletedSerialBarcodeList(serialBarcodeList: List<SerialBarcodes>, serialNumberCount: Int): List<SerialBarcodes> {
        return serialBarcodeList.filter { checkSerialBarcodeScanCompleted(it, serialNumberCount) }
    }

    /**
     * The slot order matters because checkSerialBarcodeScanCompleted takes the first
     * serialNumberCount entries.
     */
    fun getSerialBarcodeArray(serialBarcodes: SerialBarcodes): Array<String> {
        return arrayOf(serialBarcodes.serial1,
                serialBarcodes.serial2,
                serialBarcodes.serial3,
                serialBarcodes.serial4,
                serialBarcodes.serial5)
    }

    /**
     * GRN and OSE screens each read their own config; any other screen type gives false.
     */
    fun isSerialNumMandatoryConfigEnabled(screenType: String): Boolean {
        if (Utils.isGRNScreen(screenType)) {
            if (Utils.sharedPreferences().getString(Constants.CONF_SERIAL_NUMBERS_MANDATORY, "false").toBoolean()) {
                return true
            }
        }
        if (Utils.isOSEScreen(screenType)) {
            if (Utils.sharedPreferences().getString(Constants.CONF_OSE_SERIAL_NUMBERS_MANDATORY, "false").toBoolean()) {
                return true
            }
        }
        return false
    }

    /**
     * The first serialNumberCount slots must all be non-blank: with a count of 2, serial1 "A" and
     * serial2 "" give false. A count of 0 gives true because all on an empty list is true, and a
     * count above 5 checks all five slots.
     */
    fun checkSerialBarcodeScanCompleted(serialBarcode: SerialBarcodes, serialNumberCount: Int): Boolean {
        return getSerialBarcodeArray(serialBarcode).take(serialNumberCount).all { it.isNotBlank() }

    }

    /**
     * Returns true, meaning a supplier still has to be chosen, only when the supplier-mandatory or
     * DIST_ITEMS flag is on and the supplier code is 0.
     */
    fun checkIsSupplierSelectionMandatory(supplierCode: Long): Boolean {
        if (Utils.sharedPreferences().getString(Constants.CONF_GRN_SUPPLIER_MANDATORY, "false").toBoolean() || Utils.sharedPreferences().getString(Constants.DIST_ITEMS, "false").toBoolean()) {
            return supplierCode == 0.toLong()
        }
        return false
    }

    /**
     * Either the supplier-items-only config or DIST_ITEMS turns the restriction on.
     */
    fun listSupplierItemOnlyEnabled(): Boolean {
        if (Utils.sharedPreferences().getString(Constants.CONF_GRN_SUPPLIER_ITEMS_ONLY, "false").toBoolean() || Utils.sharedPreferences().getString(Constants.DIST_ITEMS, "false").toBoolean()) {
            return true
        }
        return false
    }

    /**
     * Uses the default Realm instance rather than a caller's; true when any detail under the
     * header is in progress or serial in progress.
     */
    fun checkAnyItemInCart(headerId: String): Boolean = Utils.realmDefaultInstance {
        it.where(InwardDetails::class.java).equalTo("headerId", headerId)
                .`in`("status", arrayOf(Constants.STATUS_IN_PROGRESS, Constants.SERIAL_IN_PROGRESS)).findAll().any()
    }

    fun getSupplierDetails(realm: Realm): List<SupplierDetails> {
        // Returns every stored supplier after passing the results through evictResult.
        return evictResult(realm, realm.where(SupplierDetails::class.java)
                .findAll())
    }

    /**
     * A null or blank query trims to "", which every name contains, so all suppliers are kept;
     * otherwise the name or the code text must contain it, ignoring case.
     */
    fun getFilteredSupplierDetails(query: String?, supplierDetails: List<SupplierDetails>): List<SupplierDetails> {
        return supplierDetails
                .filter {
                    (it.supplierName.contains(query?.trim() ?: "", true)) ||
                            (it.supplierCode.toString().contains(query?.trim() ?: "", true))
                }
    }

    /**
     * A conversion factor of 0 shows the raw PO quantity; otherwise it is divided first, so 24
     * with factor 12 shows 2 followed by the conversion type.
     */
    fun InwardDetails.getPOQty(): String {
        return if (poConversionFactor == 0.0) {
            "${poQuantity.toDecimalPlaces()} $poConversionType"
        } else {
            "${(poQuantity / poConversionFactor).toDecimalPlaces()} $poConversionType"
        }
    }

    /**
     * Requires batch display, at least one variant, an active variant at the header's location,
     * and no supplier price master flag on the header.
     */
    fun checkVariantConfigIsEnabledAndExist(itemMaster: GRNItemMaster, inwardHeader: InwardHeader): Boolean {
        return isShowAllBatchConfigEnabled(inwardHeader) && itemMaster.variants.isNotEmpty() && itemMaster.variants.any { it.locationId == inwardHeader.inwardHeaderLocationId && it.type == Constants.VARIANT_TYPE_ACTIVE } && !inwardHeader.isSupplierPriceMasterAvailable
    }

    /**
     * Each filter is added only for a non-zero item code or a non-blank poNoSno, so calling with
     * both defaults returns every PO line. The live results are returned without passing through
     * evictResult.
     */
    fun getPOItemDetails(itemCode: Long = 0, poNoSno: String = "", realm: Realm): RealmResults<com.rennero.stockmanagement.model.POItemDetails> {
        val poDetailsList = realm.where(com.rennero.stockmanagement.model.POItemDetails::class.java)
        if (itemCode != 0.toLong())
            poDetailsList.equalTo("itemCode", itemCode)
        if (poNoSno.isNotBlank())
            poDetailsList.equalTo("id", poNoSno)

        return poDetailsList.findAll()
    }

    /**
     * Only conversion items, or matrix items with UOM rows, get a type. A single UOM outside the
     * selected-PO-without-show-all mode yields that UOM's type; otherwise a non-blank barcode is
     * resolved through getScannedConversionType, and everything else gives "".
     */
    fun getConversionType(scannedItemMaster: GRNItemMaster, barcode: String, realm: Realm): String {
        val uomList = getUOMList(scannedItemMaster.itemCode, realm)
        return when {
            isProductTypeConversionOrMatrixConversion(scannedItemMaster.productType, uomList) -> {
                when {
                    uomList.size == 1 && !selectedPOAndShowAllItemsCheckBoxDisabled() -> getUOMList(scannedItemMaster.itemCode, realm).first().conversionType
                    barcode.isNotBlank() -> getScannedConversionType(scannedItemMaster, barcode, realm)
                    else -> ""
                }
            }
            else -> ""
        }
    }

    /**
     * Returns only the item's UOM rows whose conversionAttributeType is one of
     * GRN_CONVERSION_ATTRIBUTES.
     */
    fun getUOMList(itemCode: Long, realm: Realm): List<UOM> {
        return evictResult(realm, realm.where(UOM::class.java).equalTo("itemCode", itemCode)
                .`in`("conversionAttributeType", Constants.GRN_CONVERSION_ATTRIBUTES)
                .findAll())
    }

    /**
     * Unlike isProductTypeConversionOrMatrix, a matrix item counts here only when it has UOM rows.
     */
    fun isProductTypeConversionOrMatrixConversion(productType: String, uoms: List<UOM>): Boolean {
        return (productType == Constants.ITEM_TYPE_CONVERSION) || (productType == Constants.ITEM_TYPE_MATRIX && uoms.isNotEmpty())
    }

    fun isProductTypeConversionOrMatrix(productType: String): Boolean =
            productType == Constants.ITEM_TYPE_CONVERSION || productType == Constants.ITEM_TYPE_MATRIX

    fun isGRNEmployeeCategoryMappingConfigEnabled() =
        Utils.sharedPreferences().getString(Constants.CONF_GRN_EMPLOYEE_CATEGORY_MAPPIING, "false").toBoolean()

    /**
     * Defaults to "0"; stored text that is not a whole number makes toInt throw.
     */
    fun getSelectedGRNMainCategoryId(): Int {
        return Utils.sharedPreferences().getString(Constants.SELECTED_GRN_MAIN_CATEGORY_ID, "0")
            ?.toInt() ?: 0
    }

    /**
     * Field names are built the same way as the item-listing category filter: BATCH_PARAM_PREFIX
     * followed by the main category id.
     */
    fun getMappedCategory(realm: Realm): RealmResults<MatrixBatchParamData> {
        return realm.where(MatrixBatchParamData::class.java)
            .equalTo("mappedCategory", true)
            .equalTo("batchParamName", "${Constants.BATCH_PARAM_PREFIX}${getSelectedGRNMainCategoryId()}")
            .findAll()

    }

    fun isIgnorePoFreeQtyValidationEnabled(): Boolean =
        Utils.sharedPreferences().getString(Constants.CONF_IGNORE_PO_FREE_QTY_VALIDATION_IN_MOBILE, "false").toBoolean()

    private fun isNewEancodeMapConfigEnabled(): Boolean {
        return Utils.sharedPreferences().getString(Constants.CONF_NEW_EANCODE_MAP, "false").toBoolean()
    }

    /**
     * INC_QUANTITY and INC_FREEQUANTITY do nothing when quantity focus is on and both quantities
     * are 0: with focus on, 0 and 0 stay unchanged, while a quantity of 1 goes to 2. DEC_QUANTITY
     * always decrements, and any other operator decrements the free quantity.
     */
    fun incrementDecrementBatchQty(itemMaster: GRNItemMaster, scanOperator: String, batchDetails: InwardDetails) {
        when {
            scanOperator == Constants.INC_QUANTITY -> if (!isQuantityFocusConfigEnabled(itemMaster) || batchDetails.quantity > 0 || batchDetails.freeQuantity > 0) ++batchDetails.quantity
            scanOperator == Constants.DEC_QUANTITY -> --batchDetails.quantity
            scanOperator == Constants.INC_FREEQUANTITY -> if (!isQuantityFocusConfigEnabled(itemMaster) || batchDetails.freeQuantity > 0 || batchDetails.quantity > 0) ++batchDetails.freeQuantity
            else -> --batchDetails.freeQuantity
        }
    }

    fun getBarcodeTypeAndBarcode(barcode: String): Pair<String, String> {
        val barcodeTypes = listOf(
            Constants.BARCODE_TYPE_EANCODE,
            Constants.BARCODE_TYPE_MANUAL,
            Constants.BARCODE_TYPE_EXISTING,
            Constants.MULTIPLE_MANUAL_BARCODE_FOUND
        )
        return when {
            // Text that is blank, contains BARCODE_TYPE_UNIQUE or names none of the four types
            // gives ("", ""); otherwise the first two parts around the delimiter become (type,
            // barcode).
            barcode.isNotBlank() && !barcode.contains(Constants.BARCODE_TYPE_UNIQUE) && barcodeTypes.any { barcode.contains(it) } ->
                barcode.split(Constants.BARCODE_TYPE_BARCODE_DELIMITER).takeIf { it.isNotEmpty() }?.let { Pair(it[0], it[1]) } ?: Pair(barcode, "")
            else -> Pair("", "")
        }
    }

    fun getScannedBarcodeDialogBundle(serialBarcodeList: ArrayList<SerialBarcodes>, isCartView: Boolean, fragmentType: String, bundle: Bundle = Bundle()): Bundle {
        // Fills the bundle that was passed in, or a new one by default, and returns it.
        return bundle.apply {
            putParcelableArrayList(Constants.SERIAL_BARCODE_LIST, serialBarcodeList)
            putBoolean(Constants.IS_CART_VIEW, isCartView)
            putString(Constants.SCREEN_NAME, fragmentType)
        }
    }

    fun getSerialBarcodeEditDialogBundle(serialBarcode: SerialBarcodes): Bundle {
        return Bundle().apply { putParcelable(Constants.SERIAL_BARCODES, serialBarcode) }
    }

    fun getBagWeightEntryDialogBundle(bagWeightDetails: ArrayList<GRNBagWeightDetails>, showRejectedQtyBox: Boolean = false): Bundle {
        return Bundle().apply {
            // The rejected-quantity box is hidden unless the caller asks for it.
            putBoolean(Constants.SHOW_REJECTED_QTY, showRejectedQtyBox)
            putParcelableArrayList(Constants.BAG_WEIGHT_DETAILS, bagWeightDetails)
        }
    }

    fun updateAllowGreaterQtyPo(itemDetails: InwardDetails, realm: Realm) {
        // The lookup, the change and the write all run inside one transaction. Only a PO line
        // whose itemCode is not -1 gets the detail's allowQtyGreaterPo value and is saved with
        // copyToRealmOrUpdate.
        realm.executeTransaction {
            val poItemDetails = getPOItemDetails(poNoSno = itemDetails.poNoSno, realm = realm).firstOrNull() ?: POItemDetails()
            if (poItemDetails.itemCode != -1.toLong()) {
                poItemDetails.allowQtyGreaterPo = itemDetails.allowQtyGreaterPo
                realm.copyToRealmOrUpdate(poItemDetails)
            }
        }
    }

    fun changePoStatusCompleted(itemDetail: InwardDetails, realm: Realm) {
        // Acts only in PO-only mode for details linked to a PO line. refresh brings the Realm up
        // to date before the lookup, and the completed flag removes the line from
        // getPOItemListQuery.
        if (isPoOnlyItemEnabled() && itemDetail.poNoSno.isNotBlank()) {
            realm.refresh()
            realm.where(com.rennero.stockmanagement.model.POItemDetails::class.java).equalTo("id", itemDetail.poNoSno).findFirst()?.let { poDetails ->
                realm.executeTransaction {
                    poDetails.isCompleted = true
                }
            }
        }
    }

    /**
     * Details of the same item and batch that share an OSE detail id are merged into [inwardDetails] and the other ones are deleted.
     */
    fun updateOSEHeaderAndCheckCombineSameBatchDetails(inwardDetails: InwardDetails, screenType: String, realm: Realm): InwardDetails {
        // A pending detail is grouped with details in any of the PENDING_INPROGRESS_ARRAY
        // statuses; other details are grouped only with details in their own status.
        val status = if (inwardDetails.status == Constants.STATUS_PENDING) Constants.PENDING_INPROGRESS_ARRAY else arrayOf(inwardDetails.status)
        // Loads the other details with the same header, item and statuses, leaving out the detail
        // passed in.
        val updatedDetailsList = Utils.queryInwardDetailsBasedOnScreenType(realm, screenType, inwardDetails.headerId, status, inwardDetails.itemCode)
                .findAll().filter { it.id != inwardDetails.id }
        // The header update, merging, deletions, status reset and save all happen in one
        // transaction, so they are committed together.
        realm.executeTransaction {
            val itemDetailList = updatedDetailsList + inwardDetails
            updateScreenTypeBasedHeaderStatus(realm, inwardDetails.headerId, screenType)
            // Only valid details of the same batch are grouped by oseDetailId. In a group of two
            // or more that contains the current detail, Utils.updateDetailsValue combines the
            // values into it and the others are deleted: if A and B share an id, A keeps the
            // combined values and B is removed.
            itemDetailList
                    .filter { it.isValid && it.batchParamId == inwardDetails.batchParamId }.groupBy { it.oseDetailId }.forEach { (_: String?, u: List<InwardDetails>) ->
                        if (u.size > 1) {
                            if (u.any { it.id == inwardDetails.id }) {
                                Utils.updateDetailsValue(inwardDetails, u, Constants.STATUS_IN_PROGRESS, realm)
                                u.filter { it.id != inwardDetails.id && it.isValid }.forEach {
                                    it.deleteFromRealm()
                                }
                            }
                        }
                        // Every remaining valid detail not marked STATUS_DUPLICATED becomes in
                        // progress, including the members of single-detail groups.
                        u.filter { it.isValid && it.status != Constants.STATUS_DUPLICATED }.forEach {
                            it.status = Constants.STATUS_IN_PROGRESS
                        }
                    }

            // Writes the list back, which also saves the passed detail if it was not yet managed
            // by Realm.
            realm.copyToRealmOrUpdate(itemDetailList)
        }

        return inwardDetails
    }

    /**
     * The !! requires the header to exist. Its start time becomes now and its status in progress,
     * and a header with an empty location name gets a location from updateInwardLocation before it
     * is saved.
     */
    private fun updateScreenTypeBasedHeaderStatus(realm: Realm, headerId: String, screenType: String) {
        Utils.queryInwardHeaderBasedOnScreenType(realm, screenType, headerId).findFirst()!!
                .apply {
                    startTime = DateTime.now().toDate()
                    this.status = Constants.STATUS_IN_PROGRESS
                    realm.copyToRealmOrUpdate(if (this.locationName.isEmpty()) updateInwardLocation(this, realm, screenType) else this)
                }
    }

    fun updateInwardDefaultLocation(inwardHeader: InwardHeader, realm: Realm): InwardHeader {
        // Utils.locationDetail returns three lists; the first entry of each non-empty list fills
        // the company, division and location fields.
        val locationDetails = Utils.locationDetail(realm)
        // An empty list leaves the matching header fields as they were.
        if (locationDetails.first.isNotEmpty()) {
            inwardHeader.companyId = locationDetails.first.first().companyId
            inwardHeader.companyName = locationDetails.first.first().companyName
        }
        if (locationDetails.second.isNotEmpty()) {
            inwardHeader.divisionId = locationDetails.second.first().divisionId
            inwardHeader.divisionName = locationDetails.second.first().divisionName
        }
        if (locationDetails.third.isNotEmpty()) {
            inwardHeader.locationId = locationDetails.third.first().locationId
            inwardHeader.locationName = locationDetails.third.first().locationName
        }
        return inwardHeader
    }

}
