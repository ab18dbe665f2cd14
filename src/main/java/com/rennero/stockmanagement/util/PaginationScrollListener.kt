/*
 * Asks for the next page when a linear list is scrolled to its end. It reads the loading and
 * last-page state from a shared PaginationData that the subclass or caller keeps up to date, and
 * it leaves the fetching to loadMoreItems.
 */
package com.rennero.stockmanagement.util

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.rennero.stockmanagement.model.PaginationData

abstract class PaginationScrollListener(
    var layoutManager: LinearLayoutManager,
    var paginationData: PaginationData
) :
    RecyclerView.OnScrollListener() {

    fun isLoading(): Boolean {
        return paginationData.isLoading
    }

    fun isLastPage(): Boolean {
        // A page number of -1 marks that no further pages exist.
        return paginationData.pageNumber == -1
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)

        val visibleItemCount = layoutManager.childCount
        val totalItemCount = layoutManager.itemCount
        val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
        if (!isLoading() && !isLastPage()) {
            // For example, 10 visible items starting at position 40 of 50 gives 50 >= 50, so the
            // end has been reached; a negative first position means no item is visible.
            if ((visibleItemCount + firstVisibleItemPosition) >= totalItemCount
                && firstVisibleItemPosition >= 0
            ) {
                loadMoreItems()
            }
        }
    }

    abstract fun loadMoreItems()
}
