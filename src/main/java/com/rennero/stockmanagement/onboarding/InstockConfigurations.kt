/*
 * Holds stock-handling configuration values that Gson reads from and writes to JSON, with one
 * String property for each key. There is no logic here. Every value is kept as raw text with an
 * empty-string default, so callers must interpret the text themselves. A key that is absent from
 * the JSON leaves its property at "". Each field carries @Expose so that it still takes part when
 * Gson is built to skip unannotated fields.
 */
package com.rennero.stockmanagement.onboarding

import com.google.gson.annotations.Expose

/**
 * Every property has a default initializer, so Kotlin gives the class a no-argument constructor
 * that Gson can call before it fills the fields.
 */
open class InstockConfigurations {
    @Expose
    var dailyStockCounting: String = ""

    @Expose
    var globalScanningEnabled: String = ""

    @Expose
    var virtualLocation: String = ""

    @Expose
    var notifyPendingProduct: String = ""

    @Expose
    var notifyPendingProductCount: String = ""

    @Expose
    var defaultProductQuantity: String = ""

    @Expose
    var showLastPurchaseMrp: String = ""

    @Expose
    var enterCostValue: String = ""

    @Expose
    var showSellingPriceInStockAllocation: String = ""

    @Expose
    var weightedAverage: String = ""

    @Expose
    var enterInvoiceDetails: String = ""

    @Expose
    var poConciliationInMobile: String = ""

    @Expose
    var globalScanningInGrn: String = ""

    @Expose
    var noConfirmationPopup: String = ""

    @Expose
    var noZeroQty: String = ""

    @Expose
    var virtualLocationEmployeeMapping: String = ""

    @Expose
    var showSupplierMappedItemsInMobile: String = ""

    @Expose
    var showPoOrderedQtyInMobile: String = ""

    @Expose
    var onlyScanningInStockTake: String = ""

    @Expose
    var standalonePracticeMode: String = ""

    @Expose
    var showBatchInGrn: String = ""

    /**
     * From here on the properties are open, so a subclass may override their accessors; the
     * properties above cannot be overridden.
     */
    @Expose
    open var poOrderQtyValidationInMobile: String = ""

    @Expose
    open var clearPreviousDayDailyCategorySessions: String = ""

    @Expose
    open var serialNumbersMandatoryInMobile: String = ""

    @Expose
    open var disableDamageEntryStockTake: String = ""

    @Expose
    open var disableUomBasedEntryStockTake: String = ""

    @Expose
    open var poMrpMandatoryFromMobileGrn: String = ""

    @Expose
    open var focusToQuantityAfterScanningGrn: String = ""

    @Expose
    open var supplierSelectionMandatoryGrnMobile: String = ""

    @Expose
    open var grnMobilePrinting: String = ""

    @Expose
    open var onlyScanningStockTakeEancode: String = ""

    @Expose
    open var poAllItemDetails: String = ""

    @Expose
    open var grnMandatoryDocUpload: String = ""

    @Expose
    open var grnDocumentUploadOptionalInMobile: String = ""

    @Expose
    open var notifyPendingProductQuantityCount: String = ""

    @Expose
    open var defaultSalesOrderGroupingType: String = ""

    @Expose
    open var grnEmployeeCategoryMapping: String = ""

    @Expose
    open var showSystemStockInStockTake: String = ""

    @Expose
    open var ignorePoFreeQtyValidationInMobile: String = ""

    @Expose
    open var onlyScanningStockPick: String = ""

    @Expose
    open var stockPickShowNearestExpiryPopup: String = ""

    @Expose
    open var grnMapEancodeFromMobile: String = ""

    @Expose
    open var grnRejectedQuantityFromMobile: String = ""

    @Expose
    open var oseSerialNumbersMandatoryInMobile: String = ""

    @Expose
    open var enableOseMenuInMobile: String = ""

    @Expose
    open var hideMrpGrnMobile: String = ""

    @Expose
    open var showStockBasedOnLocationGrnMobile: String = ""
}
