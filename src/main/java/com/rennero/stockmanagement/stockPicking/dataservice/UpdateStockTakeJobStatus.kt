/*
 * Writes the job held by the constructor in one transaction. It first switches that job from in
 * progress to pending when no stored job currently has pending status. Any other job is written
 * unchanged, and the job is returned.
 */
package com.rennero.stockmanagement.stockPicking.dataservice

import com.rennero.stockmanagement.model.StockPickJob
import com.rennero.stockmanagement.util.Constants
import com.rennero.stockmanagement.util.Utils

internal class UpdateStockTakeJobStatus(private val stockPickJob: StockPickJob) : (StockPickJob) -> StockPickJob {

    override fun invoke(job: StockPickJob): StockPickJob {
        Utils.realmDefaultInstance {
            it.executeTransaction {
                if (stockPickJob.status == Constants.STATUS_IN_PROGRESS && it.where(StockPickJob::class.java).equalTo("status", Constants.STATUS_PENDING).findAll().size == 0) {
                    stockPickJob.status = Constants.STATUS_PENDING
                }
                it.copyToRealmOrUpdate(stockPickJob)
            }
        }
        return stockPickJob
    }
}
