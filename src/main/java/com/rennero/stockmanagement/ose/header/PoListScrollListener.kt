/*
 * Drives paging of the dialog's PO list by flagging a load in shared PaginationData and then
 * asking the dialog for PO details. The constructor casts the layout manager to
 * LinearLayoutManager, so a null or different manager throws.
 */
package com.rennero.stockmanagement.ose.header

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.rennero.stockmanagement.model.PaginationData
import com.rennero.stockmanagement.util.PaginationScrollListener
import com.rennero.stockmanagement.util.showVisibility

/**
 * will call when user scrolls recycler view to call paginated API
 */
class PoListScrollListener(private val dialog :OSEHeaderDetailsDialog, layoutManager: RecyclerView.LayoutManager?, paginationData: PaginationData): PaginationScrollListener(layoutManager as LinearLayoutManager, paginationData){
    /**
     * The flag is set before the fetch starts, and the progress view in onScrolled reads it.
     */
    override fun loadMoreItems() {
        paginationData.isLoading = true
        dialog.getPODetails()
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // Progress appears only while loading with pageNumber not -1; for example, isLoading true
        // with pageNumber -1 hides it.
        dialog.binding.loadMoreProgress.showVisibility((paginationData.isLoading && paginationData.pageNumber != -1))
        super.onScrolled(recyclerView, dx, dy)
    }
}
