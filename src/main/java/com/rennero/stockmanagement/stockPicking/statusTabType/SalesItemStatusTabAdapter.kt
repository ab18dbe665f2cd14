/*
 * Supplies the pages of a status tab pager for one sales order or manual pick slip. Every page is
 * a SalesOrderCountingFragment that gets the same headers, delegate, subjects and filtered
 * categories. Pages differ only in their status string.
 */
package com.rennero.stockmanagement.stockPicking.statusTabType

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.rennero.stockmanagement.model.ManualPickSlipHeader
import com.rennero.stockmanagement.model.MatrixBatchParamData
import com.rennero.stockmanagement.model.SalesOrderHeader
import com.rennero.stockmanagement.stockPicking.StockPickUtils
import com.rennero.stockmanagement.stockPicking.salesOrder.salesOrderCounting.SalesOrderCountingFragment
import com.rennero.stockmanagement.util.Constants

import rx.subjects.PublishSubject

class SalesItemStatusTabAdapter(
    fragmentManager: FragmentManager,
    private val delegate: SalesOrderCountingFragment.Delegate,
    private val salesOrderHeader: SalesOrderHeader,
    private val manualPickSlipHeader: ManualPickSlipHeader,
    private val tabStatusSub: PublishSubject<String>,
    private val categoryFilterStream: PublishSubject<List<MatrixBatchParamData>>,
    private val categoryDetails: List<MatrixBatchParamData>,
) : FragmentStatePagerAdapter(fragmentManager) {

    /**
     * Chosen once when the adapter is built, from the selected stock pick feature. The sales order
     * feature gives three tabs, and any other feature gives one. getCount and getItem both read
     * this array, so positions run from 0 to its size minus one.
     */
    private val statusList: Array<String> =
        if (StockPickUtils.getSelectedStockPickFeature() == Constants.SALES_ORDER_FEATURE) {
            arrayOf(Constants.STATUS_PENDING, Constants.STATUS_PARTIALLY_COMPLETED, Constants.STATUS_COMPLETED)
        } else {
            arrayOf("")
        }

    /**
     * An empty selection means no filter and returns every category. Otherwise only categories
     * whose categoryId is selected are kept, so ids [3] over categories 3 and 5 keep only 3.
     */
    private fun getFilteredCategoryDetails(): List<MatrixBatchParamData> {
        return if (salesOrderHeader.selectedCategoryIdList.isEmpty()) {
            categoryDetails
        } else {
            categoryDetails.filter { salesOrderHeader.selectedCategoryIdList.contains(it.categoryId) }
        }
    }

    override fun getCount(): Int {
        return statusList.size
    }

    /**
     * Filtering runs again for each page that is created, so a page built later sees the current
     * selectedCategoryIdList.
     */
    override fun getItem(position: Int): Fragment {
        return SalesOrderCountingFragment.newInstance(
            salesOrderHeader,
            manualPickSlipHeader,
            delegate,
            statusList[position],
            tabStatusSub,
            categoryFilterStream,
            getFilteredCategoryDetails(),
        )
    }
}
