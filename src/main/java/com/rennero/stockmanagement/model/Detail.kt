package com.rennero.stockmanagement.model

/**
 * What a GRN barcode lookup found. Detail() starts empty for a lookup to fill in.
 * barcodeDetails may be a live RealmResults, usable only on its Realm's thread while that Realm is
 * open.
 */
class Detail(var piecewiseBarcodeDetails: PieceWiseBarcodes = PieceWiseBarcodes(),
             var barcodeDetails: List<GRNItemMasterBarcode> = listOf(),
             var newManualBarcodeScannedInCart: List<InwardDetails> = listOf(),
             var newEancodeScannedInCart: List<InwardDetails> = listOf(),
             var resultItems: List<GRNItemMaster> = listOf(),
             var poEancode: POItemDetails = POItemDetails(),
             var matrixEancode: MatrixBatchEancode = MatrixBatchEancode())
