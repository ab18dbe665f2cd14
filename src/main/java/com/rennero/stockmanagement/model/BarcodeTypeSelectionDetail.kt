/*
 * Groups a GRN item master, a batch param id and PO item details, each with a default.
 */
package com.rennero.stockmanagement.model

class BarcodeTypeSelectionDetail(val itemMaster: GRNItemMaster = GRNItemMaster(), val batchParamId: String = "", val poItemDetails: POItemDetails = POItemDetails())
