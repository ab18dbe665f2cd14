/*
 * Holds everything gathered from one GRN scan: the item master, the batch detail, whether the
 * batch is new, and the scanned barcode with its conversion, batch-parameter, operator and
 * barcode-type strings.
 */
package com.rennero.stockmanagement.grn.dataservice

import com.rennero.stockmanagement.model.GRNItemMaster
import com.rennero.stockmanagement.model.InwardDetails

class GRNScanningData(var itemMaster: GRNItemMaster,
                      var batchDetail: InwardDetails,
                      var newBatch: Boolean,
                      var scannedBarcode: String,
                      var conversionType: String,
                      var batchParamId: String,
                      var scanOperator: String,
                      var barcodeType: String
)
