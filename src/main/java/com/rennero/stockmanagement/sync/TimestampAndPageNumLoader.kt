/*
 * Builds resume state for five detail syncs: batches, EAN codes, UOM, matrix EAN codes and matrix
 * parameters. Each saved SyncDetail row gives a timestamp and page number, and the single
 * ItemDetailCount row gives the matching total. Each pair becomes a SyncDetailCounter, and all
 * five are returned together as one TimestampAndPageNum.
 */
package com.rennero.stockmanagement.sync

import com.rennero.stockmanagement.model.ItemDetailCount
import com.rennero.stockmanagement.model.SyncDetail
import com.rennero.stockmanagement.model.SyncDetailCounter
import com.rennero.stockmanagement.model.TimestampAndPageNum
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.evict
import com.rennero.stockmanagement.util.evictResult
import io.realm.Realm

object TimestampAndPageNumLoader : (Realm) -> TimestampAndPageNum {
    override fun invoke(iService: Realm): TimestampAndPageNum {
        // An ItemDetailCount row must exist; if findFirst or evict returns null, the !! throws a
        // NullPointerException.
        val detailCount = iService.evict(iService.where(ItemDetailCount::class.java).findFirst()!!)!!

        val syncUnfinishedDetails: Iterable<SyncDetail> =
            iService.evictResult(iService.where(SyncDetail::class.java).findAll())!!

        // A kind with no saved row starts at timestamp 0 and page 0. If a key appears more than
        // once, the first match is used.
        val batchDetail = syncUnfinishedDetails.firstOrNull { it.key == Constants.BATCH_DETAIL_KEY }
            ?: SyncDetail(Constants.BATCH_DETAIL_KEY, 0, 0)
        val eanCodeDetail =
            syncUnfinishedDetails.firstOrNull { it.key == Constants.EANCODE_DETAIL_KEY } ?: SyncDetail(
                Constants.EANCODE_DETAIL_KEY, 0, 0
            )
        val uomDetail = syncUnfinishedDetails.firstOrNull { it.key == Constants.UOM_DETAIL_KEY }
            ?: SyncDetail(Constants.UOM_DETAIL_KEY, 0, 0)
        val matrixEancodeDetail = syncUnfinishedDetails.firstOrNull { it.key == Constants.MATRIX_EANCODE_KEY }
            ?: SyncDetail(Constants.MATRIX_EANCODE_KEY, 0, 0)
        val matrixParamDetail = syncUnfinishedDetails.firstOrNull { it.key == Constants.MATRIX_PARAM_KEY }
            ?: SyncDetail(Constants.MATRIX_PARAM_KEY, 0, 0)


        val batch = SyncDetailCounter(batchDetail.timestamp, batchDetail.pageNumber,detailCount.itemBatchesCount)
        val eancode = SyncDetailCounter(eanCodeDetail.timestamp, eanCodeDetail.pageNumber,detailCount.eancodeCount)
        val uom = SyncDetailCounter(uomDetail.timestamp, uomDetail.pageNumber,detailCount.uomCount)
        val matrixEancode = SyncDetailCounter(matrixEancodeDetail.timestamp, matrixEancodeDetail.pageNumber,detailCount.matrixEancodeCount)
        // Matrix parameters use batchParamMetaDataCount as their total.
        val matrixParams = SyncDetailCounter(matrixParamDetail.timestamp, matrixParamDetail.pageNumber,detailCount.batchParamMetaDataCount)
        // The constructor takes uom before eancode, which is a different order from the one in
        // which the counters were built.
        return TimestampAndPageNum(batch,uom,eancode,matrixEancode,matrixParams)


    }

}
