package com.rennero.stockmanagement.model

import io.realm.RealmResults

/**
 * barcodeDetails is a live RealmResults, usable only on its Realm's thread while that Realm is
 * open.
 */
class Detail(val piecewiseBarcodeDetails: PieceWiseBarcodes,
             val barcodeDetails: RealmResults<GRNItemMasterBarcode>,
             val newManualBarcodeScannedInCart: List<InwardDetails>,
             val newEancodeScannedInCart: List<InwardDetails>,
             val resultItems: List<GRNItemMaster>,
             val poEancode: POItemDetails,
             val matrixEancode: MatrixBatchEancode)
