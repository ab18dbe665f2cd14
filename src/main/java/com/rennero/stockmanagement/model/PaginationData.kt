package com.rennero.stockmanagement.model

/**
 * Paging state of a list that loads page by page. A pageNumber of -1 marks that no further pages
 * exist; isLoading is raised while a page is being fetched.
 */
data class PaginationData(var pageNumber: Int, var isLoading: Boolean, var pageSize: Int) {

    /** The PO list dialog sets the same flag under this name. */
    var loading: Boolean
        @JvmName("loadingAlias") get() = isLoading
        @JvmName("setLoadingAlias") set(value) {
            isLoading = value
        }
}
