/*
 * Bundles five SyncDetailCounter values, one per synced data set named by its property, so they
 * can be passed or returned together.
 */
package com.rennero.stockmanagement.model

data class TimestampAndPageNum(var variantTsAndPgNo:SyncDetailCounter,
                               var uomTsAndPgNo:SyncDetailCounter,
                               var eancodeTsAndPgNo:SyncDetailCounter,
                               var matrixBatchEancodeTsAndPgNo:SyncDetailCounter,
                               var matrixParamDataTsAndPgNo:SyncDetailCounter)
